/*
 * Abstract binding base holding a linear-layout container and three edit texts, each final and set
 * once by the constructor, which passes 0 as the superclass's first argument.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

public abstract class EditFormBinding extends n_2 {
    /**
     * Fixed at 0 by the static block and never changed.
     */
    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final EditText thirdEditText;

    static {
        DEFAULT_VALUE = 0;
    }

    public EditFormBinding(Object obj, View view, LinearLayout container, EditText firstEditText, EditText secondEditText, EditText thirdEditText) {
        super(0, view, obj);
        this.container = container;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
    }
}
