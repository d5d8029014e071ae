/*
 * Binds a LinearLayout root holding a Toolbar and a RecyclerView and passes both to
 * ToolbarListBinding; no expressions are bound. Construction clears the root's tag, stores the
 * binding on the root under R.id.dataBinding and sets one dirty bit. executeBindings just zeroes
 * the flags, after which hasPendingBindings returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;

public final class ToolbarRecyclerBinding2 extends ToolbarListBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The toolbar takes slot 1 and the list slot 2 after the root at slot 0, so n_2.l is given
        // 3; the superclass receives them list first, then toolbar.
        VIEWS_WITH_IDS.put(R.id.tool_bar, 1);
        VIEWS_WITH_IDS.put(R.id.recycler_view_camera, 2);
    }

    public long mDirtyFlags = -1L;

    /**
     * @descripiton Creates an instance of ToolbarRecyclerBinding2.
     * @param root The root view of the layout.
     */
    public ToolbarRecyclerBinding2(View root) {
        this(root, n_2.l(root, 3, null, VIEWS_WITH_IDS));
    }

    private ToolbarRecyclerBinding2(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
