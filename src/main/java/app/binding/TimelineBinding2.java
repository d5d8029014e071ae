/*
 * Binds the timeline screen: the canvas layout and its image, current-time and base bars, the date
 * controller with calendar, left and right arrows and date text, the time text, and the live,
 * scale and event buttons. Views are located through viewIdMap and passed to SettingsBindingBase,
 * and the binding registers itself on the root. With no bound variables, the update pass only
 * clears the one bit that j() sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.pelvavio.safieviewer.R;

/**
 * タイムラインのデータバインディング
 */
public final class TimelineBinding2 extends SettingsBindingBase {
    public long dirtyFlags = -1;

    /**
     * Ids map to slots 1–14. Slot 0 is the root ConstraintLayout, reached without an id entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout_timeline_canvas, 1);
        viewIdMap.put(R.id.timeline_canvas_image, 2);
        viewIdMap.put(R.id.current_time_bar, 3);
        viewIdMap.put(R.id.time_base_bar, 4);
        viewIdMap.put(R.id.layout_date_controller, 5);
        viewIdMap.put(R.id.layout_calendar, 6);
        viewIdMap.put(R.id.button_left_arrow, 7);
        viewIdMap.put(R.id.current_date_text, 8);
        viewIdMap.put(R.id.button_right_arrow, 9);
        viewIdMap.put(R.id.current_time_text, 10);
        viewIdMap.put(R.id.button_live, 11);
        viewIdMap.put(R.id.button_scale, 12);
        viewIdMap.put(R.id.button_event, 13);
        viewIdMap.put(R.id.divider, 14);
    }

    public TimelineBinding2(View view) {
        this(view, n_2.l(view, 15, null, viewIdMap));
    }

    private TimelineBinding2(View view, Object[] idViewList) {
        // Arguments follow SettingsBindingBase's parameter order, not slot order. For example, the
        // event button is slot 13 and comes first, and the canvas layout, slot 1, comes tenth.
        // Each cast must match the view type in the layout.
        super(null,view,(Button)idViewList[13],(ImageView)idViewList[7],(MaterialButton)idViewList[11],(ImageView)idViewList[9],(Button)idViewList[12],(TextView)idViewList[8],(ImageView)idViewList[3],(TextView)idViewList[10],(LinearLayout)idViewList[6],(ConstraintLayout)idViewList[1],(View)idViewList[4],(ImageView)idViewList[2]);
        ((ConstraintLayout)idViewList[0]).setTag(null);
        view.setTag(R.id.dataBinding,this);
        j();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int fieldId, int fieldID, Object viewModel) {
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            // Clearing the mask is the whole update.
            dirtyFlags = 0;
        }
    }
}
