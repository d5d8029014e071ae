/*
 * Keeps final references to a password reset screen's views. The constructor takes the button, the
 * email edit text and the email layout under their layout-style names and stores them as
 * resetButton, emailField and emailLayout, so callers must pass them in that order.
 */
package app.binding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class PasswordForgottenBindingBase extends androidx.databinding.n_2 {

  public PasswordForgottenBindingBase(Object _bindingComponent, View _root,
      CommonRoundedButton btnResetPassword, TextInputEditText edtPasswordForgottenEmail,
      TextInputLayout layoutPasswordForgottenEmail) {
    super(0, _root, _bindingComponent);
    this.resetButton = btnResetPassword;
    this.emailField = edtPasswordForgottenEmail;
    this.emailLayout = layoutPasswordForgottenEmail;
  }

  public final CommonRoundedButton resetButton;

  public final TextInputEditText emailField;

  public static final int layoutIndex = 0;

  public final TextInputLayout emailLayout;
}
