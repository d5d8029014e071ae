/*
 * Binds a layout with a ConstraintLayout at slot 0 and a FrameLayout at slot 1, found under
 * R.id.containerLayout. ViewBindingBase receives only the root view. e() has nothing to write
 * beyond clearing the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class ContainerBinding4 extends ViewBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerLayout, 1);
    }

    /**
     * -1 sets every bit, so h() reports pending work until e() runs.
     */
    public long mDirtyFlags = -1L;

    public ContainerBinding4(final View root) {
        // A size of 2 covers slot 0 and the single mapped slot 1.
        final Object[] bindings = n_2.l(root, 2, null, sViewsWithIds);
        final FrameLayout containerLayout = (FrameLayout) bindings[1];
        super(null, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, after super() has run.
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized(this) {
            // Nothing is bound, so a rebind only empties the flags.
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
        // Returns false for every input. No field change triggers a rebind here.
        return false;
    }
}
