/*
 * Binding base holding a text string. Its constructor takes the root before the component.
 */
package app.binding;

import android.view.View;

public abstract class TextBinding extends androidx.databinding.n_2 {
  public String text;

  public TextBinding(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }
}
