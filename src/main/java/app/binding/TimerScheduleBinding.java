/*
 * Binds a timer-schedule screen inside a NestedScrollView. Four children are mapped by id to slots
 * 1 to 4: the schedule cell view, a no-schedule text, the schedule RecyclerView and an add button.
 * They are passed to TimerSettingsBinding in the order button, text, list, cell. No values are
 * bound, so the flag methods only track whether j() has run since e() last zeroed the word.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings.TimerSettingCellView;

import androidx.databinding.n_2;

public final class TimerScheduleBinding extends TimerSettingsBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseintarray;

        (sparseintarray = new SparseIntArray()).put(R.id.scheduleView, 1);
        sparseintarray.put(R.id.noScheduleHolderView, 2);
        sparseintarray.put(R.id.schedule_list, 3);
        sparseintarray.put(R.id.addScheduleButton, 4);

        viewIds = sparseintarray;
    }

    public TimerScheduleBinding(final View view) {
        // 5 slots: slot 0 for the NestedScrollView plus the four mapped ids.
        final Object[] array = n_2.l(view, 5, null, TimerScheduleBinding.viewIds);
        // The order differs from the slot order: add button (slot 4), placeholder text (2), list
        // (3), cell view (1).
        super(null, view, (MaterialButton) array[4], (TextView) array[2], (RecyclerView) array[3], (TimerSettingCellView) array[1]);
        ((NestedScrollView) array[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Uses 8 rather than 1. Since e() clears the whole word and h() tests for any set bit,
            // the choice of bit does not change behaviour in this class.
            this.dirtyFlags = 8L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
