/*
 * Keeps a schedule row's views: a delete button, six notification icons and seven weekday texts,
 * each stored once in a final field by the constructor. Three mutable text fields hold the values
 * the row shows; they start null and change only when assigned from outside.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.n_2;

/**
 * Holds a schedule row's delete button, notification icons and day views, and the texts its
 * binding shows.
 */
public abstract class ScheduleItemBindingBase extends n_2 {
    public final ImageButton deleteButton;
    public final TextView fridayText;
    public final ImageView iconConnection;
    public final ImageView iconMail;
    public final ImageView iconMotion;
    public final ImageView iconPeopleDetection;
    public final ImageView iconPush;
    public final ImageView iconSound;
    public final TextView mondayText;
    public final TextView saturdayText;
    public final TextView sundayText;
    public final TextView thursdayText;
    public final TextView tuesdayText;
    public final TextView wednesdayText;
    /**
     * These are plain public fields, so assigning one does not notify or redraw anything by
     * itself.
     */
    public String titleValue;
    public String summaryValue;
    public String detailValue;

    /**
     * The parameters follow the alphabetical order of their names, so fridayText comes before the
     * icons and mondayText after them; swapping two arguments of the same type would still compile
     * unnoticed.
     */
    public ScheduleItemBindingBase(Object bindingComponent, View root, ImageButton deleteButton,
            TextView fridayText, ImageView iconConnection, ImageView iconMail, ImageView iconMotion,
            ImageView iconPeopleDetection, ImageView iconPush, ImageView iconSound,
            TextView mondayText, TextView saturdayText, TextView sundayText, TextView thursdayText,
            TextView tuesdayText, TextView wednesdayText) {
        super(0, root, bindingComponent);
        this.deleteButton = deleteButton;
        this.fridayText = fridayText;
        this.iconConnection = iconConnection;
        this.iconMail = iconMail;
        this.iconMotion = iconMotion;
        this.iconPeopleDetection = iconPeopleDetection;
        this.iconPush = iconPush;
        this.iconSound = iconSound;
        this.mondayText = mondayText;
        this.saturdayText = saturdayText;
        this.sundayText = sundayText;
        this.thursdayText = thursdayText;
        this.tuesdayText = tuesdayText;
        this.wednesdayText = wednesdayText;
    }
}
