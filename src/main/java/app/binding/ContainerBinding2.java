/*
 * Binds a layout whose root is a ConstraintLayout with one id-mapped child and no bound values.
 * The public constructor gathers the views through n_2.l, and the private one registers the
 * binding on the root and calls j(). After that, h() reports pending work until e() zeroes the
 * dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public final class ContainerBinding2 extends PlainViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root, so the one mapped child takes slot 1 and l is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.containerLayout, 1);
    }

    public ContainerBinding2(View root) {
        this(null, root, androidx.databinding.n_2.l(root, 2, null, sViewsWithIds));
    }
    private ContainerBinding2(Object _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the R.id.dataBinding key lets getTag with that key return it
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        j();
    }
    /**
     * The all-ones start value is overwritten by j() at the end of the constructor, leaving 0x1.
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
        // With nothing to update, e() only clears the flags, so h() returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
