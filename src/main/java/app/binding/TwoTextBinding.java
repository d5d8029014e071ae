/*
 * Binds a layout from four slots: the TextView at 3 and the LinearLayout at 0 go to
 * ButtonPairBinding, and this class keeps the TextViews at 1 and 2. It declares its own
 * headerView, hiding the inherited one, so super.headerView is how it reaches the parent's view.
 * executeBindings copies and zeroes mDirtyFlags under the lock, then writes each view whose mask
 * overlaps the copied bits.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

import adapters.BindingAdapters;

public final class TwoTextBinding extends ButtonPairBinding {


    public final TextView headerView;
    public final TextView mboundView2;

    public long mDirtyFlags = -1L;

    /**
     * @descripiton Creates an instance of TwoTextBinding.
     * @param root The root view of the layout.
     */
    public TwoTextBinding(View root) {
        this(root, n_2.l(root, 4, null, null));
    }

    private TwoTextBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[3], (LinearLayout) bindings[0]);
        ((TextView) super.headerView).setTag(null);
        headerView = (TextView) bindings[1];
        headerView.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        ((LinearLayout) footerView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x8 overlaps all three masks, 0x9, 0xa and 0xc, so after invalidation every view
                // is written in one pass.
                mDirtyFlags = 0x8L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String vm0 = (java.lang.String) (java.lang.Object) actionButton;
        // Example: a copy of 0x1 matches only 0x9 and sets mboundView2; 0x2 matches only 0xa and
        // sets the inherited header; 0x4 matches only 0xc and sets this class's headerView.
        long dirtyFlags0 = dirtyFlags & 0x9L;
        long dirtyFlags1 = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setText((TextView) super.headerView, null);
        }
        if (dirtyFlags1 != 0) {
            BindingAdapters.setText(this.headerView, null);
        }
        if (dirtyFlags0 != 0) {
            BindingAdapters.setText(this.mboundView2, vm0);
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
