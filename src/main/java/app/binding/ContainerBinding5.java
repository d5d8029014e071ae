/*
 * Binding for a layout whose ConstraintLayout root holds one mapped FrameLayout (index 1 in
 * sViewIdMap); it binds no data. The constructor gathers two views through l(root, 2, ...), stores
 * itself under R.id.dataBinding on the root and calls j(). j() sets flag 1 before calling o(), h()
 * reports whether any flag is set, and e() just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public final class ContainerBinding5 extends ViewBindingBase2 {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * The initializer sets -1, then the j() call in the constructor overwrites it with 1, so a new
     * binding starts with pending work that h() reports until e() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.layout_container, 1);
    }

    public ContainerBinding5(View root) {
        this(root, androidx.databinding.n_2.l(root, 2, null, sViewIdMap));
    }

    private ContainerBinding5(View root, Object[] bindings) {
        super(null, root);
        FrameLayout layoutContainer = (FrameLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        // Always false: nothing here reacts to any localFieldId or fieldId by setting a flag.
        return false;
    }

}
