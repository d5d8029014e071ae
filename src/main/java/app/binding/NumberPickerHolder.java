/*
 * Holds the views of a picker layout: a constraint root, a linear layout, three number pickers for
 * hour, minute and second, one extra view and a label. Through ViewProvider it returns one of
 * these as its view, chosen by kind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.providers.ViewProvider;

public final class NumberPickerHolder implements ViewProvider {
    /**
     * Selects which view getView returns; the constructor sets it to 1.
     */
    public final int kind;
    public final Object label;
    public final Object root;
    public final Object view;

    // Kind 0 exposes the linear layout, any other kind the constraint root.
    @Override
    public final View getView() {
        final View result;
        switch (this.kind) {
            case 0:
                result = this.layout;
                break;
            default:
                // The root is stored as Object, so it is cast back to ConstraintLayout here.
                result = (ConstraintLayout) this.root;
                break;
        }
        return result;
    }

    public NumberPickerHolder(final ConstraintLayout root, final View view, final LinearLayout layout, final NumberPicker hour, final NumberPicker minute, final NumberPicker second, final TextView textView) {
        this.kind = 1;
        this.root = root;
        this.view = view;
        this.layout = layout;
        this.hourPicker = hour;
        this.minutePicker = minute;
        this.secondPicker = second;
        this.label = textView;
    }

    public final LinearLayout layout;
    /**
     * The pickers are stored as Object, so callers must cast them to NumberPicker before use.
     */
    public final Object hourPicker;
    public final Object minutePicker;
    public final Object secondPicker;
}
