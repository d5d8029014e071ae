/*
 * Abstract binding that pairs a Material TextInputLayout and a TextInputEditText with a
 * CommonRoundedButton. The constructor passes the root and binding component to n_2 and keeps the
 * three views in final fields. It declares no variables to bind, so callers work with the views
 * directly.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class InputButtonBinding extends n_2 {
    public InputButtonBinding(Object _bindingComponent, View _root,
                              CommonRoundedButton actionButton, TextInputEditText inputField,
                              TextInputLayout inputLayout) {
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    public final CommonRoundedButton actionButton;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

}
