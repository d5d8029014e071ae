/*
 * Abstract binding that holds one text string and passes NONE (0), the view and obj to n_2.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class TextBindingBase extends n_2 {
    public static final int NONE = 0x0;
    public String text;



    public TextBindingBase(View view, Object obj) {
        super(NONE, view, obj);
    }



}
