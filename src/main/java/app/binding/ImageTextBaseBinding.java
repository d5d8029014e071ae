/*
 * Abstract binding base holding two image views and a text label as final fields set by the
 * constructor; it passes 0 as the superclass's first argument.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.n_2;

public abstract class ImageTextBaseBinding extends n_2 {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView label;

    public ImageTextBaseBinding(View view, ImageView firstImage, ImageView secondImage, TextView label, Object obj) {
        super(0, view, obj);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.label = label;
    }
}
