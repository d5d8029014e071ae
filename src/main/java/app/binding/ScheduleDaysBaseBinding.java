/*
 * Keeps a schedule row's views in final fields that the constructor sets once. The three label
 * strings sit in mutable fields that stay null until something assigns them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.n_2;

/**
 * Holds a schedule row's delete button and day views, and the labels its binding shows.
 */
public abstract class ScheduleDaysBaseBinding extends n_2 {
    public final ImageButton deleteButton;
    public final TextView fridayText;
    public final TextView mondayText;
    public final TextView saturdayText;
    public final TextView sundayText;
    public final TextView thursdayText;
    public final TextView tuesdayText;
    public final TextView wednesdayText;
    /**
     * These labels are plain public fields with no setter or change notice here, so writing one
     * does not by itself refresh any view.
     */
    public String deleteLabel;
    public String startLabel;
    public String endLabel;

    /**
     * The seven day views arrive in alphabetical order of weekday name, not in calendar order.
     */
    public ScheduleDaysBaseBinding(Object bindingComponent, View root, ImageButton deleteButton,
            TextView fridayText, TextView mondayText, TextView saturdayText, TextView sundayText,
            TextView thursdayText, TextView tuesdayText, TextView wednesdayText) {
        super(0, root, bindingComponent);
        this.deleteButton = deleteButton;
        this.fridayText = fridayText;
        this.mondayText = mondayText;
        this.saturdayText = saturdayText;
        this.sundayText = sundayText;
        this.thursdayText = thursdayText;
        this.tuesdayText = tuesdayText;
        this.wednesdayText = wednesdayText;
    }
}
