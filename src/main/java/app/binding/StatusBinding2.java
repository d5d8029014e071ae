/*
 * Abstract binding with label and value text views and two plain variables, text and enabled;
 * enabled is a Boolean object, so it can also be null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

public abstract class StatusBinding2 extends n_2 {
  public String text;

  public Boolean enabled;

  public final TextView textLabel;

  public final TextView textValue;

  public StatusBinding2(Object _bindingComponent, View _root,
      TextView textLabel, TextView textValue) {
    super(0, _root,_bindingComponent);
    this.textLabel = textLabel;
    this.textValue = textValue;
  }
}
