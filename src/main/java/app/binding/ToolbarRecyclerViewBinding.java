/*
 * Concrete binding for a LinearLayout containing a Toolbar and a RecyclerView found by id; both go
 * to the superclass constructor, the root is tagged with this binding, and j() marks it dirty
 * while e() only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;

public final class ToolbarRecyclerViewBinding extends ToolbarRecyclerBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    public long memoryLeakFlags = -1;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        // Slot 1 is the toolbar and slot 2 the RecyclerView; the superclass receives them in the
        // reverse order, RecyclerView first.
        sViewsWithIds.put(R.id.recycler_view_ap, 2);
    }

    public ToolbarRecyclerViewBinding(@NonNull View root) {
        this(root, androidx.databinding.n_2.l(root, 3, null, sViewsWithIds));
    }

    private ToolbarRecyclerViewBinding(@NonNull View root, Object[] bindings) {

        super(null, root,
                (RecyclerView) bindings[2],
                (Toolbar) bindings[1]
        );

        ((LinearLayout) bindings[0]).setTag(null);

        // Tagging happens before j(), so the root view maps to this binding by the time j() calls
        // o().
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
