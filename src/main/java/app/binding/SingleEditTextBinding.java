/*
 * Holds the single EditText of the dialog_text layout and offers a static inflate that builds the
 * binding through n_2.inflateInternal, which receives the caller's parent and attachToRoot flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

public abstract class SingleEditTextBinding extends androidx.databinding.n_2 {
  @NonNull
  public final EditText editText;

  public SingleEditTextBinding(Object _bindingComponent, View _root,
      EditText editText) {
    super(_bindingComponent, _root, 0);
    this.editText = editText;
  }

  /** Inflates dialog_text, the layout this binding is generated for. */
  @NonNull
  public static SingleEditTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.n_2.inflateInternal(inflater, com.pelvavio.safieviewer.R.layout.dialog_text, root, attachToRoot, null);
  }
}
