/*
 * Binds a password entry form inside a ScrollView: a description, a TextInputLayout with its
 * TextInputEditText, and a rounded next button. These views are handed to InputFormBinding2. No
 * values are bound, so the dirty flags mark only whether the first e() has run since j().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class PasswordBinding extends InputFormBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow these puts; slot 0 is the ScrollView root.
        sViewsWithIds.put(R.id.text_desc, 1);
        sViewsWithIds.put(R.id.textInputLayout_password, 2);
        sViewsWithIds.put(R.id.text_password, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    public PasswordBinding(View root) {
        this(null, root, androidx.databinding.n_2.l(root, 5, null, sViewsWithIds));
    }
    private PasswordBinding(Object _bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button (slot 4) first, then the description, layout and edit
        // text in slot order 1, 2, 3.
        super(_bindingComponent, root
            , (CommonRoundedButton) bindings[4]
            , (TextView) bindings[1]
            , (TextInputLayout) bindings[2]
            , (TextInputEditText) bindings[3]
            );
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }
    /**
     * Set to 0x1 by j() before the constructor returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void j() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean h() {
        // Returns true whenever any bit is set, which here means j() has run without a later e().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        // Nothing is bound, so e() only resets the flags and h() then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
