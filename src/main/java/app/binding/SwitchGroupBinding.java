/*
 * Abstract holder for a progress bar, four SwitchCompat switches and a mutable
 * NotificationSettingsViewModel. The views are final and come from the constructor, progress bar
 * first.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.n_2;

import app.settings.notification.NotificationSettingsViewModel;

public abstract class SwitchGroupBinding extends n_2 {
    public static final int ROW_COUNT = 0;

    public final SwitchCompat firstSwitch;
    public final SwitchCompat fourthSwitch;
    public final ProgressBar progressBar;
    public final SwitchCompat secondSwitch;

    public final SwitchCompat thirdSwitch;

    /**
     * Not assigned in the constructor, so it stays null until something sets it.
     */
    public NotificationSettingsViewModel viewModel;

    public SwitchGroupBinding(Object bindingComponent, View root, ProgressBar progressBar, SwitchCompat firstSwitch, SwitchCompat secondSwitch, SwitchCompat thirdSwitch, SwitchCompat fourthSwitch) {
        super(1, root, bindingComponent);
        this.progressBar = progressBar;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.fourthSwitch = fourthSwitch;
    }
}
