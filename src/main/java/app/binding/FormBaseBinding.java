/*
 * Abstract binding base for a form. It keeps an action button, a rounded button, a message text,
 * and a text input with its input layout, all as final fields set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class FormBaseBinding extends androidx.databinding.n_2 {
    /**
     * Passed as the first argument to super and fixed at 0.
     */
    public static final int formFlag = 0;
    public final Button actionButton;
    public final CommonRoundedButton roundedButton;
    public final TextView messageText;
    public final TextInputEditText inputText;
    public final TextInputLayout inputLayout;

    public FormBaseBinding(Object binding, View root, Button button, CommonRoundedButton rounded, TextView message, TextInputEditText text, TextInputLayout layout) {
        super(formFlag, root, binding);
        actionButton = button;
        roundedButton = rounded;
        messageText = message;
        inputText = text;
        inputLayout = layout;
    }

}
