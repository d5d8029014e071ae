/*
 * Binds a snapshot list item with a thumbnail, date and device texts, a check mask, an unchecked
 * image, a background view, a start icon and a detail text. On an update pass with bit 1 pending,
 * it picks the start icon's drawable by comparing two string resources and sets the detail text
 * from a string resource. The base class receives all eight views, and a dirty mask guarded by the
 * instance lock ties j, h and e together.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.BindingAdapters;
import app.coroutines.DrawableUtils;

import com.pelvavio.safieviewer.R;

public final class SnapShotItemBinding extends ContentBindingBase {
    /**
     * Slots 3 to 8 are listed here; slot 1 (the detail text) and slot 2 (the start icon) are not,
     * though the constructor reads both.
     */
    public static final SparseIntArray snapShotViewIds;
    public long snapShotDirtyFlags;

    static {
        snapShotViewIds = new SparseIntArray();
        snapShotViewIds.put(R.id.view_snap_shot_thumbnail_background, 3);
        snapShotViewIds.put(R.id.snap_shot_thumbnail, 4);
        snapShotViewIds.put(R.id.snap_shot_date_text, 5);
        snapShotViewIds.put(R.id.snap_shot_device_text, 6);
        snapShotViewIds.put(R.id.checked_image_mask_view, 7);
        snapShotViewIds.put(R.id.unchecked_image, 8);
    }

    // Applies pending changes to the bound views.
    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.snapShotDirtyFlags;
            this.snapShotDirtyFlags = 0L;
        }
        // Sets bit 4 for matching labels and bit 2 otherwise; only the local copy carries these
        // bits.
        if ((dirtyFlags & 1L) != 0L) {
            if (this.iconStart.getResources().getString(R.string.applicationLabel).equals(this.iconStart.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                dirtyFlags |= 4L;
            } else {
                dirtyFlags |= 2L;
            }
        }
        if ((dirtyFlags & 1L) != 0) {
            ImageView view1 = this.iconStart;
            int value;
            Context context;
            // Matching labels give the first select drawable and any other label the alternate
            // one, loaded with the icon's own context.
            if (view1.getResources().getString(R.string.applicationLabel).equals(this.iconStart.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                context = this.iconStart.getContext();
                value = R.drawable.btn_select;
            } else {
                context = this.iconStart.getContext();
                value = R.drawable.btn_select_ccv;
            }
            view1.setImageDrawable(DrawableUtils.getDrawable(context, value));
            TextView detail = this.detailText;
            // The detail text comes from a string resource read through the view's own resources,
            // not from a bound variable.
            BindingAdapters.setText(detail, detail.getResources().getString(R.string.snap_shot_main_list_cals_tag));
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.snapShotDirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Bit 1 is the bit that e tests, so the first pass sets both the icon and the detail
            // text.
            this.snapShotDirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int i, Object value) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public SnapShotItemBinding(View root) {
        // Collects the layout's views into an array indexed by binding position.
        this(root, androidx.databinding.n_2.l(root, 9, null, snapShotViewIds));
    }

    private SnapShotItemBinding(View root, Object[] bindings) {
        // The base class receives slots 2, 7, 5, 6, 4, 1, 8 and 3 in that order, not in ascending
        // slot order.
        super(null, root, (ImageView) bindings[2], (View) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[4], (TextView) bindings[1], (ImageView) bindings[8], (View) bindings[3]);
        this.snapShotDirtyFlags = -1L;
        this.iconStart.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags are cleared only on the icon, the root and the detail text.
        this.detailText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.j();
    }
}
