/*
 * Binds a clip-period input screen. Five inherited values each feed one view, and e() rewrites
 * only the views whose mask overlaps pendingFlags. Bit 32 appears in every mask, so the initial
 * state set by j() refreshes all four outputs once. setInputText is the one setter in this class;
 * it stores into errorText and sets bit 1. Flags are read and cleared together under the object's
 * lock, so bits set while e() runs carry over to the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.R;

import androidx.databinding.n_2;

import app.adapters.BindingAdapters;

public final class MovieClipPeriodBinding extends InputFieldBinding {
    /**
     * Only the layout in slot 5 is found by id. Slots 0 to 4 are cast without an entry.
     */
    public static final SparseIntArray idMapping;
    public final TextInputLayout counterInput;
    /**
     * In e(), bits 1 and 2 drive periodView, 4 the counter limit, 8 the input field text and 16
     * the title. 32 is the initial full refresh.
     */
    public long pendingFlags;
    public final TextView periodView;
    public final TextView titleView;

    public MovieClipPeriodBinding(View root) {
        this(root, n_2.l(root, 6, null, idMapping));
    }

    private MovieClipPeriodBinding(View root, Object[] mapped) {
        super(null, root, (TextInputEditText) mapped[2]);
        this.pendingFlags = -1L;
        LinearLayout layout = (LinearLayout) mapped[5];
        ((ScrollView) mapped[0]).setTag(null);
        this.counterInput = (TextInputLayout) mapped[1];
        this.counterInput.setTag(null);
        this.titleView = (TextView) mapped[3];
        this.titleView.setTag(null);
        this.periodView = (TextView) mapped[4];
        this.periodView.setTag(null);
        this.inputField.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void setInputText(String text) {
        this.errorText = text;
        synchronized (this) {
            // Bit 1 marks errorText, the period's end, as changed. It falls only in mask 35, so
            // only periodView is rewritten.
            this.pendingFlags |= 1L;
        }
        this.c(8);
        this.o();
    }

    @Override
    public final void e() {
        long flags;
        String period;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        String errorText = this.errorText;
        String helperText = this.helperText;
        int inputType = this.inputType;
        String hintText = this.hintText;
        String counterText = this.counterText;
        long flag = flags & 35L;
        if (flag != 0L) {
            // Example: helperText "10:00" and errorText "10:30" become the first and second format
            // arguments. When none of bits 1, 2 or 32 are pending, period stays null and
            // periodView is not touched.
            period = this.e.getContext().getString(R.string.movie_clip_recorded_period, helperText, errorText);
        } else {
            period = null;
        }
        long textFlag = flags & 40L;
        long counterFlag = flags & 36L;
        long hintFlag = flags & 48L;
        if (counterFlag != 0L) {
            // inputType is applied as the counter's maximum length.
            this.counterInput.setCounterMaxLength(inputType);
        }
        if (hintFlag != 0L) {
            // Under mask 48 the title view shows counterText, and under mask 40 the input field
            // shows hintText.
            BindingAdapters.setTextValue(this.titleView, counterText);
        }
        if (flag != 0L) {
            BindingAdapters.setTextValue(this.periodView, period);
        }
        if (textFlag != 0L) {
            BindingAdapters.setTextValue(this.inputField, hintText);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.pendingFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // 32 is the one bit shared by all four masks, so the next e() writes every view.
            this.pendingFlags = 32L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        idMapping = new SparseIntArray();
        idMapping.put(R.id.layoutSearchCamera, 5);
    }
}
