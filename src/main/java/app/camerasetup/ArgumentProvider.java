/*
 * Reads one entry from a camera-setup fragment's argument bundle on each call to invoke, choosing
 * the key by the integer kind fixed at construction. The string kinds go through
 * getStringArgument, and invoke reads the device and the user-setting flag itself. Nothing is
 * cached, so later changes to the fragment's arguments show up on the next call. A missing bundle
 * yields null, or false for the boolean kind.
 */
package app.camerasetup;

import android.os.Bundle;

import app.function.Action;
import app.lambda.Lambda;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupSelectConnectionFragment;

import java.io.Serializable;

/**
 * Lazily reads one of the fragment's arguments.
 */
public final class ArgumentProvider extends Lambda implements Action {

    /**
     * 0 = camera serial, 1 = device, 2 = display name, 3 = whether opened from the user settings,
     * any other value = model id.
     */
    public final int argumentKind;
    public final CameraSetupSelectConnectionFragment fragment;

    public ArgumentProvider(CameraSetupSelectConnectionFragment fragment, int argumentKind) {
        super(0);
        this.argumentKind = argumentKind;
        this.fragment = fragment;
    }

    /**
     * Kinds 0 and 2 select the serial and display-name keys, and every other kind falls through to
     * the model-id key, including 1 and 3 if called directly. For example, kind 7 reads
     * ARG_MODEL_ID. With no argument bundle the result is null.
     */
    public final String getStringArgument() {
        String str;
        Bundle bundle = fragment.getArguments();
        switch (argumentKind) {
            case 0:
                str = null;
                return bundle != null ? bundle.getString("ARG_CAMERA_SERIAL") : str;
            case 2:
                str = null;
                return bundle != null ? bundle.getString("ARG_DISPLAY_NAME") : str;
            default:
                str = null;
                return bundle != null ? bundle.getString("ARG_MODEL_ID") : str;
        }
    }

    @Override
    public final Object invoke() {
        switch (argumentKind) {
            case 0:
                return getStringArgument();
            case 1:
                Bundle bundle = fragment.getArguments();
                Serializable serializable = bundle != null ? bundle.getSerializable("ARG_DEVICE") : null;
                // If the stored value is of another type, this check returns null instead of
                // throwing a ClassCastException.
                if (serializable instanceof Device) {
                    return (Device) serializable;
                }
                return null;
            case 2:
                return getStringArgument();
            case 3:
                Bundle bundle2 = fragment.getArguments();
                return bundle2 != null ? bundle2.getBoolean("ARG_IS_FROM_USER_SETTING") : false;
            default:
                return getStringArgument();
        }
    }
}
