/*
 * Holds the four widgets of an action-button layout (a rounded button, a plain button, an icon and
 * a label) as final fields, assigned once in the constructor; NONE is a constant zero.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

import androidx.databinding.n_2;

public abstract class ActionButtonBindingBase extends n_2 {

    public static final int NONE;
    public final CommonRoundedButton roundedButton;
    public final Button button;
    public final ImageView iconImage;
    public final TextView labelText;

    static {
        NONE = 0;
    }

    public ActionButtonBindingBase(final Object o, final View view, final CommonRoundedButton roundedButton, final Button button, final ImageView iconImage, final TextView labelText) {
        // Passes 0 first, then the view, then the object, which is a different order from this
        // constructor's own parameters.
        super(0, view, o);
        this.roundedButton = roundedButton;
        this.button = button;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
