/*
 * Holds one title TextView for its layout; the constructor stores it and passes 0 to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TitleTextBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public TitleTextBinding(Object _bindingComponent, View _root,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }
}
