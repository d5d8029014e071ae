/*
 * Holds the five checkable text options of one layout and the LinearLayout that contains them.
 * Each view comes in through the constructor and is kept in a public final field, so callers reach
 * the views directly.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

public abstract class CheckedOptionsBinding extends androidx.databinding.n_2 {
  public static final int NONE = 0;

  public final CheckedTextView optionOne;

  public final CheckedTextView optionTwo;

  public final LinearLayout optionsContainer;

  public final CheckedTextView optionThree;

  public final CheckedTextView optionFour;

  public final CheckedTextView optionFive;

  public CheckedOptionsBinding(Object _bindingComponent, View _root,
      CheckedTextView optionOne, CheckedTextView optionTwo, LinearLayout optionsContainer,
      CheckedTextView optionThree, CheckedTextView optionFour, CheckedTextView optionFive) {
    // The constructor takes the component before the root, but n_2 receives 0 first, then the
    // root, then the component.
    super(0, _root, _bindingComponent);
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionsContainer = optionsContainer;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
  }
}
