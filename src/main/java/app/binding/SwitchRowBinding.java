/*
 * Binding base for a row with a Switch and an icon. It keeps the label text and checked state in
 * fields, and subclasses must update those through setChecked and setLabel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

public abstract class SwitchRowBinding extends androidx.databinding.n_2 {
  public String mLabel;

  /**
   * A Boolean object and not a primitive, so it can be null before setChecked is called.
   */
  public Boolean mChecked;

  public final Switch toggle;

  public final ImageView icon;

  public SwitchRowBinding(Object _bindingComponent, View _root, Switch toggle, ImageView icon) {
    super(0, _root, _bindingComponent);
    this.toggle = toggle;
    this.icon = icon;
  }

  public abstract void setChecked(Boolean checked);

  public abstract void setLabel(String label);
}
