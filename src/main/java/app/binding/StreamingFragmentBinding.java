/*
 * Builds the binding for a streaming player layout. The constructor casts entries of the array
 * from n_2.l into player, texture, timeline, control and overlay views and hands them to
 * CameraPlayerBinding. The included installation layout at slot 2 is wrapped separately by
 * bindInstallationLayout, which looks up its required children and throws as soon as one is
 * absent. No expressions are bound, so the dirty flags only record whether the first pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.n_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.camera.timeline.TimeLineScrollViewPortrait;

import lookup.ViewLookup;

public final class StreamingFragmentBinding extends CameraPlayerBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Keys are view IDs and values are slots in the array from n_2.l. Slots 2 to 37 are
        // mapped. Slots 0 and 1 are not in the map, and the constructor casts them to LinearLayout
        // and ConstraintLayout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_installation_construction, 2);
        VIEWS_WITH_IDS.put(R.id.layout_player_container, 3);
        VIEWS_WITH_IDS.put(R.id.view_streaming_background, 4);
        VIEWS_WITH_IDS.put(R.id.player_streaming, 5);
        VIEWS_WITH_IDS.put(R.id.layout_texture_frame, 6);
        VIEWS_WITH_IDS.put(R.id.texture_streaming, 7);
        VIEWS_WITH_IDS.put(R.id.text_live_or_vod, 8);
        VIEWS_WITH_IDS.put(R.id.image_thumbnail, 9);
        VIEWS_WITH_IDS.put(R.id.progress_streaming, 10);
        VIEWS_WITH_IDS.put(R.id.txt_no_permission, 11);
        VIEWS_WITH_IDS.put(R.id.view_controllers_click_area, 12);
        VIEWS_WITH_IDS.put(R.id.view_ptz_centering_click_area, 13);
        VIEWS_WITH_IDS.put(R.id.view_cals_frame_landscape_left_padding, 14);
        VIEWS_WITH_IDS.put(R.id.view_cals_frame_landscape_right_padding, 15);
        VIEWS_WITH_IDS.put(R.id.view_cals_frame_landscape, 16);
        VIEWS_WITH_IDS.put(R.id.view_cals_frame_portrait_left_padding, 17);
        VIEWS_WITH_IDS.put(R.id.view_cals_frame_portrait_right_padding, 18);
        VIEWS_WITH_IDS.put(R.id.view_cals_frame_portrait_frame, 19);
        VIEWS_WITH_IDS.put(R.id.view_cals_frame_portrait_top_padding, 20);
        VIEWS_WITH_IDS.put(R.id.view_cals_frame_portrait_bottom_padding, 21);
        VIEWS_WITH_IDS.put(R.id.view_cals_frame_portrait, 22);
        VIEWS_WITH_IDS.put(R.id.group_cals_views_landscape, 23);
        VIEWS_WITH_IDS.put(R.id.group_cals_views_portrait, 24);
        VIEWS_WITH_IDS.put(R.id.layout_streaming_controllers, 25);
        VIEWS_WITH_IDS.put(R.id.image_full_screen, 26);
        VIEWS_WITH_IDS.put(R.id.image_play_speed, 27);
        VIEWS_WITH_IDS.put(R.id.image_play_icon, 28);
        VIEWS_WITH_IDS.put(R.id.image_back15_icon, 29);
        VIEWS_WITH_IDS.put(R.id.image_forward15_icon, 30);
        VIEWS_WITH_IDS.put(R.id.text_image_quality, 31);
        VIEWS_WITH_IDS.put(R.id.view_capture_flash, 32);
        VIEWS_WITH_IDS.put(R.id.view_timeline_header, 33);
        VIEWS_WITH_IDS.put(R.id.recycler_view_thumb, 34);
        VIEWS_WITH_IDS.put(R.id.timeline_scroll_view, 35);
        VIEWS_WITH_IDS.put(R.id.layout_controller_container, 36);
        VIEWS_WITH_IDS.put(R.id.layout_function_container, 37);
    }

    public long mDirtyFlags = -1L;

    /**
     * @descripiton Creates an instance of StreamingFragmentBinding.
     * @param root The root view of the layout.
     */
    public StreamingFragmentBinding(View root) {
        // 38 is one more than the highest mapped slot, 37, so every index the constructor reads
        // exists.
        this(root, n_2.l(root, 38, null, VIEWS_WITH_IDS));
    }

    private StreamingFragmentBinding(View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order: the two Groups come
        // from slots 23 and 24, the installation binding from slot 2 and the LinearLayout from
        // slot 0.
        super(null, root, (Group) bindings[23], (Group) bindings[24], (ImageView) bindings[29],
                (ImageView) bindings[30], (ImageView) bindings[26], (ImageView) bindings[28], (Button) bindings[27],
                (ImageView) bindings[9], (FragmentContainerView) bindings[36], (FragmentContainerView) bindings[37],
                bindInstallationLayout(bindings[2]), (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[25], (LinearLayout) bindings[0], (FrameLayout) bindings[6],
                (PlayerView) bindings[5], (ProgressBar) bindings[10], (RecyclerView) bindings[34],
                (TextView) bindings[31], (TextView) bindings[8], (TextureView) bindings[7],
                (TimeLineScrollViewPortrait) bindings[35], (TextView) bindings[11], (View) bindings[32],
                (View) bindings[12], (View) bindings[13]);
        sidePanel.setTag(null);
        controlsBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included installation layout; a missing child view is reported by its resource name.
    private static InstallationConstructionBinding bindInstallationLayout(Object included) {
        // A null entry yields null rather than an exception, so the superclass receives no
        // installation binding.
        if (included == null) {
            return null;
        }
        View layoutView = (View) included;
        // missingId always names the view about to be looked up, so when a lookup fails the error
        // reports exactly that view. Example: if the done button and both helmet images exist but
        // txt_installation_label does not, missingId is R.id.txt_installation_label when the
        // nested checks stop, and the message ends with that ID's resource name.
        int missingId = R.id.btn_installation_done;
        Button doneButton = (Button) ViewLookup.findChildViewById(layoutView, R.id.btn_installation_done);
        if (doneButton != null) {
            missingId = R.id.img_installation_left_helmet;
            // The left helmet only has to be present; unlike the other four children it is not
            // kept or passed to InstallationConstructionBinding.
            if ((ImageView) ViewLookup.findChildViewById(layoutView, R.id.img_installation_left_helmet) != null) {
                missingId = R.id.img_installation_right_helmet;
                ImageView rightHelmet = (ImageView) ViewLookup.findChildViewById(layoutView,
                        R.id.img_installation_right_helmet);
                if (rightHelmet != null) {
                    missingId = R.id.txt_installation_label;
                    TextView installationLabel = (TextView) ViewLookup.findChildViewById(layoutView,
                            R.id.txt_installation_label);
                    if (installationLabel != null) {
                        missingId = R.id.txt_installing_now;
                        TextView installingNow = (TextView) ViewLookup.findChildViewById(layoutView,
                                R.id.txt_installing_now);
                        if (installingNow != null) {
                            // The included root is cast to LinearLayout here, so any other root
                            // type fails with ClassCastException.
                            return new InstallationConstructionBinding((LinearLayout) layoutView, doneButton,
                                    rightHelmet, installationLabel, installingNow);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric ID into its
        // full resource name for the message.
        String resourceName = layoutView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // With no bound expressions, one bit is enough to mark the binding dirty;
            // hasPendingBindings stays true until executeBindings zeroes it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this pass does, since no view here takes data from an
            // expression.
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns false whatever IDs or object it is given.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
