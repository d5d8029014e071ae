/*
 * Abstract binding base for a settings form. It keeps a save button, an enabled check box, three
 * text inputs for name, address and port (each with its own input layout) and a status text. All
 * of them are final fields set by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class SettingsFormBaseBinding extends androidx.databinding.n_2 {
    public static final int settingsFlag = 0;
    public final CommonRoundedButton saveButton;
    public final CheckBox enabledCheck;
    public final TextInputEditText nameInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText portInput;
    public final TextInputLayout nameLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout portLayout;
    public final TextView statusText;

    /**
     * Edits and layouts pair up by position: edit1 and layout1 are the name, edit2 and layout2 the
     * address, and edit3 and layout3 the port.
     */
    public SettingsFormBaseBinding(Object binding, View root, CommonRoundedButton button, CheckBox check, TextInputEditText edit1, TextInputEditText edit2, TextInputEditText edit3, TextInputLayout layout1, TextInputLayout layout2, TextInputLayout layout3, TextView status) {
        super(settingsFlag, root, binding);
        saveButton = button;
        enabledCheck = check;
        nameInput = edit1;
        addressInput = edit2;
        portInput = edit3;
        nameLayout = layout1;
        addressLayout = layout2;
        portLayout = layout3;
        statusText = status;
    }
}
