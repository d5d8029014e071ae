/*
 * Binds a two-step tutorial screen. A static table maps the toolbar, the step texts, two images
 * and the next button to slots 1 through 10. ToolbarBinding2 receives the next button and the
 * toolbar. No values are bound, so e() clears the flags and writes nothing. j() marks the single
 * bit 1, which keeps h() true until the next e().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class TutorialStepBinding extends ToolbarBinding2 {

    /**
     * Each value is the slot in the 11-entry bindings array where the view with that id lands.
     * Slot 0 is read below as the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.text_step1, 2);
        sViewsWithIds.put(R.id.text_step1_annotation, 3);
        sViewsWithIds.put(R.id.text_step1_desc, 4);
        sViewsWithIds.put(R.id.text_step1_desc2, 5);
        sViewsWithIds.put(R.id.image_device_reset, 6);
        sViewsWithIds.put(R.id.text_step2, 7);
        sViewsWithIds.put(R.id.text_step2_desc, 8);
        sViewsWithIds.put(R.id.image_device_lump, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
    }

    /**
     * -1 sets every bit, so h() reports pending work from construction.
     */
    public long mDirtyFlags = -1L;

    public TutorialStepBinding(final View root0) {
        // 11 covers slot 0 and the ten mapped slots up to btn_next at 10.
        final Object[] bindings = n_2.l(root0, 11, null, sViewsWithIds);
        // Each cast must match the widget under the id mapped to its slot. For example, slot 10 is
        // R.id.btn_next, read as a CommonRoundedButton.
        final CommonRoundedButton buttonNext = (CommonRoundedButton) bindings[10];
        final ImageView imageDeviceLump = (ImageView) bindings[9];
        final ImageView imageDeviceReset = (ImageView) bindings[6];
        final TextView textStep1 = (TextView) bindings[2];
        final TextView textStep1Annotation = (TextView) bindings[3];
        final TextView textStep1Desc = (TextView) bindings[4];
        final TextView textStep1Desc2 = (TextView) bindings[5];
        final TextView textStep2 = (TextView) bindings[7];
        final TextView textStep2Desc = (TextView) bindings[8];
        // The button from slot 10 comes before the toolbar from slot 1. This is the reverse of
        // slot order, and it must follow ToolbarBinding2's parameter list.
        super(null, root0, buttonNext, (Toolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding under R.id.dataBinding only after super() has set the fields.
        root0.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized(this) {
            // Clearing is the whole pass here, and h() then returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized(this) {
            // The lock stops this write from interleaving with the clear in e().
            this.mDirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int bindingId, final Object o) {
        // Returns false for every input, so no field change is handled here.
        return false;
    }
}
