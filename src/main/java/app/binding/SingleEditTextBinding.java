package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

/**
 * Holds one non-null EditText, set once in the constructor; no observable fields are tracked.
 */
public abstract class SingleEditTextBinding extends androidx.databinding.n_2 {
  @NonNull
  public final EditText editText;

  public SingleEditTextBinding(Object _bindingComponent, View _root,
      EditText editText) {
    super(_bindingComponent, _root, 0);
    this.editText = editText;
  }
}
