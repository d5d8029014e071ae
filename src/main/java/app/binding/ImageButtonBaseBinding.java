/*
 * Abstract binding base that holds one image button and a label string; it passes 0 to super.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

public abstract class ImageButtonBaseBinding extends androidx.databinding.n_2 {
    public static final int imageButtonFlag = 0;
    public String label;
    public final ImageButton button;

    public ImageButtonBaseBinding(Object binding, View root, ImageButton button) {
        super(imageButtonFlag, root, binding);
        this.button = button;
    }
}
