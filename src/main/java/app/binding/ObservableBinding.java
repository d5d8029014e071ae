/*
 * Abstract base carrying a CameraSetupViewModel field. It passes 1, not 0, as n_2's first
 * argument.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

import app.camerasetup.CameraSetupViewModel;

public abstract class ObservableBinding extends n_2 {
    public CameraSetupViewModel viewModel;

    public ObservableBinding(Object component, View root) {
        super(1, root, component);
    }
}
