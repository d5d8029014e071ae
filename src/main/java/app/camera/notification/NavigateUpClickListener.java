/*
 * Dialog button listener that pops the back stack of the navigation controller that owns
 * DeviceSettingsNotificationAddFragment. NotificationAddResultHandler attaches it with type 0 to
 * the limit error dialog and with type 1 to the success dialog.
 */
package app.camera.notification;

import android.content.DialogInterface;

import app.navigation.NavControllers;
import app.runtime.Checks;

import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationAddFragment;

public final class NavigateUpClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final DeviceSettingsNotificationAddFragment fragment;

    public NavigateUpClickListener(DeviceSettingsNotificationAddFragment deviceSettingsNotificationAddFragment, int type) {
        this.type = type;
        this.fragment = deviceSettingsNotificationAddFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        DeviceSettingsNotificationAddFragment deviceSettingsNotificationAddFragment = this.fragment;
        // Both branches run the same steps, so the type value does not change the outcome, and the
        // dialog and which arguments are ignored.
        switch (type) {
            case 0:
                Checks.checkNotNullParameter("this$0", deviceSettingsNotificationAddFragment);
                NavControllers.findNavController(deviceSettingsNotificationAddFragment).navigateUp();
                return;
            default:
                Checks.checkNotNullParameter("this$0", deviceSettingsNotificationAddFragment);
                NavControllers.findNavController(deviceSettingsNotificationAddFragment).navigateUp();
                return;
        }
    }
}
