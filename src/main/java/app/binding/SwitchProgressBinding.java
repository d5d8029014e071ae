/*
 * Abstract base binding that stores a progress bar and two switches supplied by a subclass and
 * passes 1, the root and the binding component to n_2. It also exposes a mutable
 * NotificationSettingsViewModel field for callers to fill in.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;

import app.settings.notification.NotificationSettingsViewModel;

import androidx.databinding.n_2;

public abstract class SwitchProgressBinding extends n_2 {

    public static final int DEFAULT_FLAGS = 0;

    public final ProgressBar progressBar;
    public final SwitchCompat firstSwitch;
    public final SwitchCompat secondSwitch;
    /**
     * Not assigned by the constructor, so it stays null until set.
     */
    public NotificationSettingsViewModel viewModel;

    public SwitchProgressBinding(Object _bindingComponent, View _root,
                                 ProgressBar progressBar, SwitchCompat firstSwitch,
                                 SwitchCompat secondSwitch) {
        super(1, _root, _bindingComponent);
        this.progressBar = progressBar;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }
}
