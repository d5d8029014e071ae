/*
 * Binds a layout holding a TabLayout and a ViewPager2, with no bound expressions. The constructor
 * turns the array from n_2.l into typed views, marks the binding dirty and calls requestRebind;
 * executeBindings only clears the flags, so hasPendingBindings is true from construction until the
 * first pass and false after it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelvavio.safieviewer.R;

public final class MediaClipTabBinding extends TabPagerBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 0 is left for the ConstraintLayout root, so the IDs start at 1 and the 3 passed to
        // n_2.l covers indices 0 to 2.
        VIEWS_WITH_IDS.put(R.id.media_clip_tab, 1);
        VIEWS_WITH_IDS.put(R.id.media_clip_viewpager, 2);
    }

    public long mDirtyFlags = -1L;

    /**
     * @descripiton Creates an instance of MediaClipTabBinding.
     * @param root The root view of the layout.
     */
    public MediaClipTabBinding(View root) {
        this(root, n_2.l(root, 3, null, VIEWS_WITH_IDS));
    }

    private MediaClipTabBinding(View root, Object[] bindings) {
        super(null, root, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // One bit is enough because executeBindings has no masks to test.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
