/*
 * Binds a layout whose only resolved view is its ConstraintLayout root and keeps no view fields;
 * the constructor tags the root with this binding and calls j(), and e() just zeroes the flags.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public final class EmptyConstraintBinding extends ViewOnlyBinding {

    /**
     * Holds -1 until the constructor's j() sets it to 1; h() treats any nonzero value as pending.
     */
    public long memoryLeakFlags = -1;

    public EmptyConstraintBinding(@NonNull View root) {
        // Requests one slot and no id map; slot 0 must be a ConstraintLayout or the cast in the
        // private constructor throws ClassCastException.
        this(root, androidx.databinding.n_2.l(root, 1, null, null));
    }

    private EmptyConstraintBinding(@NonNull View root, Object[] bindings) {

        super(root, null);

        ((ConstraintLayout) bindings[0]).setTag(null);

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
