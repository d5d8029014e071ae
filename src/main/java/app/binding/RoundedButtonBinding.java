/*
 * Abstract base that stores a single CommonRoundedButton. It hands the root view and the Device
 * object to n_2 with 0 as the first argument.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class RoundedButtonBinding extends n_2 {
   public final CommonRoundedButton roundedButton;

   public RoundedButtonBinding(Object Device, View layoutRoot, CommonRoundedButton roundedButton) {
      super(0, layoutRoot, Device);

      this.roundedButton = roundedButton;
   }

   public static final int defaultFlags = 0;
}
