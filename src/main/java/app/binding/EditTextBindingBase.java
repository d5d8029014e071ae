/*
 * Holds a final reference to one EditText, stored as passed, for subclasses such as
 * EditTextBinding2.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

public abstract class EditTextBindingBase extends androidx.databinding.n_2 {

  public EditTextBindingBase(Object _bindingComponent, View _root,
      EditText editText) {
    super(0, _root, _bindingComponent);
    this.editText = editText;
  }

  public final EditText editText;

  public static final int layoutIndex = 0;
}
