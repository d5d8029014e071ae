package widgets;

import android.widget.NumberPicker;

/**
 * The time picker's number wheels: a picker runs from 0 to count - 1, each value shown through the
 * given format (e.g. "%02d h"), and starts at value.
 */
public final class NumberPickers {
    private NumberPickers() {
    }

    public static void setUp(NumberPicker picker, int count, int value, String format) {
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = String.format(format, i);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(count - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(value);
    }
}
