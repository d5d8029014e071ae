/*
 * Abstract holder for a text input and its LinearLayout container. The constructor takes the edit
 * text before the container, the reverse of the field order, and stores both.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputBinding extends n_2 {
    public static final int NO_ID = 0;
    public final LinearLayout container;
    public final TextInputEditText editText;


    public TextInputBinding(Object asBindingComponent, View view, TextInputEditText editText, LinearLayout container) {
        super(0, view, asBindingComponent);
        this.editText = editText;
        this.container = container;
    }
}
