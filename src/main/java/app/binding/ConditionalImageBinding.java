/*
 * Binds a list row whose label text and image visibility follow the inherited itemText and
 * selected values. The constructor casts the array from n_2.l into views, stores itself on the
 * root under R.id.dataBinding and calls invalidateAll. executeBindings then copies and clears
 * mDirtyFlags under the lock and updates only the views whose mask overlaps the copied bits: 0x5
 * guards the image and 0x6 guards the label.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

import adapters.BindingAdapters;

public final class ConditionalImageBinding extends StreamingDialogItemBinding {


    public final ImageView mboundView2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * @descripiton Creates an instance of ConditionalImageBinding.
     * @param root The root view of the layout.
     */
    public ConditionalImageBinding(View root) {
        this(root, n_2.l(root, 3, null, null));
    }

    private ConditionalImageBinding(View root, Object[] bindings) {
        // Slots 0 and 1 go to the superclass and the image at slot 2 is kept here; indices 0 to 2
        // match the 3 given to n_2.l.
        super(null, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        itemRoot.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        itemLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 overlaps both masks used in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are
                // both 4), so the next pass writes the image visibility and the label together.
                mDirtyFlags = 0x4L;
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
        // Copying and zeroing the flags inside the lock means bits set while the views are being
        // written stay in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.Boolean vm2 = selected;
        java.lang.String vm0 = itemText;
        long dirtyFlags1 = dirtyFlags & 0x5L;

        int vmBooleanToVisible0 = 0;

        if (dirtyFlags1 != 0) {
            boolean selectedValue = n_2.safeUnbox(vm2);
            if (dirtyFlags1 != 0) {
                dirtyFlags |= selectedValue ? 0x10L : 0x8L;
            }
            // The image is hidden unless selected.
            if (!selectedValue) {
                // Otherwise vmBooleanToVisible0 stays 0, which is View.VISIBLE.
                vmBooleanToVisible0 = View.GONE;
            }
        }
        long dirtyFlags0 = dirtyFlags & 0x6L;

        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(vmBooleanToVisible0);
        }
        if (dirtyFlags0 != 0) {
            BindingAdapters.setText(this.itemLabel, vm0);
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
