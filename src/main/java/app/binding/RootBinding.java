/*
 * Binding base that keeps a ConstraintLayout, supplied by a subclass, in a public final field
 * named root. It is separate from the _root view given to n_2.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class RootBinding extends androidx.databinding.n_2 {
  public static final int NONE = 0;

  public final ConstraintLayout root;

  public RootBinding(Object _bindingComponent, View _root, ConstraintLayout root) {
    super(0, _root, _bindingComponent);
    this.root = root;
  }
}
