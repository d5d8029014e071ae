/*
 * Binds a layout whose root is a ConstraintLayout and which has no bound values. Construction
 * clears the root's tag, registers the binding on the root view under R.id.dataBinding and marks
 * it dirty. executeBindings only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class ContainerLayoutBinding2 extends AbstractContainerBinding {
    public static final SparseIntArray sIdToViewMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sIdToViewMap.put(R.id.containerLayout, 1);
    }

    public ContainerLayoutBinding2(View root) {
        // n_2.l receives the root, a count of 2 and sIdToViewMap, and its array goes to the
        // private constructor. That constructor reads only element 0, the root ConstraintLayout.
        this(root, n_2.l(root, 2, null, sIdToViewMap));
    }

    private ContainerLayoutBinding2(View root, Object[] bindings) {
        super(null, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
