/*
 * Binds the snapshot filter form and keeps titleText's visibility in step with the view model's
 * filterEvent. The constructor hands fourteen slot views to SettingsFormBindingBase, tags the root
 * with this binding and calls j, which sets bit 4. m sets bit 1 for local field 0 and field 0, and
 * e then sets titleText to INVISIBLE or VISIBLE from n_2.p's result for whether filterEvent's
 * current value is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.snapshot.SnapShotFilterViewModel;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;

public final class EventFilterBinding extends SettingsFormBindingBase {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    public EventFilterBinding(View view) {
        // 15 covers slots 0 to 14; VIEW_IDS maps 2 to 14, and slots 0 and 1 are read as the root
        // and the first TextView.
        this(view, n_2.l(view, 15, null, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private EventFilterBinding(View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // slot 5, the period switch, is passed after slot 11.
        super(null, view, (TextView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3],
                (EditText) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[7],
                (LinearLayout) bindings[10], (TextView) bindings[11], (SwitchCompat) bindings[5],
                (LinearLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[14],
                (LinearLayout) bindings[12], (TextView) bindings[13]);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        long dirty;
        // Copy and clear under the lock, so a bit set by m while the views update is kept for the
        // next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SnapShotFilterViewModel viewModel = this.viewModel;
        long changed = dirty & 7L;
        int visibility = 0;
        if (changed != 0L) {
            Event event = null;
            androidx.lifecycle.MutableLiveData filterEvent;
            if (viewModel != null) {
                filterEvent = viewModel.filterEvent;
            } else {
                filterEvent = null;
            }
            // The 0 here is the local field id that m checks.
            r(0, filterEvent);
            // MutableLiveData.getValue is null when no value was ever set, and a missing view
            // model also leaves the checked value null.
            boolean eventNull = n_2.p((filterEvent != null ? (Event) filterEvent.getValue() : event) == null);

            if (changed != 0L) {
                if (eventNull) {
                    dirty |= 16;
                } else {
                    dirty |= 8;
                }
            }
            // Worked case: when eventNull is true, visibility becomes 4 (View.INVISIBLE), so
            // titleText is hidden but keeps its layout space; false leaves 0 (View.VISIBLE).
            if (eventNull) {
                visibility = 4;
            }
        }
        if ((dirty & 7) != 0) {
            this.titleText.setVisibility(visibility);
        }

    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int field, Object object) {
        boolean changed = false;
        // Any local field other than 0 is ignored; for 0, object must be a MutableLiveData or the
        // cast throws ClassCastException.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        if (field == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.device_layout, 2);
        VIEW_IDS.put(R.id.device_text, 3);
        VIEW_IDS.put(R.id.name_edit, 4);
        VIEW_IDS.put(R.id.period_specify_switch, 5);
        VIEW_IDS.put(R.id.period_category_layout, 6);
        VIEW_IDS.put(R.id.period_category_text, 7);
        VIEW_IDS.put(R.id.period_start_layout, 8);
        VIEW_IDS.put(R.id.period_start_text, 9);
        VIEW_IDS.put(R.id.period_end_layout, 10);
        VIEW_IDS.put(R.id.period_end_text, 11);
        VIEW_IDS.put(R.id.tag_layout, 12);
        VIEW_IDS.put(R.id.tag_text, 13);
        VIEW_IDS.put(R.id.reset_layout, 14);
    }

}
