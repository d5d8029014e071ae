/*
 * Base for bindings that keep only the root view, passing 0 to the n_2 constructor.
 */
package app.binding;

import android.view.View;

public abstract class PlainViewBinding extends androidx.databinding.n_2 {
  public PlainViewBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
