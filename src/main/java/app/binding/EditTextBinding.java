/*
 * Binds a ConstraintLayout holding one EditText with no bound values. The public constructor
 * gathers two slots, passes the EditText to SingleEditTextBinding, tags the root with this binding
 * and calls j(). The dirty flags only track whether e() has run since then.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public final class EditTextBinding extends SingleEditTextBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The EditText takes slot 1; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.edtText, 1);
    }

    public EditTextBinding(View root) {
        this(null, root, androidx.databinding.n_2.l(root, 2, null, sViewsWithIds));
    }
    private EditTextBinding(Object _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root
            , (EditText) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after every field is set, so the flag write and the o() call see a fully
        // built binding.
        j();
    }
    /**
     * Starts all-ones but is 0x1 by the end of the constructor.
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
        // Locked so that the check sees a value written under the same lock by j() or e().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Nothing here observes outside objects, so every change notice is ignored.
        return false;
    }

    @Override
    public final void e() {
        // Clearing the flags is all that rebinding needs here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
