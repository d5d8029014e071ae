/*
 * Text watcher that re-checks the wired setup fragment's next button after every edit by calling
 * updateNextButton. The variant value picks a switch case, but every case, including the default,
 * makes that same call, so any int gives the same behaviour. beforeTextChanged and onTextChanged
 * do nothing.
 */
package app.camerasetup;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWiredFragment;

public final class CameraSetupTextWatcher implements TextWatcher {
    public final int variant;
    public final CameraSetupWiredFragment fragment;

    public CameraSetupTextWatcher(CameraSetupWiredFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int variant = this.variant;
        CameraSetupWiredFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                fragment.updateNextButton();
                return;
            case 1:
                fragment.updateNextButton();
                return;
            case 2:
                fragment.updateNextButton();
                return;
            default:
                fragment.updateNextButton();
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }
}
