/*
 * Holds a MaterialButtonToggleGroup with its first and second MaterialButtons, plus four option
 * strings that subclasses must provide abstract setters for. The constructor stores only the three
 * views, so the four strings start null.
 */
package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class OptionGroupBindingBase extends androidx.databinding.n_2 {

  public abstract void setSecondOption(String secondOption);

  public String secondOption;

  public abstract void setThirdOption(String thirdOption);

  public final MaterialButton secondButton;

  public abstract void setFirstOption(String firstOption);

  public String thirdOption;

  public final MaterialButton firstButton;

  public abstract void setFourthOption(String fourthOption);

  public String fourthOption;

  public final MaterialButtonToggleGroup toggleGroup;

  public OptionGroupBindingBase(Object _bindingComponent, View _root,
      MaterialButtonToggleGroup toggleGroup, MaterialButton firstButton, MaterialButton secondButton) {
    super(0, _root, _bindingComponent);
    this.toggleGroup = toggleGroup;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public String firstOption;
}
