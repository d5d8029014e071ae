/*
 * Abstract binding base for a form with a title, five LinearLayout rows, six labels, an EditText
 * and a SwitchCompat, all stored as final fields from the constructor. It passes 1 as the first
 * superclass argument together with the root and component. A SnapShotFilterViewModel is exposed
 * through the mutable viewModel field for subclasses to read.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.snapshot.SnapShotFilterViewModel;

public abstract class SettingsFormBindingBase extends androidx.databinding.n_2 {
    public static final int VERSION = 0;

    public final EditText inputField;

    public final LinearLayout secondRow;

    public final LinearLayout firstRow;

    public SnapShotFilterViewModel viewModel;

    public final LinearLayout fifthRow;

    public final LinearLayout fourthRow;

    public final LinearLayout thirdRow;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    public final TextView titleText;

    public final SwitchCompat toggleSwitch;

    public final TextView firstLabel;

    public final TextView sixthLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    /**
     * Parameter order interleaves rows and labels and puts fifthLabel before fifthRow; since many
     * arguments share a type, a swapped pair still compiles and silently binds the wrong view.
     */
    public SettingsFormBindingBase(Object bindingComponent, View boundView, TextView titleText,
            LinearLayout firstRow, TextView firstLabel, EditText inputField,
            LinearLayout secondRow, TextView secondLabel, LinearLayout thirdRow,
            TextView thirdLabel, SwitchCompat toggleSwitch, LinearLayout fourthRow,
            TextView fourthLabel, TextView fifthLabel, LinearLayout fifthRow,
            TextView sixthLabel) {
        super(1, boundView, bindingComponent);
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.firstLabel = firstLabel;
        this.inputField = inputField;
        this.secondRow = secondRow;
        this.secondLabel = secondLabel;
        this.thirdRow = thirdRow;
        this.thirdLabel = thirdLabel;
        this.toggleSwitch = toggleSwitch;
        this.fourthRow = fourthRow;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.fifthRow = fifthRow;
        this.sixthLabel = sixthLabel;
    }
}
