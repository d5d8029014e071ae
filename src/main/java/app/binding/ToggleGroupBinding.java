/*
 * Binds a toggle row: a status TextView and two MaterialButtons inside a
 * MaterialButtonToggleGroup. e() splits the dirty flags into five updates: the checked state and
 * text of each button, plus the status text. Bit 0x20, set by j(), is in all five masks. Every
 * text update passes null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.pelvavio.safieviewer.R;

import adapter.BindingAdapters;

public final class ToggleGroupBinding extends AbstractButtonPairBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.innerGroup, 4);
    }

    public long mDirtyFlags = -1L;
    /**
     * Taken from slot 1 after super(), so it is assigned outside the base class.
     */
    public final TextView textStatus;

    public ToggleGroupBinding(final View root0) {
        // 5 covers slot 0, the FrameLayout, slots 1 to 3 for the text and buttons, and slot 4 for
        // the mapped group.
        final Object[] bindings = n_2.l(root0, 5, null, sViewsWithIds);
        final MaterialButtonToggleGroup innerGroup = (MaterialButtonToggleGroup) bindings[4];
        // The first button is slot 2 and the second is slot 3. Both are MaterialButtons, so a swap
        // would compile.
        super(null, root0, (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.textStatus = (TextView) bindings[1];
        this.textStatus.setTag(null);
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        root0.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bits map as 0x1 to the first button's checked state, 0x2 to the second's, 0x4 to the
        // second button's text, 0x8 to the status text, and 0x10 to the first button's text. Each
        // mask adds 0x20.
        final long firstCheckedFlags = mDirtyFlags & 0x21L;
        boolean secondChecked = false;
        // Each checked value is computed through n_2.p(null) only when its mask is hit. Otherwise
        // it stays false, but the matching setChecked below is skipped as well.
        final boolean firstChecked = firstCheckedFlags != 0L ? n_2.p(null) : false;
        final long secondCheckedFlags = mDirtyFlags & 0x22L;
        if (secondCheckedFlags != 0L) {
            secondChecked = n_2.p(null);
        }
        final long secondTextFlags = mDirtyFlags & 0x24L;
        final long firstTextFlags = mDirtyFlags & 0x30L;
        // Example: flags 0x8 reach only this branch and set the status text to null. Flags 0x20
        // reach all five branches.
        if ((mDirtyFlags & 0x28L) != 0x0L) {
            BindingAdapters.setText(this.textStatus, null);
        }
        if (firstCheckedFlags != 0L) {
            this.buttonFirst.setChecked(firstChecked);
        }
        if (firstTextFlags != 0L) {
            BindingAdapters.setText(this.buttonFirst, null);
        }
        if (secondCheckedFlags != 0L) {
            this.buttonSecond.setChecked(secondChecked);
        }
        if (secondTextFlags != 0L) {
            BindingAdapters.setText(this.buttonSecond, null);
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized(this) {
            // 32 is 0x20, the bit present in every mask in e().
            this.mDirtyFlags = 32L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int bindingId, final Object o) {
        // Returns false for every input.
        return false;
    }
}
