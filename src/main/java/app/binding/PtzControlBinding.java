/*
 * Concrete binding for a layout of eight directional buttons, two zoom buttons, a seek bar, value
 * TextViews and a rounded button, resolved from a 21-slot array and handed to the superclass. The
 * ten ImageButtons are also exposed under cross-key and zoom names. j() sets bit 1 and calls o();
 * e() takes and clears the flags and, when bit 1 was set, gives every one of the ten buttons an
 * image, choosing one of two drawables per button by comparing two string resources. h() reports
 * whether flags are pending.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.coroutines.DrawableUtils;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class PtzControlBinding extends PlaybackControllerBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only -1, 0 and 1 are stored in this field by this class: -1 from the initializer, 1 from j()
     * and 0 from e(); the pair bits that e() derives stay in a local copy.
     */
    public long memoryLeakFlags = -1;
    /**
     * Each of these ten fields refers to the same ImageButton as one inherited field, assigned
     * after the superclass constructor returns.
     */
    public final ImageButton btnCrossKeyDown;
    public final ImageButton btnCrossKeyDownDouble;
    public final ImageButton btnCrossKeyLeft;
    public final ImageButton btnCrossKeyLeftDouble;
    public final ImageButton btnCrossKeyRight;
    public final ImageButton btnCrossKeyRightDouble;
    public final ImageButton btnCrossKeyUp;
    public final ImageButton btnCrossKeyUpDouble;
    public final ImageButton btnZoomMinus;
    public final ImageButton btnZoomPlus;

    static {

        // Gives ids to slots 11 to 20 only; slots 0 to 10 are read in the constructor without an
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_pan_value, 11);
        sViewsWithIds.put(R.id.txt_tilt_value, 12);
        sViewsWithIds.put(R.id.layout_scroll_cross_key_container, 13);
        sViewsWithIds.put(R.id.space_top, 14);
        sViewsWithIds.put(R.id.btn_cross_key_center, 15);
        sViewsWithIds.put(R.id.space_bottom, 16);
        sViewsWithIds.put(R.id.seekbar_zoom, 17);
        sViewsWithIds.put(R.id.txt_zoom_rate, 18);
        sViewsWithIds.put(R.id.btn_register_preset, 19);
        sViewsWithIds.put(R.id.group_zoom, 20);
    }

    public PtzControlBinding(@NonNull View root) {
        // Asks for 21 slots, one more than the highest index, 20, that the private constructor
        // reads.
        this(root, androidx.databinding.n_2.l(root, 21, null, sViewsWithIds));
    }

    private PtzControlBinding(@NonNull View root, Object[] bindings) {

        // Slots go in the order 5, 8, 3, 6, 4, 7, 2, 1, 9, 10, then 19, 20, 13, 17, 11, 12 and 18;
        // the first ten are all cast to ImageButton, so passing them in another order still
        // compiles while attaching views to the wrong inherited fields.
        super(null, root,
                (ImageButton) bindings[5],
                (ImageButton) bindings[8],
                (ImageButton) bindings[3],
                (ImageButton) bindings[6],
                (ImageButton) bindings[4],
                (ImageButton) bindings[7],
                (ImageButton) bindings[2],
                (ImageButton) bindings[1],
                (CommonRoundedButton) bindings[19],
                (ImageButton) bindings[9],
                (ImageButton) bindings[10],
                (Group) bindings[20],
                (ScrollView) bindings[13],
                (SeekBar) bindings[17],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[18]
        );
        // Copies ten inherited fields under new names; the setTag calls below and all of e() work
        // through these names.
        this.btnCrossKeyDown = backButton;
        this.btnCrossKeyDownDouble = forwardButton;
        this.btnCrossKeyLeft = pauseButton;
        this.btnCrossKeyLeftDouble = muteButton;
        this.btnCrossKeyRight = closeButton;
        this.btnCrossKeyRightDouble = lockButton;
        this.btnCrossKeyUp = shareButton;
        this.btnCrossKeyUpDouble = captureButton;
        this.btnZoomMinus = speedButton;
        this.btnZoomPlus = zoomButton;

        // Slots 15, 16 and 14 are only cast into locals, yet the casts still throw
        // ClassCastException unless those views are an ImageButton and two Spaces.
        ImageButton crossKeyCenter = (ImageButton) bindings[15];
        Space spaceBottom = (Space) bindings[16];
        Space spaceTop = (Space) bindings[14];

        // If any of the ten fields is null, its setTag call throws NullPointerException here,
        // before the binding is tagged on the root.
        this.btnCrossKeyDown.setTag(null);
        this.btnCrossKeyDownDouble.setTag(null);
        this.btnCrossKeyLeft.setTag(null);
        this.btnCrossKeyLeftDouble.setTag(null);
        this.btnCrossKeyRight.setTag(null);
        this.btnCrossKeyRightDouble.setTag(null);
        this.btnCrossKeyUp.setTag(null);
        this.btnCrossKeyUpDouble.setTag(null);
        this.btnZoomMinus.setTag(null);
        this.btnZoomPlus.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tagged before j(), so the root already refers to this binding when j() calls o().
        root.setTag(R.id.dataBinding, this);
        j();
    }

    // Picks the viewer or the CCV artwork for each button, depending on the application label.
    @Override
    public void e() {
        // The copy-and-clear happens under the same lock that j() uses, so a j() arriving during
        // the redraw leaves 1 in the field for a later pass instead of being wiped.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.memoryLeakFlags;
            this.memoryLeakFlags = 0;
        }

        // Worked example: after j() the snapshot is 1, so rootFlag is 1. Each test below ORs one
        // bit of a pair into the local copy, picked by the == comparison of the two strings: 64 or
        // 32 for the right key, 4096 or 2048 for zoom minus, and so on, so 1 becomes 65 or 33
        // after the first test. Bit 1 itself is never cleared, so every following guard passes.
        long rootFlag = dirtyFlags & 1L;
        if (rootFlag != 0) {
            if (rootFlag != 0) {
                dirtyFlags |= this.btnCrossKeyRight.getResources().getString(R.string.applicationLabel)
                        == this.btnCrossKeyRight.getResources().getString(R.string.app_name_pelvavio_viewer) ? 64L : 32L;
            }

            if ((dirtyFlags & 1L) != 0) {
                dirtyFlags |= this.btnZoomMinus.getResources().getString(R.string.applicationLabel)
                        == this.btnZoomMinus.getResources().getString(R.string.app_name_pelvavio_viewer) ? 4096L : 2048L;
            }

            if ((dirtyFlags & 1L) != 0) {
                dirtyFlags |= this.btnCrossKeyUpDouble.getResources().getString(R.string.applicationLabel)
                        == this.btnCrossKeyUpDouble.getResources().getString(R.string.app_name_pelvavio_viewer) ? 16384L : 8192L;
            }

            if ((dirtyFlags & 1L) != 0) {
                dirtyFlags |= this.btnCrossKeyUp.getResources().getString(R.string.applicationLabel)
                        == this.btnCrossKeyUp.getResources().getString(R.string.app_name_pelvavio_viewer) ? 4L : 2L;
            }

            if ((dirtyFlags & 1L) != 0) {
                dirtyFlags |= this.btnZoomPlus.getResources().getString(R.string.applicationLabel)
                        == this.btnZoomPlus.getResources().getString(R.string.app_name_pelvavio_viewer) ? 1048576L : 524288L;
            }

            if ((dirtyFlags & 1L) != 0) {
                dirtyFlags |= this.btnCrossKeyDownDouble.getResources().getString(R.string.applicationLabel)
                        == this.btnCrossKeyDownDouble.getResources().getString(R.string.app_name_pelvavio_viewer) ? 1024L : 512L;
            }

            if ((dirtyFlags & 1L) != 0) {
                dirtyFlags |= this.btnCrossKeyRightDouble.getResources().getString(R.string.applicationLabel)
                        == this.btnCrossKeyRightDouble.getResources().getString(R.string.app_name_pelvavio_viewer) ? 65536L : 32768L;
            }

            if ((dirtyFlags & 1L) != 0) {
                dirtyFlags |= this.btnCrossKeyLeftDouble.getResources().getString(R.string.applicationLabel)
                        == this.btnCrossKeyLeftDouble.getResources().getString(R.string.app_name_pelvavio_viewer) ? 256L : 128L;
            }

            if ((dirtyFlags & 1L) != 0) {
                dirtyFlags |= this.btnCrossKeyLeft.getResources().getString(R.string.applicationLabel)
                        == this.btnCrossKeyLeft.getResources().getString(R.string.app_name_pelvavio_viewer) ? 262144L : 131072L;
            }

            if ((dirtyFlags & 1L) != 0) {
                dirtyFlags |= this.btnCrossKeyDown.getResources().getString(R.string.applicationLabel)
                        == this.btnCrossKeyDown.getResources().getString(R.string.app_name_pelvavio_viewer) ? 16L : 8L;
            }
        }

        // Only bit 1 of the snapshot matters here; a second e() with no j() in between sees 0 and
        // returns without touching any button.
        if ((dirtyFlags & 1L) != 0) {
            // context and drawableId are shared by all ten updates, so each if/else must assign
            // both before its setImageDrawable call or the previous button's pair would be reused.
            Context context;
            int drawableId;

            // Uses String.equals on the app label and the viewer app-name string; a match picks
            // the plain drawable for this key, anything else its alternate.
            if (this.btnCrossKeyDown.getResources().getString(R.string.applicationLabel)
                    .equals(this.btnCrossKeyDown.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                context = this.btnCrossKeyDown.getContext();
                drawableId = R.drawable.btn_ptz_cross_key_down;
            } else {
                context = this.btnCrossKeyDown.getContext();
                drawableId = R.drawable.btn_ptz_cross_key_down_ccv;
            }
            // The chosen context and id go through DrawableUtils.getDrawable, and its result
            // becomes this button's image.
            this.btnCrossKeyDown.setImageDrawable(DrawableUtils.getDrawable(context, drawableId));

            if (this.btnCrossKeyDownDouble.getResources().getString(R.string.applicationLabel)
                    .equals(this.btnCrossKeyDownDouble.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                context = this.btnCrossKeyDownDouble.getContext();
                drawableId = R.drawable.btn_ptz_cross_key_down_double;
            } else {
                context = this.btnCrossKeyDownDouble.getContext();
                drawableId = R.drawable.btn_ptz_cross_key_down_double_ccv;
            }
            this.btnCrossKeyDownDouble.setImageDrawable(DrawableUtils.getDrawable(context, drawableId));

            if (this.btnCrossKeyLeft.getResources().getString(R.string.applicationLabel)
                    .equals(this.btnCrossKeyLeft.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                context = this.btnCrossKeyLeft.getContext();
                drawableId = R.drawable.btn_ptz_cross_key_left;
            } else {
                context = this.btnCrossKeyLeft.getContext();
                drawableId = R.drawable.btn_ptz_cross_key_left_ccv;
            }
            this.btnCrossKeyLeft.setImageDrawable(DrawableUtils.getDrawable(context, drawableId));

            if (this.btnCrossKeyLeftDouble.getResources().getString(R.string.applicationLabel)
                    .equals(this.btnCrossKeyLeftDouble.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                context = this.btnCrossKeyLeftDouble.getContext();
                drawableId = R.drawable.btn_ptz_cross_key_left_double;
            } else {
                context = this.btnCrossKeyLeftDouble.getContext();
                drawableId = R.drawable.btn_ptz_cross_key_left_double_ccv;
            }
            this.btnCrossKeyLeftDouble.setImageDrawable(DrawableUtils.getDrawable(context, drawableId));

            if (this.btnCrossKeyRight.getResources().getString(R.string.applicationLabel)
                    .equals(this.btnCrossKeyRight.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                context = this.btnCrossKeyRight.getContext();
                drawableId = R.drawable.btn_ptz_cross_key_right;
            } else {
                context = this.btnCrossKeyRight.getContext();
                drawableId = R.drawable.btn_ptz_cross_key_right_ccv;
            }
            this.btnCrossKeyRight.setImageDrawable(DrawableUtils.getDrawable(context, drawableId));

            if (this.btnCrossKeyRightDouble.getResources().getString(R.string.applicationLabel)
                    .equals(this.btnCrossKeyRightDouble.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                context = this.btnCrossKeyRightDouble.getContext();
                drawableId = R.drawable.btn_ptz_cross_key_right_double;
            } else {
                context = this.btnCrossKeyRightDouble.getContext();
                drawableId = R.drawable.btn_ptz_cross_key_right_double_ccv;
            }
            this.btnCrossKeyRightDouble.setImageDrawable(DrawableUtils.getDrawable(context, drawableId));

            if (this.btnCrossKeyUp.getResources().getString(R.string.applicationLabel)
                    .equals(this.btnCrossKeyUp.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                context = this.btnCrossKeyUp.getContext();
                drawableId = R.drawable.btn_ptz_cross_key_up;
            } else {
                context = this.btnCrossKeyUp.getContext();
                drawableId = R.drawable.btn_ptz_cross_key_up_ccv;
            }
            this.btnCrossKeyUp.setImageDrawable(DrawableUtils.getDrawable(context, drawableId));

            if (this.btnCrossKeyUpDouble.getResources().getString(R.string.applicationLabel)
                    .equals(this.btnCrossKeyUpDouble.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                context = this.btnCrossKeyUpDouble.getContext();
                drawableId = R.drawable.btn_ptz_cross_key_up_double;
            } else {
                context = this.btnCrossKeyUpDouble.getContext();
                drawableId = R.drawable.btn_ptz_cross_key_up_double_ccv;
            }
            this.btnCrossKeyUpDouble.setImageDrawable(DrawableUtils.getDrawable(context, drawableId));

            // The zoom buttons switch between two ic_ptz_zoom drawables instead of the cross-key
            // button drawables.
            if (this.btnZoomMinus.getResources().getString(R.string.applicationLabel)
                    .equals(this.btnZoomMinus.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                context = this.btnZoomMinus.getContext();
                drawableId = R.drawable.ic_ptz_zoom_minus;
            } else {
                context = this.btnZoomMinus.getContext();
                drawableId = R.drawable.ic_ptz_zoom_minus_ccv;
            }
            this.btnZoomMinus.setImageDrawable(DrawableUtils.getDrawable(context, drawableId));

            if (this.btnZoomPlus.getResources().getString(R.string.applicationLabel)
                    .equals(this.btnZoomPlus.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                context = this.btnZoomPlus.getContext();
                drawableId = R.drawable.ic_ptz_zoom_plus;
            } else {
                context = this.btnZoomPlus.getContext();
                drawableId = R.drawable.ic_ptz_zoom_plus_ccv;
            }
            // Last of the ten updates; the center key read from slot 15 gets no image in this
            // method.
            this.btnZoomPlus.setImageDrawable(DrawableUtils.getDrawable(context, drawableId));
        }
    }

    /**
     * With the field limited to -1, 0 or 1 in this class, true means a j() call, or the initial
     * -1, has not yet been consumed by e().
     */
    @Override
    public boolean h() {
        synchronized(this) {
            if (memoryLeakFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Storing 1 rather than ORing replaces whatever was pending, which loses nothing here because
     * bit 1 is the only bit e() reads from the field.
     */
    @Override
    public void j() {
        synchronized(this) {
            memoryLeakFlags = 1;
        }
        o();
    }
    /**
     * Returns false for every argument, so this override never reports a change.
     */
    @Override
    public boolean m(int localFieldId, int i, @Nullable Object object) {
        return false;
    }
}
