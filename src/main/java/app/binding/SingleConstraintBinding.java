/*
 * Binds a layout made of a single ConstraintLayout, with no id map and no variables. The
 * superclass receives the root and null; j() sets dirty bit 1 and calls o(), e() clears the flags,
 * and m() never reports a change, so h() is false once e() has run.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class SingleConstraintBinding extends SimpleViewBinding {
    public long mDirtyFlags = -1;

    public SingleConstraintBinding(View root) {
        // One slot and a null map, so the ConstraintLayout at index 0 is the only view this
        // binding holds.
        this(root, n_2.l(root, 1, null, null));
    }

    // bindings holds the views found under root; index 0 is the root layout.
    private SingleConstraintBinding(View root, Object[] bindings) {
        super(root, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
