/*
 * Reads one of the wired setup fragment's arguments, with the variant choosing which. invoke
 * returns, by variant: 0 the ARG_CAMERA_SERIAL string, 1 the ARG_DEVICE value as a Device, 2 the
 * ARG_DISPLAY_NAME string, 3 the ARG_IS_FROM_USER_SETTING boolean. Any other variant returns the
 * ARG_MODEL_ID string. When the arguments are missing, the strings and the device come back null
 * and the boolean comes back false.
 */
package app.camerasetup;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import app.functions.Action;
import app.lambda.Lambda;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWiredFragment;

import java.io.Serializable;

public final class WiredFragmentArgumentProvider extends Lambda implements Action {
    public final int variant;
    public final CameraSetupWiredFragment fragment;

    public WiredFragmentArgumentProvider(CameraSetupWiredFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Variants other than 0 and 2 fall to ARG_MODEL_ID here, which invoke's default case relies
     * on; invoke never sends variants 1 and 3 to this method.
     */
    public final String readStringArgument() {
        int variant = this.variant;
        Fragment b0Var = this.fragment;
        switch (variant) {
            case 0:
                {
                    BaseBundle bundle = b0Var.getArguments();
                    return bundle != null ? bundle.getString("ARG_CAMERA_SERIAL") : null;
                }
            case 2:
                {
                    BaseBundle bundle = b0Var.getArguments();
                    return bundle != null ? bundle.getString("ARG_DISPLAY_NAME") : null;
                }
            default:
                {
                    BaseBundle bundle = b0Var.getArguments();
                    return bundle != null ? bundle.getString("ARG_MODEL_ID") : null;
                }
        }
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Fragment b0Var = this.fragment;
        switch (variant) {
            case 0:
                return readStringArgument();
            case 1:
                {
                    Bundle bundle = b0Var.getArguments();
                    Device device = null;
                    Serializable obj;
                    if (bundle != null) {
                        obj = bundle.getSerializable("ARG_DEVICE");
                    } else {
                        obj = null;
                    }
                    // A stored value of another type also yields null instead of throwing.
                    return obj instanceof Device ? (Device) obj : device;
                }
            case 2:
                return readStringArgument();
            case 3:
                {
                    BaseBundle bundle = b0Var.getArguments();
                    // The boolean is boxed because invoke returns Object; with no arguments bundle
                    // the result is false.
                    return bundle != null ? bundle.getBoolean("ARG_IS_FROM_USER_SETTING") : false;
                }
            default:
                return readStringArgument();
        }
    }
}
