/*
 * Binds a ConstraintLayout root wrapping a single TagCustomList, passed from slot 1 to
 * TagListBindingBase, with nothing observed: e only resets dirtyFlags and m returns false for any
 * input.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.TagCustomList;

public final class TagCustomListBinding extends TagListBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1 but is replaced with 1 by the j call in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.view_tag_custom_list, 1);
    }

    public TagCustomListBinding(View view) {
        // 2 covers the root in slot 0 and the list in slot 1.
        this(view, n_2.l(view, 2, null, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private TagCustomListBinding(View view, Object[] bindings) {
        super(null, view, (TagCustomList) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m(int localFieldID, int fieldID, Object object) {
        return false;
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // True from construction until e runs.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }
}
