/*
 * Binds a preset row: a TextView from slot 1 and ImageButtons from slots 2 and 3 go to
 * ButtonPairBinding, and e works on the base's headerView. On each refresh marked by j, e removes
 * the header's start compound drawable and passes the header with null to
 * BindingAdapters.bindTextView. m returns false for any input, so only j marks work.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.adapters.BindingAdapters;

import com.pelvavio.safieviewer.R;

public final class PresetBinding extends ButtonPairBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    public PresetBinding(View view) {
        this(view, n_2.l(view, 4, null, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private PresetBinding(View view, Object[] bindings) {
        super(null, view, (ImageButton) bindings[2], (ImageButton) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.headerView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final boolean m(int localFieldID, int fieldID, Object object) {
        return false;
    }


    @Override
    public final void e() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With j's 8, both 8 & 10 and 8 & 12 are nonzero, so both updates below run.
        long rightRelative = dirty & 12;

        if ((dirty & 10) != 0) {
            TextView headerView = (TextView) this.headerView;
            Drawable[] drawableArray = headerView.getCompoundDrawablesRelative();
            // getCompoundDrawablesRelative returns start, top, end and bottom; null in the first
            // position drops only the start drawable and keeps the other three.
            headerView.setCompoundDrawablesRelative(null, drawableArray[1], drawableArray[2], drawableArray[3]);
        }

        if (rightRelative != 0L) {
            BindingAdapters.bindTextView((TextView) this.headerView, null);
        }
    }


    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        o();
    }


    static {
        // Slot 1, the TextView, has no entry here, and neither does the root in slot 0.
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.btn_delete_preset, 2);
        VIEW_IDS.put(R.id.btn_setting_preset, 3);
    }

}
