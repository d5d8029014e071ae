/*
 * Wraps a layout whose views are found through the IDs in VIEWS_WITH_IDS and passed to
 * RoundedButtonListBinding; no expressions are bound. The constructor clears the root's tag,
 * stores the binding on the root under R.id.dataBinding and calls invalidateAll, and
 * executeBindings only clears mDirtyFlags, so hasPendingBindings turns false after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class PresetListBinding extends RoundedButtonListBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 to 4 follow the root at slot 0, which is why n_2.l is given 5.
        VIEWS_WITH_IDS.put(R.id.layout_top_text_container, 1);
        VIEWS_WITH_IDS.put(R.id.text_preset_count, 2);
        VIEWS_WITH_IDS.put(R.id.button_set_home_position, 3);
        VIEWS_WITH_IDS.put(R.id.recycler_preset_list, 4);
    }

    public long mDirtyFlags = -1L;

    /**
     * @descripiton Creates an instance of PresetListBinding.
     * @param root The root view of the layout.
     */
    public PresetListBinding(View root) {
        this(root, n_2.l(root, 5, null, VIEWS_WITH_IDS));
    }

    private PresetListBinding(View root, Object[] bindings) {
        // The superclass takes the button at slot 3, the list at slot 4 and the count text at slot
        // 2, in that order rather than in slot order.
        super(null, root, (CommonRoundedButton) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
