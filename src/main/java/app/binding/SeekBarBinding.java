/*
 * Binds a seek-bar row with two TextViews. The SeekBar goes to AbstractTextInputBinding as its
 * root. e() copies the values held in inputEmail and inputPassword into textValue and textMax
 * through BindingAdapters.setText, and the dirty-flag bits choose which of the two texts gets
 * rewritten.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

import adapter.BindingAdapters;

public final class SeekBarBinding extends AbstractTextInputBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the SeekBar has an id entry. The TextViews in slots 1 and 2 are read without one.
        sViewsWithIds.put(R.id.inner_seekbar, 3);
    }

    public long mDirtyFlags = -1L;
    public final TextView textValue;
    public final TextView textMax;

    public SeekBarBinding(final View root0) {
        final Object[] bindings = n_2.l(root0, 4, null, sViewsWithIds);
        // Uses the three-argument constructor, which leaves inputEmail and inputPassword null.
        super(root0, (SeekBar) bindings[3], null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textValue = (TextView) bindings[1];
        this.textValue.setTag(null);
        this.textMax = (TextView) bindings[2];
        this.textMax.setTag(null);
        // Registers the binding on the root only after both TextView fields are assigned.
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
        final String inputEmail = (String) (Object) this.inputEmail;
        final String inputPassword = (String) (Object) this.inputPassword;
        // Bit 0x1 refreshes only textValue and bit 0x2 refreshes only textMax. Bit 0x4, which j()
        // stores, is in both masks 0x5 and 0x6, so a full rebind writes both texts. For flags 0x4:
        // 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so both branches run.
        final long n = mDirtyFlags & 0x6L;
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            BindingAdapters.setText(this.textValue, inputEmail);
        }
        if (n != 0L) {
            BindingAdapters.setText(this.textMax, inputPassword);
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
            // 4 is the bit shared by both masks in e(), so this queues an update of both texts.
            this.mDirtyFlags = 4L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int bindingId, final Object o) {
        // Returns false for every input.
        return false;
    }
}
