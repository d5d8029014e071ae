/*
 * Abstract binding that holds the views of a long form: three TextInputEditText inputs, three
 * buttons, fourteen ConstraintLayout rows, a ScrollView, fourteen SwitchCompat switches, a summary
 * TextView, and a MaterialButton with a MaterialButtonToggleGroup. The constructor passes 0, the
 * root view and the extra object to the superclass, then copies each argument into its final
 * field. No other logic runs, so subclasses and callers read the views straight from these fields.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class SettingsFormBinding extends androidx.databinding.n_2 {

  public static final int NONE;

  /**
   * nameInput, addressInput and passwordInput are the three TextInputEditText fields; they are not
   * declared together, and passwordInput comes after the rows.
   */
  public final TextInputEditText nameInput;

  /**
   * saveButton and secondaryButton are AppCompatButtons, while primaryButton between them is a
   * CommonRoundedButton.
   */
  public final AppCompatButton saveButton;

  public final CommonRoundedButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final TextInputEditText addressInput;

  /**
   * rowA through rowN are fourteen ConstraintLayouts, declared and passed in letter order; adding
   * or removing one shifts every later constructor argument.
   */
  public final ConstraintLayout rowA;

  public final ConstraintLayout rowB;

  public final ConstraintLayout rowC;

  public final ConstraintLayout rowD;

  public final ConstraintLayout rowE;

  public final ConstraintLayout rowF;

  public final ConstraintLayout rowG;

  public final ConstraintLayout rowH;

  public final ConstraintLayout rowI;

  public final ConstraintLayout rowJ;

  public final ConstraintLayout rowK;

  public final ConstraintLayout rowL;

  public final ConstraintLayout rowM;

  public final ConstraintLayout rowN;

  public final TextInputEditText passwordInput;

  public final ScrollView formScroll;

  /**
   * switchOption1 through switchOption14 are numbered in constructor order; nothing in this class
   * ties a number to a particular setting.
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

  public final TextView summaryText;

  public final MaterialButton tabButton;

  public final MaterialButtonToggleGroup toggleGroup;

  static {
    NONE = 0;
  }

  /**
   * Thirty-eight views follow the first two arguments, in the same order the fields are declared.
   * Because many neighbouring arguments share a type, swapping two rows or two switches still
   * compiles but binds the wrong view.
   */
  public SettingsFormBinding(Object localFieldId, View borderRadius,
      TextInputEditText nameInput, AppCompatButton saveButton, CommonRoundedButton primaryButton,
      AppCompatButton secondaryButton, TextInputEditText addressInput, ConstraintLayout rowA,
      ConstraintLayout rowB, ConstraintLayout rowC, ConstraintLayout rowD, ConstraintLayout rowE,
      ConstraintLayout rowF, ConstraintLayout rowG, ConstraintLayout rowH, ConstraintLayout rowI,
      ConstraintLayout rowJ, ConstraintLayout rowK, ConstraintLayout rowL, ConstraintLayout rowM,
      ConstraintLayout rowN, TextInputEditText passwordInput, ScrollView formScroll,
      SwitchCompat switchOption1, SwitchCompat switchOption2, SwitchCompat switchOption3,
      SwitchCompat switchOption4, SwitchCompat switchOption5, SwitchCompat switchOption6,
      SwitchCompat switchOption7, SwitchCompat switchOption8, SwitchCompat switchOption9,
      SwitchCompat switchOption10, SwitchCompat switchOption11, SwitchCompat switchOption12,
      SwitchCompat switchOption13, SwitchCompat switchOption14, TextView summaryText,
      MaterialButton tabButton, MaterialButtonToggleGroup toggleGroup) {
    // Java requires the superclass call before any field assignment, and since every field is
    // final, each one is set exactly once here.
    super(0, borderRadius, localFieldId);
    this.nameInput = nameInput;
    this.saveButton = saveButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.addressInput = addressInput;
    this.rowA = rowA;
    this.rowB = rowB;
    this.rowC = rowC;
    this.rowD = rowD;
    this.rowE = rowE;
    this.rowF = rowF;
    this.rowG = rowG;
    this.rowH = rowH;
    this.rowI = rowI;
    this.rowJ = rowJ;
    this.rowK = rowK;
    this.rowL = rowL;
    this.rowM = rowM;
    this.rowN = rowN;
    this.passwordInput = passwordInput;
    this.formScroll = formScroll;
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
    this.summaryText = summaryText;
    this.tabButton = tabButton;
    this.toggleGroup = toggleGroup;
  }
}
