/*
 * Holds a final reference to one header TextView, stored as passed, for subclasses that bind a
 * header layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class HeaderBindingBase extends androidx.databinding.n_2 {

  public final TextView headerText;

  public HeaderBindingBase(Object _bindingComponent, View _root,
      TextView headerText) {
    super(0, _root, _bindingComponent);
    this.headerText = headerText;
  }
}
