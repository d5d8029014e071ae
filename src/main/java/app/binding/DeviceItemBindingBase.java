/*
 * Holds final references to a device row's text view and its checked and unchecked image views,
 * stored as passed, for subclasses such as DeviceItemBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DeviceItemBindingBase extends androidx.databinding.n_2 {

  public DeviceItemBindingBase(View _root, ImageView checkedImage, ImageView uncheckedImage,
      TextView deviceText, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
    this.checkedImage = checkedImage;
    this.deviceText = deviceText;
    this.uncheckedImage = uncheckedImage;
  }

  public final ImageView checkedImage;

  public final TextView deviceText;

  public final ImageView uncheckedImage;
}
