/*
 * Abstract binding base holding two ImageViews and a TextView. Unlike its sibling bases, its
 * constructor takes the root view first and the binding component last, then forwards both to n_2
 * with 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.n_2;

public abstract class BaseImageTextBinding extends n_2 {
    public final ImageView iconView;
    public final ImageView imageView;
    public final TextView labelView;

    public BaseImageTextBinding(View view, ImageView iconView, ImageView imageView, TextView labelView, Object bindingComponent) {
        super(0, view, bindingComponent);
        this.iconView = iconView;
        this.imageView = imageView;
        this.labelView = labelView;
    }
}
