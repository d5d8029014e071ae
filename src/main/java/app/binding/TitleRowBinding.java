/*
 * Binding base with a title TextView in a final field and two public strings, primaryText and
 * secondaryText, that a subclass reads when it binds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleRowBinding extends androidx.databinding.n_2 {
  public String primaryText;

  public String secondaryText;

  public final TextView titleView;

  public TitleRowBinding(Object _bindingComponent, View _root, TextView titleView) {
    super(0, _root, _bindingComponent);
    this.titleView = titleView;
  }
}
