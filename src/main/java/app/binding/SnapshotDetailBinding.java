/*
 * Binds a snapshot detail layout with a pager, a bottom menu and download and trash images, none
 * of which receive bound values. The constructor passes them to PagerBinding and queues a first
 * bind. invalidateAll sets bit 1, executeBindings only clears the flags, and m rejects every
 * change notification.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvavio.safieviewer.R;

public final class SnapshotDetailBinding extends PagerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.snap_shot_detail_viewpager, 1);
        sViewsWithIds.put(R.id.bottom_menu_layout, 2);
        sViewsWithIds.put(R.id.download_image, 3);
        sViewsWithIds.put(R.id.trash_image, 4);
    }
    public SnapshotDetailBinding(View v) {
        // Five slots are read: slots 1 to 4 follow sViewsWithIds and slot 0 is the root
        // ConstraintLayout.
        Object[] v5 = n_2.l(v, 5, null, sViewsWithIds);
        // Argument order sends the bottom menu layout, download image, pager and trash image to
        // the superclass.
        super(null, v, (ConstraintLayout) v5[2], (ImageView) v5[3], (ViewPager2) v5[1], (ImageView) v5[4]);
        ((ConstraintLayout) v5[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean m(int i, int i1, Object o) {
        return false;
    }
}
