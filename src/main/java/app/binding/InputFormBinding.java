/*
 * Abstract binding that keeps a submit button, a text input, a progress bar and a status text view
 * for a form layout.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class InputFormBinding extends n_2 {
    public static final int NONE = 0x0;
    public final TextInputEditText inputField;
    public final ProgressBar progressBar;
    public final CommonRoundedButton submitButton;
    public final TextView statusText;

    /**
     * Arguments arrive as button, input field, progress bar, text view. This differs from the
     * field declaration order, so subclasses must pass them in this order.
     */
    public InputFormBinding(Object obj, View view, CommonRoundedButton commonRoundedButton,
            TextInputEditText textInputEditText, ProgressBar progressBar, TextView textView) {
        super(NONE, view, obj);
        submitButton = commonRoundedButton;
        inputField = textInputEditText;
        this.progressBar = progressBar;
        statusText = textView;
    }
}
