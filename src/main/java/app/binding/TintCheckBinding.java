/*
 * Binds a check box row. It sets the title from the label string and, when a tint string is
 * present, tints the check box for the enabled state. The update pass reads label and tint from
 * the base-class fields after it takes the dirty mask, and j sets bit 4, which both branches test.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.BindingAdapters;

import com.pelvavio.safieviewer.R;

public final class TintCheckBinding extends CheckItemBaseBinding {
    public long tintCheckDirtyFlags;

    @Override
    public final boolean m(int localFieldId, int i, Object value) {
        // No observable fields are bound, so every id returns false.
        return false;
    }

    // Applies pending changes to the bound views.
    @Override
    public final void e() {
        long dirtyFlags;
        String label, tint;
        synchronized (this) {
            dirtyFlags = this.tintCheckDirtyFlags;
            this.tintCheckDirtyFlags = 0L;
        }
        // The fields are read outside the lock, after the mask has been taken.
        label = this.label;
        tint = this.tintColor;
        // Mask 6 is bits 2 and 4; with j's value 4, 4 & 6 = 4, so the tint branch runs.
        if ((dirtyFlags & 6L) != 0) {
            CompoundButton button = this.checkBox;
            // A null tint leaves the check box's current tint list in place.
            if (tint != null) {
                // Tints the check box for the enabled state with the given color.
                int[][] states = {{android.R.attr.state_enabled}};
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on anything else; the exception leaves this method, so
                // the title update below does not run.
                int[] colors = {Color.parseColor(tint)};
                button.setButtonTintList(new ColorStateList(states, colors));
            }
        }
        // Mask 5 is bits 1 and 4; label may be null and is passed on unchanged.
        if ((dirtyFlags & 5L) != 0) {
            BindingAdapters.setText(this.titleText, label);
        }

    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.tintCheckDirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.tintCheckDirtyFlags = 4L;
        }
        this.o();
    }

    public TintCheckBinding(View root) {
        // Collects the layout's views into an array indexed by binding position.
        this(root, androidx.databinding.n_2.l(root, 3, null, null));
    }

    private TintCheckBinding(View root, Object[] bindings) {
        // Slot 1 is the check box, slot 0 the root layout and slot 2 the title.
        super(null, root, (CheckBox) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.tintCheckDirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.j();
    }
}
