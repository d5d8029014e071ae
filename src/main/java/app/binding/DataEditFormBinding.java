/*
 * Abstract binding for an edit form with close, help and create buttons, start and end date
 * buttons, name, date and time inputs, a rate input inside its own group, a timelapse switch and a
 * title text. The constructor forwards the root and binding component to n_2 and keeps all fifteen
 * views in final public fields. MovieInputBinding fills these fields from its inflated view array,
 * and its rebind pass reads closeButton, helpButton, startDateLayout and maxLength.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DataEditFormBinding extends n_2 {
    public DataEditFormBinding(Object _bindingComponent, View _root, ImageButton closeButton,
                               MaterialButton createButton, ImageButton helpButton, Button startDateButton,
                               Button endDateButton, TextInputEditText nameInput, TextInputEditText endDateInput,
                               TextInputEditText endTimeInput, TextInputEditText startDateInput, TextInputEditText startTimeInput,
                               TextInputEditText rateInput, Group rateGroup, TextInputLayout startDateLayout,
                               SwitchMaterial timelapseSwitch, TextView titleView) {
        super(0, _root, _bindingComponent);
        this.closeButton = closeButton;
        this.createButton = createButton;
        this.helpButton = helpButton;
        this.startDateButton = startDateButton;
        this.endDateButton = endDateButton;
        this.nameInput = nameInput;
        this.endDateInput = endDateInput;
        this.endTimeInput = endTimeInput;
        this.startDateInput = startDateInput;
        this.startTimeInput = startTimeInput;
        this.rateInput = rateInput;
        this.rateGroup = rateGroup;
        this.startDateLayout = startDateLayout;
        this.timelapseSwitch = timelapseSwitch;
        this.titleView = titleView;
    }

    /**
     * Unlike the view fields, this is mutable and is never set by the constructor, so it holds 0
     * until assigned. MovieInputBinding copies it into startDateLayout's counter max length only
     * during a rebind with bit 0x1 or 0x2 dirty, so assigning it alone changes nothing on screen.
     */
    public int maxLength;

    public final ImageButton closeButton;

    public final MaterialButton createButton;

    public final ImageButton helpButton;

    public final Button startDateButton;

    public final Button endDateButton;

    public final TextInputEditText nameInput;

    public final TextInputEditText endDateInput;

    public final TextInputEditText endTimeInput;

    public final TextInputEditText startDateInput;

    public final TextInputEditText startTimeInput;

    public final TextInputEditText rateInput;

    /**
     * Because it is a ConstraintLayout Group, setting its visibility shows or hides all the views
     * it references together.
     */
    public final Group rateGroup;

    public final TextInputLayout startDateLayout;

    public final SwitchMaterial timelapseSwitch;

    public final TextView titleView;

}
