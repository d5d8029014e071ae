/*
 * Holds twelve widgets as final fields: two buttons, a MaterialButton, five ImageViews, two
 * TextViews, a LinearLayout, a ConstraintLayout and a plain divider View. The constructor assigns
 * each one from the parameter of the same name after passing 0, the view and the object to n_2.
 * The fields are final and public, so subclasses and callers can read each widget directly but
 * never replace it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.n_2;

public abstract class SettingsBindingBase extends n_2 {

    public final Button cancelButton;
    public final ImageView iconImage;
    public final MaterialButton actionButton;
    public final ImageView arrowImage;
    public final Button leftButton;
    public final TextView titleText;
    public final ImageView statusImage;
    public final TextView descriptionText;
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final ImageView badgeImage;

    /**
     * Many parameters share a type (five ImageViews, two Buttons, two TextViews), so passing
     * arguments in the wrong position still compiles and puts widgets in the wrong fields. Callers
     * must keep this exact order.
     */
    public SettingsBindingBase(final Object o, final View view, final Button cancelButton, final ImageView iconImage, final MaterialButton actionButton, final ImageView arrowImage, final Button leftButton, final TextView titleText, final ImageView statusImage, final TextView descriptionText, final LinearLayout contentLayout, final ConstraintLayout rootLayout, final View dividerView, final ImageView badgeImage) {
        super(0, view, o);
        this.cancelButton = cancelButton;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.arrowImage = arrowImage;
        this.leftButton = leftButton;
        this.titleText = titleText;
        this.statusImage = statusImage;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.badgeImage = badgeImage;
    }
}
