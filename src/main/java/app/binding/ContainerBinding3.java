/*
 * Binds a layout whose only id-mapped child is containerLayout and which has no bound values, so
 * its methods only manage one flag word. The constructor clears the tag of the ConstraintLayout in
 * slot 0, stores this binding under the view's dataBinding tag and then calls j(), which sets the
 * word to 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

import androidx.databinding.n_2;

public final class ContainerBinding3 extends PlainBinding {

    public static final SparseIntArray viewIds;
    /**
     * Starts as -1, with every bit set. j() resets it to 1, e() resets it to 0, and h() reports
     * whether any bit is set.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseintarray;

        (sparseintarray = new SparseIntArray()).put(R.id.containerLayout, 1);
        viewIds = sparseintarray;
    }

    public ContainerBinding3(final View view) {
        final Object[] array = n_2.l(view, 2, null, ContainerBinding3.viewIds);
        super(null, view);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        // Always returns false, whatever ids or object it receives.
        return false;
    }
}
