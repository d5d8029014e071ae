/*
 * Binding for a status layout that maps its views once and binds no values, so e() only resets the
 * bit that j() sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class StatusBinding extends BaseStatusBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // status_text takes index 1 in the two-slot array; only index 0, the root
        // ConstraintLayout, is read here.
        viewIdIndexes.put(R.id.status_text, 1);
    }


    public StatusBinding(View view) {
        super(null, view);
        dirtyFlags = -1L;
        ((ConstraintLayout) n_2.l(view, 2, null, viewIdIndexes)[0x0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void j() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        o();
    }

    /**
     * Returns true from a j() call until the next e() pass clears the bits.
     */
    @Override
    public boolean h() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean m(int i, int i1, Object o) {
        return false;
    }
}
