/*
 * Binding for a layout with one resolved view, its ConstraintLayout root, and no view fields;
 * construction tags the root with this binding and calls j(), while e() only resets the flags.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public final class EmptyLayoutBinding extends ViewOnlyBinding {

    /**
     * Nonzero from construction until e() runs: -1 from the initializer, then 1 from j(); h()
     * returns true for any nonzero value.
     */
    public long memoryLeakFlags = -1;

    public EmptyLayoutBinding(@NonNull View root) {
        this(root, androidx.databinding.n_2.l(root, 1, null, null));
    }

    private EmptyLayoutBinding(@NonNull View root, Object[] bindings) {

        super(root, null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Done before j(), so the root view already carries this binding under R.id.dataBinding
        // when j() calls o().
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void e() {
        synchronized(this) {
                memoryLeakFlags = 0;
        }
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (memoryLeakFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            memoryLeakFlags = 1;
        }
        o();
    }
    @Override
    public boolean m(int localFieldId, int i, @Nullable Object object) {
        return false;
    }
}
