/*
 * Abstract binding that holds a text input field plus an input type and counter, error, helper and
 * hint strings for subclasses to fill in.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFieldBinding extends n_2 {
    /**
     * NONE is the 0 passed as the first argument to the n_2 constructor.
     */
    public static final int NONE = 0x0;
    public final TextInputEditText inputField;
    public int inputType;
    public String counterText;
    public String errorText;
    public String helperText;
    public String hintText;



    public InputFieldBinding(Object obj, View view, TextInputEditText textInputEditText) {
        super(NONE, view, obj);
        inputField = textInputEditText;
    }

    public abstract void setInputText(String str);

}
