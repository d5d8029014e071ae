/*
 * Base binding that passes 1, not 0, as the first n_2 argument and exposes a mutable
 * CameraSetupViewModel field.
 */
package app.binding;

import android.view.View;

import app.camerasetup.CameraSetupViewModel;

import androidx.databinding.n_2;

public abstract class ScreenBindingBase extends n_2 {

    public CameraSetupViewModel viewModel;

    public ScreenBindingBase(final Object o, final View view) {
        super(1, view, o);
    }
}
