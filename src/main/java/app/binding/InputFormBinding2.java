package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

/**
 * Holds the password input form's views (fragment_mfa_input_password): the next button, the
 * description text, the input layout and its password field.
 */
public abstract class InputFormBinding2 extends n_2 {
    public final CommonRoundedButton actionButton;
    public final TextView messageText;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputEdit;

    public InputFormBinding2(Object bindingComponent, View root, CommonRoundedButton actionButton,
            TextView messageText, TextInputLayout inputLayout, TextInputEditText inputEdit) {
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.inputLayout = inputLayout;
        this.inputEdit = inputEdit;
    }
}
