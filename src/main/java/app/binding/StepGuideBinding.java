/*
 * Wraps a step guide layout with a toolbar, texts, images and two buttons, and has no bound
 * values. The binding clears the root's tag, registers itself on the root and tracks a single
 * full-refresh bit. executeBindings resets that bit without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class StepGuideBinding extends ToolbarButtonBinding {
    public static final SparseIntArray sIdToViewMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 9 are assigned by id. Only slots 1, 4, 8 and 9 are passed to the base class;
        // the views in slots 2, 3, 5, 6 and 7 are not kept in fields here.
        sIdToViewMap.put(R.id.tool_bar, 1);
        sIdToViewMap.put(R.id.text_step3, 2);
        sIdToViewMap.put(R.id.text_desc_top, 3);
        sIdToViewMap.put(R.id.image_qr, 4);
        sIdToViewMap.put(R.id.image_guide, 5);
        sIdToViewMap.put(R.id.text_desk_bottom, 6);
        sIdToViewMap.put(R.id.text_desk_bottom_sub, 7);
        sIdToViewMap.put(R.id.btn_help, 8);
        sIdToViewMap.put(R.id.btn_next, 9);
    }

    public StepGuideBinding(View root) {
        this(root, n_2.l(root, 10, null, sIdToViewMap));
    }

    private StepGuideBinding(View root, Object[] bindings) {
        // The base constructor takes the Button from the btn_help slot, the CommonRoundedButton
        // from the btn_next slot, the ImageView from slot 4 and the Toolbar from slot 1. The casts
        // must match the view types in those slots.
        super(null, root, (Button) bindings[8], (CommonRoundedButton) bindings[9], (ImageView) bindings[4], (Toolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
