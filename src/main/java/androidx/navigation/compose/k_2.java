package androidx.navigation.compose;

import android.app.AlertDialog;
import android.content.Context;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;

import app.errorui.ViewAction;

/**
 * The LiveData observer lambdas of the device-settings, share, timer, PTZ and camera-filter screens
 * that need only the screen's context (the shipped build merged them into one class); kind picks the
 * screen's stream. A true Boolean is an ended session (invalid_token): the app starts again. A String
 * is a failure's message, shown in a dialog. An Event carries an error's ViewAction or a success
 * message.
 */
public final class k_2 extends kk.j_2 implements jk.c_2 {
    public final Context context;
    public final int kind;

    public k_2(Context context, int kind) {
        super(1);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:  // camera settings: deviceResult
            case 5:  // crop zoom: rotationState
            case 6:  // dewarp: fetchResult
            case 11: // inquiry: isLoading
            case 13: // notification settings: scheduleLiveData
            case 14: // share add: sharedUsers
            case 15: // share add without permission: sharedUsers
            case 16: // share edit: sharedUsers
            case 17: // share edit without permission: sharedUsers
            case 19: // share self permission: sharedUsers
            case 23: // timer list: tokenExpired
            case 26: // PTZ control: invalidToken
            case 27: // PTZ presets: invalidToken
            case 28: // camera filter: deviceListLiveData
                if (Boolean.TRUE.equals(value)) {
                    hc.p0_2.H0(this.context);
                }
                break;
            case 2:  // camera settings: cameraResult
            case 8:  // dewarp: errorMessage
            case 12: // notification settings: deviceEventLiveData
            case 20: // timer add: setScheduleError
            case 21: // timer list: fetchError
            case 22: // timer list: deleteError
                String message = (String) value;
                if (message != null) {
                    new AlertDialog.Builder(this.context).setMessage(message)
                            .setPositiveButton(R.string.common_ok, null).show();
                }
                break;
            case 3:  // camera settings: presetResult
            case 4:  // camera settings: rebootResult
                Event event = (Event) value;
                if (event != null) {
                    ViewAction action = (ViewAction) event.getContentIfNotHandled();
                    if (action != null) {
                        action.handle(this.context, null);
                    }
                }
                break;
            case 7: { // dewarp: updateResult
                Event updated = (Event) value;
                if (updated != null && updated.getContentIfNotHandled() != null) {
                    new AlertDialog.Builder(this.context).setMessage(R.string.alert_message_camera_settings)
                            .setPositiveButton(R.string.common_ok, null).show();
                }
                break;
            }
            default:
                throw new IllegalStateException("k_2 kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
