/*
 * Abstract binding that passes 0, the root view and the extra object to its superclass and keeps
 * one CommonRoundedButton.
 */
package app.binding;

import android.view.View;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class RoundedButtonBinding2 extends androidx.databinding.n_2 {

  public final CommonRoundedButton button;

  public RoundedButtonBinding2(Object localFieldId, View borderRadius,
      CommonRoundedButton button) {
    super(0, borderRadius, localFieldId);
    this.button = button;
  }
}
