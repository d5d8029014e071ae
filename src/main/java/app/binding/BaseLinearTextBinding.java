/*
 * Abstract binding base that forwards 0, the root and the binding component to the n_2
 * constructor, then keeps a LinearLayout and a TextView in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

public abstract class BaseLinearTextBinding extends n_2 {
    public final LinearLayout linearLayout;
    public final TextView textView;

    public BaseLinearTextBinding(Object _bindingComponent, View _root, LinearLayout linearLayout, TextView textView) {
        super(0, _root, _bindingComponent);
        this.linearLayout = linearLayout;
        this.textView = textView;
    }
}
