/*
 * Binds a layout that has a LinearLayout at index 0 and one ComposeView at index 1 of a two-slot
 * bindings array. Nothing is observed or bound here: m() always returns false, j() sets a single
 * dirty bit and calls o(), and e() only clears the flags, so h() turns false after the first e().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class ComposeViewBinding extends ComposeHostBinding {
    public static final SparseIntArray sViewIdMap;
    /**
     * Starts at -1, so every bit is set and h() reports pending work until the constructor's j()
     * call replaces the value with 1.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.compose_view, 1);
    }

    public ComposeViewBinding(View root) {
        // 2 is the array size: index 0 holds the LinearLayout and index 1 the compose_view entry
        // from sViewIdMap.
        this(root, n_2.l(root, 2, null, sViewIdMap));
    }

    // bindings holds the views found under root, indexed as in sViewIdMap.
    private ComposeViewBinding(View root, Object[] bindings) {
        super(null, root, (ComposeView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
