/*
 * Binds a layout with a LinearLayout root and three TextInputEditText fields, which go to
 * AbstractTextInputBinding in slot order 1, 2, 3; m returns false for any input and e only resets
 * dirtyFlags, so after construction the flags only move between the 1 that j writes and the 0 that
 * e writes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class AddressMessageBinding extends AbstractTextInputBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    public AddressMessageBinding(View view) {
        // The 4 equals the number of slots, 0 to 3, that the private constructor reads from the
        // returned array.
        this(view, n_2.l(view, 4, null, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private AddressMessageBinding(View view, Object[] bindings) {
        super(null, view, (TextInputEditText) bindings[1], (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m(int localFieldID, int fieldID, Object object) {
        return false;
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        o();
    }


    static {
        VIEW_IDS = new SparseIntArray();

        // No entry maps to slot 0; the constructor casts that slot to the root LinearLayout.
        VIEW_IDS.put(R.id.address_text_field, 1);
        VIEW_IDS.put(R.id.confirm_address_text_field, 2);
        VIEW_IDS.put(R.id.message, 3);
    }

}
