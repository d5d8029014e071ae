/*
 * Abstract holder of a row of three final TextViews, set once in the constructor in first, second,
 * third order. It has no bound values of its own and passes 0 to the n_2 constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

public abstract class ThreeTextRowBinding extends n_2 {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ThreeTextRowBinding(Object bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText) {
        super(0, root, bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
