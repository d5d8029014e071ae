/*
 * Binds a layout whose only mapped view is a container layout and has no variables to apply. Its
 * update pass just clears the dirty mask that j sets and h reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public final class ContainerBinding extends ContainerBaseBinding {
    public long containerDirtyFlags;
    /**
     * Puts the container layout in slot 1 of the two-slot bindings array; slot 0 is the root,
     * which the constructor reads directly.
     */
    public static final SparseIntArray containerViewIds;

    static {
        containerViewIds = new SparseIntArray();
        containerViewIds.put(R.id.containerLayout, 1);
    }

    // Nothing is bound; only clears the dirty flags.
    @Override
    public final void e() {
        synchronized (this) {
            this.containerDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.containerDirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.containerDirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int i, Object value) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public ContainerBinding(View root) {
        // Collects the layout's views into an array indexed by binding position.
        this(root, androidx.databinding.n_2.l(root, 2, null, containerViewIds));
    }

    private ContainerBinding(View root, Object[] bindings) {
        super(null, root);
        // Starts fully dirty; j then sets the mask to exactly 1.
        this.containerDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers this binding as the root view's tag under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        this.j();
    }
}
