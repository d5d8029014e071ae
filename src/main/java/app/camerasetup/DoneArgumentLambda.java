/*
 * Reads the setup-done arguments from a CameraSetupDoneFragment's bundle field N, with the mode
 * fixed at construction. h() returns the serial for mode 0, a Device for mode 1, a boolean for
 * mode 2 and the model id for any other mode. A null bundle yields null, or false for mode 2.
 */
package app.camerasetup;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.b0_2;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupDoneFragment;

import java.io.Serializable;

public final class DoneArgumentLambda extends kk.j_2 implements jk.a_2 {
    public final int mode;
    public final CameraSetupDoneFragment fragment;

    public DoneArgumentLambda(CameraSetupDoneFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Mode 0 reads ARG_CAMERA_SERIAL and every other mode reads ARG_MODEL_ID. h() only routes
     * modes 0 and 3 or higher here.
     */
    public final String readArgument() {
        int index = mode;
        String stringValue = null;
        b0_2 host = fragment;
        switch (index) {
            case 0: {
                BaseBundle bundle = host.N;
                return bundle != null ? bundle.getString("ARG_CAMERA_SERIAL") : stringValue;
            }
            default: {
                BaseBundle bundle = host.N;
                return bundle != null ? bundle.getString("ARG_MODEL_ID") : stringValue;
            }
        }
    }

    @Override
    public final Object h() {
        int index = mode;
        b0_2 host = fragment;
        switch (index) {
            case 0: {
                return readArgument();
            }
            // The stored value comes back as a Serializable. Anything that is not a Device,
            // including a missing key, is returned as null rather than causing a
            // ClassCastException.
            case 1: {
                Bundle bundle = host.N;
                Serializable serializableValue;
                if (bundle != null) {
                    serializableValue = bundle.getSerializable("ARG_DEVICE");
                } else {
                    serializableValue = null;
                }
                return serializableValue instanceof Device ? (Device) serializableValue : null;
            }
            // A missing bundle counts as false, as in the AP-list argument reader.
            case 2: {
                BaseBundle bundle = host.N;
                return bundle != null ? bundle.getBoolean("ARG_IS_FROM_USER_SETTING") : false;
            }
            default: {
                return readArgument();
            }
        }
    }
}
