/*
 * Binds the recording-data creation form: it locates the form's views by slot in the array n_2.l
 * returns, passes them to DataEditFormBinding, and then drives updates through a dirty-bit mask.
 * j() marks the mask dirty and calls o(), h() reports whether any bit is pending, and e() takes
 * and clears the mask and applies the changes. The changes are the close and help icons, chosen by
 * comparing two string resources, and the start-date layout's counter length taken from maxLength.
 * m() never sets a bit, so j() is the only source of work after construction.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.n_2;

import app.coroutines.DrawableUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.R;

/**
 * 録画データ作成画面のデータバインディング
 */
public final class MovieInputBinding extends DataEditFormBinding {
    /**
     * Pending-update bits. The initial -1 has every bit set, so nothing counts as clean before the
     * first pass. Bit 0x2 drives the icons and, together with 0x1, the counter max length.
     */
    public long dirtyFlags = -1;

    /**
     * Maps layout view ids to the array slots the private constructor reads. Slots 0–3 (the root
     * ScrollView, the two image buttons and the start-date layout) have no entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout_input_start_date, 4);
        viewIdMap.put(R.id.edit_input_start_date, 5);
        viewIdMap.put(R.id.layout_input_start_time, 6);
        viewIdMap.put(R.id.edit_input_start_time, 7);
        viewIdMap.put(R.id.btn_input_movie_current_start_date, 8);
        viewIdMap.put(R.id.layout_input_end_date, 9);
        viewIdMap.put(R.id.edit_input_end_date, 10);
        viewIdMap.put(R.id.layout_input_end_time, 11);
        viewIdMap.put(R.id.edit_input_end_time, 12);
        viewIdMap.put(R.id.btn_input_movie_current_end_date, 13);
        viewIdMap.put(R.id.edit_data_name, 14);
        viewIdMap.put(R.id.txt_timelapse_title, 15);
        viewIdMap.put(R.id.txt_timelapse_label, 16);
        viewIdMap.put(R.id.switch_enabled_timelapse, 17);
        viewIdMap.put(R.id.group_timelapse_rate, 18);
        viewIdMap.put(R.id.layout_input_timelapse_rate, 19);
        viewIdMap.put(R.id.edit_input_timelapse_rate, 20);
        viewIdMap.put(R.id.txt_input_timelapse_rate_label, 21);
        viewIdMap.put(R.id.btn_create, 22);
    }

    public MovieInputBinding(View view) {
        // Passes the view, a slot count of 23 and viewIdMap to n_2.l, then hands the returned
        // array to the private constructor.
        this(view, n_2.l(view, 23, null, viewIdMap));
    }

    private MovieInputBinding(View view, Object[] idViewList) {
        // Each field is taken from the slot that viewIdMap gives its id, for example nameInput
        // from slot 14 (edit_data_name) and rateInput from slot 20. Each cast throws
        // ClassCastException if the layout holds a different view type at that id.
        super(null,view,(ImageButton)idViewList[1],(MaterialButton)idViewList[22],(ImageButton)idViewList[2],(Button)idViewList[13],(Button)idViewList[8],(TextInputEditText)idViewList[14],(TextInputEditText)idViewList[10],(TextInputEditText)idViewList[12],(TextInputEditText)idViewList[5],(TextInputEditText)idViewList[7],(TextInputEditText)idViewList[20],(Group)idViewList[18],(TextInputLayout)idViewList[3],(SwitchMaterial)idViewList[17],(TextView)idViewList[21]);
        ((ImageButton)idViewList[1]).setTag(null);
        ((ImageButton)idViewList[2]).setTag(null);
        ((TextInputLayout)idViewList[3]).setTag(null);
        ((ScrollView)idViewList[0]).setTag(null);
        // Stores the binding on the root under R.id.dataBinding, so code holding only the view can
        // get it back with getTag(R.id.dataBinding).
        view.setTag(R.id.dataBinding,this);
        // Called last, after every field is assigned, so the first update pass finds all the views
        // in place.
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
            dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(int fieldId, int fieldID, Object viewModel) {
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int periodMax = this.maxLength;
        long iconDirty = dirtyFlags & 0x2L;
        if (iconDirty != 0) {
            if (iconDirty != 0) {
                dirtyFlags |= this.helpButton.getResources().getString(R.string.applicationLabel)
                        == this.helpButton.getResources().getString(R.string.app_name_pelvavio_viewer) ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= this.closeButton.getResources().getString(R.string.applicationLabel)
                        == this.closeButton.getResources().getString(R.string.app_name_pelvavio_viewer) ? 0x8L : 0x4L;
            }
        }
        long maxLengthDirty = 0x3L & dirtyFlags;
        if ((dirtyFlags & 0x2L) != 0) {
            // The default icons are used when the application label is the main app name, the variant icons otherwise
            ImageButton closeButton = this.closeButton;
            Context closeButtonContext;
            int closeButtonDrawable;
            // The branch depends only on two string resources, so repeated passes under the same
            // configuration always pick the same drawable.
            if (closeButton.getResources().getString(R.string.applicationLabel)
                    .equals(this.closeButton.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                closeButtonContext = this.closeButton.getContext();
                closeButtonDrawable = R.drawable.btn_cross_mark;
            } else {
                closeButtonContext = this.closeButton.getContext();
                closeButtonDrawable = R.drawable.btn_cross_mark_ccv;
            }
            closeButton.setImageDrawable(DrawableUtils.getDrawable(closeButtonContext, closeButtonDrawable));
            ImageButton helpButton = this.helpButton;
            Context helpButtonContext;
            int helpButtonDrawable;
            if (helpButton.getResources().getString(R.string.applicationLabel)
                    .equals(this.helpButton.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                helpButtonContext = this.helpButton.getContext();
                helpButtonDrawable = R.drawable.btn_circle_question;
            } else {
                helpButtonContext = this.helpButton.getContext();
                helpButtonDrawable = R.drawable.btn_circle_question_ccv;
            }
            helpButton.setImageDrawable(DrawableUtils.getDrawable(helpButtonContext, helpButtonDrawable));
        }
        // Uses the value copied into periodMax at the start of the pass, so a maxLength assigned
        // after that copy waits for the next pass.
        if (maxLengthDirty != 0) {
            this.startDateLayout.setCounterMaxLength(periodMax);
        }
    }
}
