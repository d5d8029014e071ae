/*
 * Abstract base that holds a progress bar, two switches and a NotificationSettingsViewModel
 * reference. It passes 1 rather than 0 as the first argument to the n_2 constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.n_2;

import app.settings.notification.NotificationSettingsViewModel;

public abstract class SwitchProgressBinding2 extends n_2 {
   /**
    * Not final and not set by the constructor, so it stays null until assigned.
    */
   public NotificationSettingsViewModel viewModel;

   public final ProgressBar progressBar;
   public final SwitchCompat firstSwitch;
   public final SwitchCompat secondSwitch;

   public SwitchProgressBinding2(Object device, View layoutRoot, ProgressBar progressBar,
                                 SwitchCompat firstSwitch, SwitchCompat secondSwitch) {
      super(1, layoutRoot, device);

      this.progressBar = progressBar;
      this.firstSwitch = firstSwitch;
      this.secondSwitch = secondSwitch;
   }

   public static final int defaultFlags = 0;
}
