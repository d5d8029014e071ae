/*
 * Abstract binding holding a submit button plus plain user name, password and confirmation
 * strings; subclasses must implement all three setters, and the constructor passes zero to the
 * superclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.n_2;

public abstract class CredentialBinding extends n_2 {
  public String userName;

  public String password;

  public String confirmPassword;

  public final Button btnSubmit;

  public CredentialBinding(Object _bindingComponent, View _root,
      Button btnSubmit) {
    super(0, _root,_bindingComponent);
    this.btnSubmit = btnSubmit;
  }

  public abstract void setUserName(String userName);

  public abstract void setPassword(String password);

  public abstract void setConfirmPassword(String confirmPassword);
}
