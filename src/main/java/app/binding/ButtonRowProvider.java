/*
 * Wraps a ConstraintLayout and a CommonRoundedButton as a ViewProvider whose root view is always
 * the layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

import app.views.ViewProvider;

public final class ButtonRowProvider implements ViewProvider {

  public final int kind;

  public final ConstraintLayout layout;

  public final CommonRoundedButton button;

  public ButtonRowProvider(ConstraintLayout layout, CommonRoundedButton button,
      int kind) {
    this.kind = kind;
    this.layout = layout;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    // The switch has only a default arm, so every kind value, including 0 or a negative one,
    // returns layout; neither kind nor button changes the result.
    switch(kind) {
      default: return layout;
    }
  }
}
