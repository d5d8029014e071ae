/*
 * Abstract binding base exposing a public, mutable camera setup view model field; its constructor
 * passes 1 as the superclass's first argument.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

import app.camerasetup.CameraSetupViewModel;

public abstract class ContainerBinding6 extends n_2 {
    public CameraSetupViewModel viewModel;

    public ContainerBinding6(Object obj, View view) {
        super(1, view, obj);
    }
}
