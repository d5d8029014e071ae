package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

/**
 * Holds a layout with a single text view (the tag name row).
 */
public abstract class SingleTextBinding4 extends n_2 {
    public final TextView textTagName;

    public SingleTextBinding4(Object bindingComponent, View root, TextView textTagName) {
        super(0, root, bindingComponent);
        this.textTagName = textTagName;
    }
}
