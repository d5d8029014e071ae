/*
 * Binds a layout with a root ConstraintLayout around one EditText, which is passed to
 * BaseEditTextBinding. The constructor tags the root with this binding and calls j(). h() reports
 * the pending flag and e() clears it, with no view writes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public final class SingleEditTextBinding2 extends BaseEditTextBinding  {

    /**
     * edtText is index 1; index 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.edtText, 1);
    }

    public SingleEditTextBinding2(View view) {
        // The count 2 covers indexes 0 and 1.
        this(view, androidx.databinding.n_2.l(view, 2, null, VIEW_INDEX_MAP));
    }

    private SingleEditTextBinding2(View root, Object[] views)
    {
        // Index 1 is the only view the base binding stores.
        super(null, root, (android.widget.EditText) views[1]
        );
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer, so mDirtyFlags ends as 0x1.
        j();
    }
    
    @Override
    public final void j() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }
    
    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object)  {
        return false;
    }

    @Override
    public final void e() {
        // Clearing the flags is the whole update; no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
