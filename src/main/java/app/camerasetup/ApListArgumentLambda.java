/*
 * Supplies string and boolean arguments that a CameraSetupApListFragment reads from its bundle
 * field N, selected by the mode fixed at construction. h() is the entry point: modes 0 and 1 and
 * any value above 2 go through readArgument(), while mode 2 reads a boolean directly. When N is
 * null, every mode returns null, or false for mode 2, instead of throwing.
 */
package app.camerasetup;

import android.os.BaseBundle;

import androidx.fragment.app.b0_2;

import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupApListFragment;

public final class ApListArgumentLambda extends kk.j_2 implements jk.a_2 {
    public final int mode;
    public final CameraSetupApListFragment fragment;

    public ApListArgumentLambda(CameraSetupApListFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Picks the bundle key from mode: 0 reads ARG_CAMERA_SERIAL, 1 reads ARG_DISPLAY_NAME, and any
     * other value reads ARG_MODEL_ID. For example, mode 3 returns the model id. Mode 2 never
     * reaches here from h(), because h() handles it first.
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
            case 1: {
                BaseBundle bundle = host.N;
                return bundle != null ? bundle.getString("ARG_DISPLAY_NAME") : stringValue;
            }
            default: {
                BaseBundle bundle = host.N;
                return bundle != null ? bundle.getString("ARG_MODEL_ID") : stringValue;
            }
        }
    }

    @Override
    public final Object h() {
        switch (mode) {
            case 0: {
                return readArgument();
            }
            case 1: {
                return readArgument();
            }
            // Mode 2 is the only boolean argument, so it bypasses readArgument(). A missing bundle
            // counts as false, meaning not opened from user settings.
            case 2: {
                BaseBundle bundle = fragment.N;
                return bundle != null ? bundle.getBoolean("ARG_IS_FROM_USER_SETTING") : false;
            }
            default: {
                return readArgument();
            }
        }
    }
}
