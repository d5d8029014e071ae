/*
 * Declares the views of a schedule form (name and note inputs, an all-day CheckBox, seven weekday
 * CheckBoxes and an add button) together with two nullable strings shown in the inputs. The
 * constructor stores the views in the order it receives them. The setters are abstract, and in
 * ScheduleFormBindingImpl they store the value, flag it dirty and request a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ScheduleFormBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final CheckBox allDayCheckBox;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final CheckBox fridayCheckBox;

  @NonNull
  public final CheckBox mondayCheckBox;

  @NonNull
  public final CheckBox saturdayCheckBox;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final CheckBox sundayCheckBox;

  @NonNull
  public final CheckBox thursdayCheckBox;

  @NonNull
  public final CheckBox tuesdayCheckBox;

  @NonNull
  public final CheckBox wednesdayCheckBox;

  /**
   * Written by setScheduleNote and shown in noteInput on the next rebind; null is allowed.
   */
  @Nullable
  public String scheduleNote;

  /**
   * Written by setScheduleName and shown in nameInput on the next rebind; null is allowed.
   */
  @Nullable
  public String scheduleName;

  /**
   * The weekday parameters are not in weekday order (friday, monday, saturday, then sunday,
   * thursday, tuesday, wednesday), and all seven are CheckBox, so a misplaced argument compiles
   * but wires the wrong day.
   */
  public ScheduleFormBinding(Object _bindingComponent, View _root,
      MaterialButton addButton, CheckBox allDayCheckBox, TextInputEditText nameInput,
      CheckBox fridayCheckBox, CheckBox mondayCheckBox, CheckBox saturdayCheckBox,
      TextInputEditText noteInput, CheckBox sundayCheckBox, CheckBox thursdayCheckBox,
      CheckBox tuesdayCheckBox, CheckBox wednesdayCheckBox) {
    super(_bindingComponent, _root, 0);
    this.addButton = addButton;
    this.allDayCheckBox = allDayCheckBox;
    this.nameInput = nameInput;
    this.fridayCheckBox = fridayCheckBox;
    this.mondayCheckBox = mondayCheckBox;
    this.saturdayCheckBox = saturdayCheckBox;
    this.noteInput = noteInput;
    this.sundayCheckBox = sundayCheckBox;
    this.thursdayCheckBox = thursdayCheckBox;
    this.tuesdayCheckBox = tuesdayCheckBox;
    this.wednesdayCheckBox = wednesdayCheckBox;
  }

  public abstract void setScheduleName(@Nullable String scheduleName);

  public abstract void setScheduleNote(@Nullable String scheduleNote);
}
