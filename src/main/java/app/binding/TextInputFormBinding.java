/*
 * Declares the views of a single-field input form (a CommonRoundedButton, a message TextView, and
 * a TextInputLayout with its TextInputEditText) and stores them as final fields from the
 * constructor, without binding any values.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class TextInputFormBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CommonRoundedButton actionButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputEdit;

  /**
   * The arguments go in as button, message, layout, then edit text, and each is stored as given.
   */
  public TextInputFormBinding(Object _bindingComponent, View _root,
      CommonRoundedButton actionButton, TextView messageText, TextInputLayout inputLayout,
      TextInputEditText inputEdit) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.messageText = messageText;
    this.inputLayout = inputLayout;
    this.inputEdit = inputEdit;
  }
}
