/*
 * Binds the registration-complete screen: a ScrollView at slot 0, a description text at slot 1,
 * and two CommonRoundedButtons at slots 2 and 3, all passed to TwoButtonBinding. No values are
 * bound, so e() only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class RegisterCompleteBinding extends TwoButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_desc, 1);
        sViewsWithIds.put(R.id.btn_register_this, 2);
        sViewsWithIds.put(R.id.btn_register_another, 3);
    }

    /**
     * -1 keeps h() true until the first e().
     */
    public long mDirtyFlags = -1L;

    public RegisterCompleteBinding(final View root0) {
        // 4 covers the ScrollView at slot 0 and the three mapped slots.
        final Object[] bindings = n_2.l(root0, 4, null, sViewsWithIds);
        // TwoButtonBinding receives slot 3 (btn_register_another) before slot 2
        // (btn_register_this), then the text. Both buttons share a type, so swapping them would
        // compile and silently exchange their roles.
        super(null, root0, (CommonRoundedButton) bindings[3], (CommonRoundedButton) bindings[2], (TextView) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        root0.setTag(R.id.dataBinding, this);
        // Sets the flags to 1 so h() reports a pending pass.
        this.j();
    }

    @Override
    public final void e() {
        synchronized(this) {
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
