/*
 * Abstract base that keeps a Button, a CommonRoundedButton, an ImageView and a Toolbar as final
 * fields. They are set once in the constructor after the root view and device object are passed to
 * n_2.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class ToolbarButtonBinding extends n_2 {
  public final Button actionButton;
  public final CommonRoundedButton roundedButton;
  public final ImageView imageView;
  public final Toolbar toolbar;

   public ToolbarButtonBinding(Object device, View layoutRoot, Button actionButton,
                               CommonRoundedButton roundedButton, ImageView imageView,
                               Toolbar toolbar) {
      super(0, layoutRoot, device);

      this.actionButton = actionButton;
      this.roundedButton = roundedButton;
      this.imageView = imageView;
      this.toolbar = toolbar;
   }

   /**
    * The same constant 0 that the other abstract bases here declare.
    */
   public static final int defaultFlags = 0;
}
