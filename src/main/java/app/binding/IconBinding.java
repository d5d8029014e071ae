/*
 * Binding base that keeps one ImageView, supplied by a subclass, in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class IconBinding extends androidx.databinding.n_2 {
  public final ImageView icon;

  public IconBinding(Object _bindingComponent, View _root, ImageView icon) {
    super(0, _root, _bindingComponent);
    this.icon = icon;
  }
}
