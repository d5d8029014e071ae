/*
 * Abstract binding for a long settings screen inside a ScrollView: it holds save, cancel, reset
 * and apply buttons, fourteen section layouts, fourteen switches, title and summary texts, three
 * footer MaterialButtons and a MaterialButtonToggleGroup, each assigned once in the constructor.
 * It declares no bound variables, in line with LOCAL_FIELD_COUNT of zero and the zero given to the
 * superclass, and has no methods of its own, so subclasses supply every view.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class SettingsScrollBinding extends n_2 {
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * Save and reset are AppCompatButton while cancel and apply are CommonRoundedButton, so a pair
   * of different types can't be swapped in the constructor without a compile error.
   */
  public final AppCompatButton btnSave;

  public final CommonRoundedButton btnCancel;

  public final AppCompatButton btnReset;

  public final CommonRoundedButton btnApply;

  /**
   * layoutSection1 to layoutSection14 share one type, so the compiler won't catch two of them
   * passed in the wrong order; the constructor assigns them in numeric order.
   */
  public final ConstraintLayout layoutSection1;

  public final ConstraintLayout layoutSection2;

  public final ConstraintLayout layoutSection3;

  public final ConstraintLayout layoutSection4;

  public final ConstraintLayout layoutSection5;

  public final ConstraintLayout layoutSection6;

  public final ConstraintLayout layoutSection7;

  public final ConstraintLayout layoutSection8;

  public final ConstraintLayout layoutSection9;

  public final ConstraintLayout layoutSection10;

  public final ConstraintLayout layoutSection11;

  public final ConstraintLayout layoutSection12;

  public final ConstraintLayout layoutSection13;

  public final ConstraintLayout layoutSection14;

  /**
   * The ScrollView arrives as its own parameter; whether it is the same object as _root is up to
   * the caller.
   */
  public final ScrollView scrollRoot;

  /**
   * Likewise the fourteen switches are all SwitchCompat and are matched to fields only by their
   * position in the constructor.
   */
  public final SwitchCompat switchOption1;

  public final SwitchCompat switchOption2;

  public final SwitchCompat switchOption3;

  public final SwitchCompat switchOption4;

  public final SwitchCompat switchOption5;

  public final SwitchCompat switchOption6;

  public final SwitchCompat switchOption7;

  public final SwitchCompat switchOption8;

  public final SwitchCompat switchOption9;

  public final SwitchCompat switchOption10;

  public final SwitchCompat switchOption11;

  public final SwitchCompat switchOption12;

  public final SwitchCompat switchOption13;

  public final SwitchCompat switchOption14;

  /**
   * Title then summary: both are TextView, so their order among the arguments is all that tells
   * them apart.
   */
  public final TextView textTitle;

  public final TextView textSummary;


  /**
   * The three footer buttons are MaterialButton, a different type from the top buttons;
   * toggleGroup is stored on its own, with no link to these buttons made here.
   */
  public final MaterialButton btnFooter1;

  public final MaterialButton btnFooter2;

  public final MaterialButton btnFooter3;

  public final MaterialButtonToggleGroup toggleGroup;


  /**
   * Takes 39 views after the component and root, in the order the fields are declared, and a
   * subclass must pass them in exactly this order.
   */
  public SettingsScrollBinding(Object _bindingComponent, View _root,
      AppCompatButton btnSave, CommonRoundedButton btnCancel, AppCompatButton btnReset,
      CommonRoundedButton btnApply, ConstraintLayout layoutSection1,
      ConstraintLayout layoutSection2, ConstraintLayout layoutSection3,
      ConstraintLayout layoutSection4, ConstraintLayout layoutSection5,
      ConstraintLayout layoutSection6, ConstraintLayout layoutSection7,
      ConstraintLayout layoutSection8, ConstraintLayout layoutSection9,
      ConstraintLayout layoutSection10, ConstraintLayout layoutSection11,
      ConstraintLayout layoutSection12, ConstraintLayout layoutSection13,
      ConstraintLayout layoutSection14, ScrollView scrollRoot, SwitchCompat switchOption1,
      SwitchCompat switchOption2, SwitchCompat switchOption3, SwitchCompat switchOption4,
      SwitchCompat switchOption5, SwitchCompat switchOption6, SwitchCompat switchOption7,
      SwitchCompat switchOption8, SwitchCompat switchOption9, SwitchCompat switchOption10,
      SwitchCompat switchOption11, SwitchCompat switchOption12, SwitchCompat switchOption13,
      SwitchCompat switchOption14, TextView textTitle, TextView textSummary,
      MaterialButton btnFooter1, MaterialButton btnFooter2, MaterialButton btnFooter3,
      MaterialButtonToggleGroup toggleGroup) {
    super(0, _root,_bindingComponent);
    this.btnSave = btnSave;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.btnApply = btnApply;
    this.layoutSection1 = layoutSection1;
    this.layoutSection2 = layoutSection2;
    this.layoutSection3 = layoutSection3;
    this.layoutSection4 = layoutSection4;
    this.layoutSection5 = layoutSection5;
    this.layoutSection6 = layoutSection6;
    this.layoutSection7 = layoutSection7;
    this.layoutSection8 = layoutSection8;
    this.layoutSection9 = layoutSection9;
    this.layoutSection10 = layoutSection10;
    this.layoutSection11 = layoutSection11;
    this.layoutSection12 = layoutSection12;
    this.layoutSection13 = layoutSection13;
    this.layoutSection14 = layoutSection14;
    this.scrollRoot = scrollRoot;
    this.switchOption1 = switchOption1;
    this.switchOption2 = switchOption2;
    this.switchOption3 = switchOption3;
    this.switchOption4 = switchOption4;
    this.switchOption5 = switchOption5;
    this.switchOption6 = switchOption6;
    this.switchOption7 = switchOption7;
    this.switchOption8 = switchOption8;
    this.switchOption9 = switchOption9;
    this.switchOption10 = switchOption10;
    this.switchOption11 = switchOption11;
    this.switchOption12 = switchOption12;
    this.switchOption13 = switchOption13;
    this.switchOption14 = switchOption14;
    this.textTitle = textTitle;
    this.textSummary = textSummary;
    this.btnFooter1 = btnFooter1;
    this.btnFooter2 = btnFooter2;
    this.btnFooter3 = btnFooter3;
    this.toggleGroup = toggleGroup;
  }
}
