/*
 * Abstract binding base for a form with two text inputs and their layouts, a checkbox, a text view
 * and a rounded button. All are final and set once in the constructor, which passes 0 as the
 * superclass's first argument.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class UserInputFormBinding extends n_2 {
    /**
     * Fixed at 0 by the static block.
     */
    public static final int DEFAULT_VALUE;
    public final CommonRoundedButton roundedButton;
    public final CheckBox checkBox;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public UserInputFormBinding(Object obj, View root, CommonRoundedButton roundedButton, CheckBox checkBox, TextInputEditText firstInput, TextInputEditText secondInput, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextView textView) {
        // The binding component comes first in this constructor but is passed last to the
        // superclass, after the 0 and the root view.
        super(0, root, obj);
        this.roundedButton = roundedButton;
        this.checkBox = checkBox;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.textView = textView;
    }
}
