/*
 * Binds a schedule row of seven day labels, a delete button and five text views. The three
 * inherited label strings are copied to deleteText, startText and endText, each only when its
 * dirty bit or the full-refresh bit is set. On a full refresh, the on and off views get a
 * background chosen by comparing two string resources. invalidateAll sets only the full-refresh
 * bit, so the first pass after construction writes every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

import adapters.BindingAdapters;
import app.coroutines.DrawableUtils;

public final class ScheduleDaysBinding extends ScheduleDaysBaseBinding {
    public static final SparseIntArray sIdToViewMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll narrows it to 8, the
     * full-refresh bit.
     */
    public long dirtyFlags = -1L;
    public final TextView deleteText;
    public final TextView endText;
    public final TextView scheduleOffView;
    public final TextView scheduleOnView;
    public final TextView startText;

    static {
        // The day labels and the delete button are placed by id in array slots 6 to 13. Slots 1 to
        // 5 are not in this map and hold the text views assigned in the constructor.
        sIdToViewMap.put(R.id.mondayText, 6);
        sIdToViewMap.put(R.id.tuesdayText, 7);
        sIdToViewMap.put(R.id.wednesdayText, 8);
        sIdToViewMap.put(R.id.thursdayText, 9);
        sIdToViewMap.put(R.id.fridayText, 10);
        sIdToViewMap.put(R.id.saturdayText, 11);
        sIdToViewMap.put(R.id.sundayText, 12);
        sIdToViewMap.put(R.id.deleteButton, 13);
    }

    public ScheduleDaysBinding(View root) {
        this(root, n_2.l(root, 14, null, sIdToViewMap));
    }

    private ScheduleDaysBinding(View root, Object[] bindings) {
        // The base constructor receives the delete button from slot 13 and the day views in the
        // order Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday (slots 10, 6, 11,
        // 12, 9, 7, 8). A change to either side must keep this mapping.
        super(null, root, (ImageButton) bindings[13], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.deleteText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.scheduleOnView = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[3];
        this.startText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[4];
        this.scheduleOffView = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[5];
        this.endText = textView5;
        textView5.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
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
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String dLabel = this.deleteLabel;
        String yLabel = this.endLabel;
        String xLabel = this.startLabel;
        long allFlags = flags & 8L;
        if (allFlags != 0L) {
            if (allFlags != 0L) {
                flags |= this.scheduleOffView.getResources().getString(R.string.applicationLabel)
                        == this.scheduleOffView.getResources().getString(R.string.app_name_pelvavio_viewer) ? 128L : 64L;
            }
            if ((flags & 8L) != 0L) {
                flags |= this.scheduleOnView.getResources().getString(R.string.applicationLabel)
                        == this.scheduleOnView.getResources().getString(R.string.app_name_pelvavio_viewer) ? 32L : 16L;
            }
        }
        // Each text view has a two-bit mask that includes 8: deleteText uses 9, endText 10 and
        // startText 12. With flags equal to 2, only endText changes (2 & 10 is nonzero, 2 & 9 and
        // 2 & 12 are 0); with flags equal to 8, all three texts are written.
        long endFlags = flags & 10L;
        long startFlags = flags & 12L;
        if ((flags & 9L) != 0L) {
            // deleteText receives dLabel through BindingAdapters.setTextValue rather than a direct
            // setText call.
            BindingAdapters.setTextValue(this.deleteText, dLabel);
        }
        if ((flags & 8L) != 0L) {
            // The Pelvavio Viewer label selects the default artwork, any other label the CCV one
            this.scheduleOnView.setBackground(this.scheduleOnView.getResources().getString(R.string.applicationLabel)
                    .equals(this.scheduleOnView.getResources().getString(R.string.app_name_pelvavio_viewer))
                    ? DrawableUtils.getDrawable(this.scheduleOnView.getContext(), R.drawable.btn_schedule_on_off)
                    : DrawableUtils.getDrawable(this.scheduleOnView.getContext(), R.drawable.btn_schedule_on_off_ccv));
            this.scheduleOffView.setBackground(this.scheduleOffView.getResources().getString(R.string.applicationLabel)
                    .equals(this.scheduleOffView.getResources().getString(R.string.app_name_pelvavio_viewer))
                    ? DrawableUtils.getDrawable(this.scheduleOffView.getContext(), R.drawable.btn_schedule_on_off)
                    : DrawableUtils.getDrawable(this.scheduleOffView.getContext(), R.drawable.btn_schedule_on_off_ccv));
        }
        if (startFlags != 0L) {
            BindingAdapters.setTextValue(this.startText, xLabel);
        }
        if (endFlags != 0L) {
            BindingAdapters.setTextValue(this.endText, yLabel);
        }
    }
}
