/*
 * Abstract binding for a camera search and filter layout. It holds the action button, label,
 * dropdown input, radio group and hint view that a subclass passes in, plus a
 * CameraFilterViewModel field for subclasses to use.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.n_2;

import app.camera_list.ui.CameraFilterViewModel;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class CameraSearchBinding extends n_2 {
    public static final int LAYOUT_FLAG;
    public CameraFilterViewModel viewModel;
    public final CommonRoundedButton actionButton;
    public final RadioGroup choiceGroup;
    public final AppCompatAutoCompleteTextView dropdownInput;
    public final TextView hintView;
    public final TextView labelView;

    static {
        LAYOUT_FLAG = 0;
    }

    public CameraSearchBinding(Object obj, View view, CommonRoundedButton actionButton, TextView labelView, AppCompatAutoCompleteTextView dropdownInput, RadioGroup choiceGroup, TextView hintView) {
        // Passes 0, the root view and obj to the n_2 constructor. The five views are then stored
        // exactly as given, with no null checks.
        super(0, view, obj);
        this.actionButton = actionButton;
        this.labelView = labelView;
        this.dropdownInput = dropdownInput;
        this.choiceGroup = choiceGroup;
        this.hintView = hintView;
    }
}
