/*
 * Binds a schedule screen that includes six item_preference_icon_switch rows, each with its own
 * SwitchRowBinding, plus buttons, edit texts and lists handed to ListScreenBinding2. The
 * constructor reads seventeen slots, links each row back to this binding through
 * mContainingBinding, and queues a full bind. Pending state combines this binding's flags with all
 * six rows' state, so hasPendingBindings, invalidateAll and executeBindings each walk every row. A
 * full bind (bit 512) sets each row's label from string resources, and every pass ends by flushing
 * each row's own bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelvavio.safieviewer.R;

import app.layouts.IncludedLayouts;

public final class ScheduleBinding2 extends ListScreenBinding2 {
    /**
     * 17 matches the slot count passed to n_2.l in the constructor.
     */
    public static final IncludedLayouts CHILD_BINDING_INCLUDES = new IncludedLayouts(17);
    public static final SparseIntArray VIEW_IDS;
    public long pendingFlags = -1L;

    static {
        // Slots 2 to 7 named here are the slots the constructor casts to SwitchRowBinding. All six
        // use the same item_preference_icon_switch layout.
        CHILD_BINDING_INCLUDES.setIncludes(1, new String[]{"item_preference_icon_switch", "item_preference_icon_switch", "item_preference_icon_switch", "item_preference_icon_switch", "item_preference_icon_switch", "item_preference_icon_switch"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.item_preference_icon_switch, R.layout.item_preference_icon_switch, R.layout.item_preference_icon_switch, R.layout.item_preference_icon_switch, R.layout.item_preference_icon_switch, R.layout.item_preference_icon_switch});
        VIEW_IDS = new SparseIntArray();
        // Plain views fill slots 8 to 16, and slots 0 and 1 are LinearLayouts read by position.
        VIEW_IDS.put(R.id.recycler_view_cell, 8);
        VIEW_IDS.put(R.id.root_schedule, 9);
        VIEW_IDS.put(R.id.connectTime, 10);
        VIEW_IDS.put(R.id.backToBasicButton, 11);
        VIEW_IDS.put(R.id.noScheduleHolderView, 12);
        VIEW_IDS.put(R.id.schedule_list, 13);
        VIEW_IDS.put(R.id.goToScheduleButton, 14);
        VIEW_IDS.put(R.id.connectTimeEdit, 15);
        VIEW_IDS.put(R.id.addScheduleButton, 16);
    }

    public ScheduleBinding2(View view) {
        Object[] objArr = n_2.l(view, 17, CHILD_BINDING_INCLUDES, VIEW_IDS);
        // Argument order, not slot order, decides which superclass field each view lands in. The
        // six SwitchRowBinding arguments come from slots 7, 2, 4, 6, 3 and 5 in that order.
        super(null, view, (MaterialButton) objArr[16], (MaterialButton) objArr[11], (EditText) objArr[10], (EditText) objArr[15], (SwitchRowBinding) objArr[7], (MaterialButton) objArr[14], (SwitchRowBinding) objArr[2], (SwitchRowBinding) objArr[4], (TextView) objArr[12], (SwitchRowBinding) objArr[6], (SwitchRowBinding) objArr[3], (RecyclerView) objArr[8], (LinearLayout) objArr[1], (LinearLayout) objArr[9], (LinearLayout) objArr[0], (RecyclerView) objArr[13], (SwitchRowBinding) objArr[5]);
        // These checks allow a missing row here. hasPendingBindings, invalidateAll and
        // executeBindings call all six rows directly, so they rely on each row being non-null.
        if (this.firstSwitchRow != null) {
            this.firstSwitchRow.mContainingBinding = this;
        }
        if (this.secondSwitchRow != null) {
            this.secondSwitchRow.mContainingBinding = this;
        }
        if (this.thirdSwitchRow != null) {
            this.thirdSwitchRow.mContainingBinding = this;
        }
        if (this.fourthSwitchRow != null) {
            this.fourthSwitchRow.mContainingBinding = this;
        }
        if (this.fifthSwitchRow != null) {
            this.fifthSwitchRow.mContainingBinding = this;
        }
        this.thirdRow.setTag(null);
        this.firstRow.setTag(null);
        if (this.sixthSwitchRow != null) {
            this.sixthSwitchRow.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; any row with pending work makes
        // the result true.
        if (!this.secondSwitchRow.hasPendingBindings() && !this.fifthSwitchRow.hasPendingBindings() && !this.thirdSwitchRow.hasPendingBindings() && !this.sixthSwitchRow.hasPendingBindings() && !this.fourthSwitchRow.hasPendingBindings()) {
            return this.firstSwitchRow.hasPendingBindings();
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings tests 512 before setting the row labels. Each row is also
            // invalidated so that its own pass runs.
            this.pendingFlags = 512;
        }
        this.secondSwitchRow.invalidateAll();
        this.fifthSwitchRow.invalidateAll();
        this.thirdSwitchRow.invalidateAll();
        this.sixthSwitchRow.invalidateAll();
        this.fourthSwitchRow.invalidateAll();
        this.firstSwitchRow.invalidateAll();
        requestRebind();
    }

    /**
     * Field ids 0 to 5 each set one bit (1, 2, 4, 8, 16 and 32), but only for property 0. For
     * example, field 3 with property 0 sets bit 8 and returns true. Those bits only make
     * hasPendingBindings true: executeBindings clears them and flushes every row whatever they
     * were.
     */
    @Override
    public final boolean m(int i, int i1, Object o) {
        switch (i) {
            case 0: {
                SwitchRowBinding binding = (SwitchRowBinding) o;
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.pendingFlags |= 1;
                }
                return true;
            }
            case 1: {
                SwitchRowBinding binding = (SwitchRowBinding) o;
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.pendingFlags |= 2;
                }
                return true;
            }
            case 2: {
                SwitchRowBinding binding = (SwitchRowBinding) o;
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.pendingFlags |= 4;
                }
                return true;
            }
            case 3: {
                SwitchRowBinding binding = (SwitchRowBinding) o;
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.pendingFlags |= 8;
                }
                return true;
            }
            case 4: {
                SwitchRowBinding binding = (SwitchRowBinding) o;
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.pendingFlags |= 16;
                }
                return true;
            }
            case 5: {
                SwitchRowBinding binding = (SwitchRowBinding) o;
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.pendingFlags |= 32;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Labels are read from the root view's resources and written only on a full bind, not on
        // every pass.
        if ((j & 512) != 0) {
            this.firstSwitchRow.setLabel(this.mRoot.getResources().getString(R.string.notification_setting_event_connection));
            this.secondSwitchRow.setLabel(this.mRoot.getResources().getString(R.string.notification_setting_mail_notification));
            this.thirdSwitchRow.setLabel(this.mRoot.getResources().getString(R.string.notification_setting_event_motion));
            this.fourthSwitchRow.setLabel(this.mRoot.getResources().getString(R.string.camera_setting_people_detection));
            this.fifthSwitchRow.setLabel(this.mRoot.getResources().getString(R.string.notification_setting_push_notification));
            this.sixthSwitchRow.setLabel(this.mRoot.getResources().getString(R.string.notification_setting_event_sound));
        }
        // Runs on every pass whatever bits were pending, after the label step. The row order
        // matches hasPendingBindings and invalidateAll.
        this.secondSwitchRow.executePendingBindings();
        this.fifthSwitchRow.executePendingBindings();
        this.thirdSwitchRow.executePendingBindings();
        this.sixthSwitchRow.executePendingBindings();
        this.fourthSwitchRow.executePendingBindings();
        this.firstSwitchRow.executePendingBindings();
    }
}
