/*
 * Binds a timeline screen. Fifteen children are mapped by id to slots 1 to 15: the canvas and its
 * image, the time bars, the date and current-time controllers, the scale, event, arrow and live
 * controls, the calendar and a divider. Twelve of them are passed to ContentBinding; the date and
 * current-time controller layouts in slots 5 and 6 and the slot 0 root are not. No values are
 * bound, so e() only clears the flag word that j() sets to 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.pelvavio.safieviewer.R;

import androidx.databinding.n_2;

public final class TimelineBinding extends ContentBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseintarray;
        (sparseintarray = new SparseIntArray()).put(R.id.layout_timeline_canvas, 1);
        sparseintarray.put(R.id.timeline_canvas_image, 2);
        sparseintarray.put(R.id.current_time_bar, 3);
        sparseintarray.put(R.id.time_base_bar, 4);
        sparseintarray.put(R.id.layout_date_controller, 5);
        sparseintarray.put(R.id.layout_current_time_controller, 6);
        sparseintarray.put(R.id.button_scale, 7);
        sparseintarray.put(R.id.current_time_text, 8);
        sparseintarray.put(R.id.button_event, 9);
        sparseintarray.put(R.id.layout_calendar, 10);
        sparseintarray.put(R.id.button_left_arrow, 11);
        sparseintarray.put(R.id.current_date_text, 12);
        sparseintarray.put(R.id.button_right_arrow, 13);
        sparseintarray.put(R.id.button_live, 14);
        sparseintarray.put(R.id.divider, 15);
        viewIds = sparseintarray;
    }

    public TimelineBinding(final View view) {
        // 16 slots: slot 0 for the ConstraintLayout plus the fifteen mapped ids.
        final Object[] array = n_2.l(view, 16, null, TimelineBinding.viewIds);
        // The parent takes slots in the order 9, 11, 14, 13, 7, 12, 3, 8, 10, 1, 4, 2. For
        // example, button_event (slot 9) is its first Button, button_scale (slot 7) its second,
        // and button_live (slot 14) its MaterialButton. Several arguments share a type, so
        // reordering them still compiles but mislabels widgets.
        super(null, view, (Button) array[9], (ImageView) array[11], (MaterialButton) array[14], (ImageView) array[13], (Button) array[7], (TextView) array[12], (ImageView) array[3], (TextView) array[8], (LinearLayout) array[10], (ConstraintLayout) array[1], (View) array[4], (ImageView) array[2]);
        ((ConstraintLayout) array[0]).setTag((Object) null);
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
            // Any nonzero value keeps h() true until e() runs.
            this.dirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
