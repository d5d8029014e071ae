/*
 * Abstract binding base holding one EditText; it forwards 0, the root and the component to n_2,
 * and its static block sets sDefaultFlag to 0.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.n_2;

public abstract class BaseEditTextBinding extends n_2 {
    public static final int sDefaultFlag;
    public final EditText editText;

    public BaseEditTextBinding(Object _bindingComponent, View _root, EditText editText) {
        super(0, _root, _bindingComponent);
        this.editText = editText;
    }

    static {
        sDefaultFlag = 0;
    }
}
