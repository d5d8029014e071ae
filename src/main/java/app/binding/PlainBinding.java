/*
 * Binding base with no view fields, passing root and component to n_2.
 */
package app.binding;

import android.view.View;

public abstract class PlainBinding extends androidx.databinding.n_2 {
  public PlainBinding(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }
}
