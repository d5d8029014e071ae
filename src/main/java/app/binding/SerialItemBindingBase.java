/*
 * Holds final references to a row's name and serial TextViews, stored in argument order, for
 * SerialItemBinding and other subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class SerialItemBindingBase extends androidx.databinding.n_2 {

  public final TextView nameText;

  public SerialItemBindingBase(Object _bindingComponent, View _root,
      TextView nameText, TextView serialText) {
    super(0, _root, _bindingComponent);
    this.nameText = nameText;
    this.serialText = serialText;
  }

  public final TextView serialText;
}
