/*
 * Abstract binding base for a toolbar screen that keeps a help button, three status images and the
 * toolbar as final fields and passes 0 to super. ConnectionStatusBinding is the subclass, and it
 * updates the second image.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarBaseBinding extends androidx.databinding.n_2 {
    public static final int toolbarFlag = 0;
    public final Button helpButton;
    public final ImageView statusImage1;
    public final ImageView statusImage2;
    public final ImageView statusImage3;
    public final Toolbar toolbar;

    public ToolbarBaseBinding(Object binding, View root, Button help, ImageView image1, ImageView image2, ImageView image3, Toolbar toolbar) {
        super(toolbarFlag, root, binding);
        helpButton = help;
        statusImage1 = image1;
        statusImage2 = image2;
        statusImage3 = image3;
        this.toolbar = toolbar;
    }
}
