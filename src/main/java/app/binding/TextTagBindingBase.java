/*
 * Holds a final reference to the single tag TextView, stored as passed, for TextTagBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextTagBindingBase extends androidx.databinding.n_2 {

  public TextTagBindingBase(Object _bindingComponent, View _root,
      TextView textTag) {
    super(0, _root, _bindingComponent);
    this.textTag = textTag;
  }

  public final TextView textTag;
}
