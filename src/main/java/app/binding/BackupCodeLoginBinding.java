/*
 * Binds the backup-code login layout. Slots 1 to 3 hold the TextInputLayout, its edit text and the
 * login button, which go to InputButtonBinding in button, edit text, layout order. No values are
 * bound, so e() only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class BackupCodeLoginBinding extends InputButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_layout_backup_code, 1);
        sViewsWithIds.put(R.id.text_input_edit_text_backup_code, 2);
        sViewsWithIds.put(R.id.button_backup_code_login, 3);
    }

    /**
     * -1 keeps h() true until the first e() clears it.
     */
    public long mDirtyFlags = -1L;

    public BackupCodeLoginBinding(final View root0) {
        // 4 covers slot 0, the LinearLayout root, plus the three mapped slots.
        final Object[] bindings = n_2.l(root0, 4, null, sViewsWithIds);
        // The argument order runs opposite to the slot numbers: slot 3 first, then 2, then 1.
        super(null, root0, (CommonRoundedButton) bindings[3], (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root0.setTag(R.id.dataBinding, this);
        // Sets the flags to 1, so h() stays true until e() runs.
        this.j();
    }

    @Override
    public final void e() {
        synchronized(this) {
            // Clearing is the whole pass because this layout binds no values.
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int bindingId, final Object o) {
        // Returns false for every field and binding id.
        return false;
    }
}
