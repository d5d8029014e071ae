/*
 * Base binding that holds an icon ImageView, a LinearLayout and a label TextView, all passed in by
 * a subclass. The constructor first hands the root view and object to n_2, then stores the three
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

public abstract class AbstractEventBinding extends n_2 {

    public final ImageView imageIcon;
    public final LinearLayout layoutRoot;
    public final TextView textLabel;

    public AbstractEventBinding(final Object o, final View root, final ImageView image, final LinearLayout layout, final TextView text) {
        super(0, root, o);
        this.imageIcon = image;
        this.layoutRoot = layout;
        this.textLabel = text;
    }
}
