/*
 * Abstract binding that keeps a text field; subclasses implement setText. The constructor takes
 * view before obj.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class SettableTextBinding extends n_2 {
    public String text;



    public SettableTextBinding(View view, Object obj) {
        super(0, view, obj);
    }

    public abstract void setText(String str);
}
