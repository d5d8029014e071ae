/*
 * Abstract binding that holds a form's views: a CommonRoundedButton, five EditTexts, two
 * TextInputEditTexts, two LinearLayout panels, a SwitchCompat, four TextViews and a Toolbar. The
 * constructor passes 0, the root view and the extra object up and stores each view in a final
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class ToolbarFormBinding extends androidx.databinding.n_2 {

  public static final int NONE;

  public final CommonRoundedButton submitButton;

  public final TextInputEditText inputOne;

  public final TextInputEditText inputTwo;

  public final LinearLayout panelOne;

  public final LinearLayout panelTwo;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final Toolbar toolbar;

  public final SwitchCompat toggle;

  /**
   * fieldOne to fieldFive are declared last, but in the constructor they come right after
   * submitButton.
   */
  public final EditText fieldOne;

  public final EditText fieldTwo;

  public final EditText fieldThree;

  public final EditText fieldFour;

  public final EditText fieldFive;

  static {
    NONE = 0;
  }

  /**
   * Arguments follow this order, not the field declaration order: toggle sits between panelTwo and
   * labelOne, and toolbar is last. Neighbours of the same type, such as the five EditTexts, can be
   * swapped without a compile error.
   */
  public ToolbarFormBinding(Object localFieldId, View borderRadius,
      CommonRoundedButton submitButton, EditText fieldOne, EditText fieldTwo, EditText fieldThree,
      EditText fieldFour, EditText fieldFive, TextInputEditText inputOne, TextInputEditText inputTwo,
      LinearLayout panelOne, LinearLayout panelTwo, SwitchCompat toggle, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, Toolbar toolbar) {
    super(0, borderRadius, localFieldId);
    this.submitButton = submitButton;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.fieldFive = fieldFive;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.toggle = toggle;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.toolbar = toolbar;
  }
}
