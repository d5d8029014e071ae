/*
 * Binding base with no view fields, forwarding root and component to n_2.
 */
package app.binding;

import android.view.View;

public abstract class EmptyBinding extends androidx.databinding.n_2 {
  public EmptyBinding(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }
}
