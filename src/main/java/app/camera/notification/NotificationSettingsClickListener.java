/*
 * Click handler for the notification settings fragment, where the index picks the action: 0 opens
 * the add screen for the fragment's device, and any other index switches the list area to a
 * visible layout with the add button shown.
 */
package app.camera.notification;

import android.view.View;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationFragment;

import app.binding.ListScreenBinding2;

import hc.p0_2;

public final class NotificationSettingsClickListener implements View.OnClickListener {
    public final int index;
    public final DeviceSettingsNotificationFragment fragment;

    /**
     * The constructor takes the fragment first and the index second, which is the reverse of the
     * field order.
     */
    public NotificationSettingsClickListener(DeviceSettingsNotificationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int n = this.index;
        final DeviceSettingsNotificationFragment fragment = this.fragment;
        switch (n) {
            // Any index but 0 shows titleText, secondRow and addButton and hides actionButton; 0
            // is View.VISIBLE and 8 is View.GONE.
            default: {
                final int default_TAB = DeviceSettingsNotificationFragment.DEFAULT_TAB;
                p0_2.r("this$0", fragment);
                final ListScreenBinding2 binding2 = fragment.binding;
                p0_2.o(binding2);
                binding2.titleText.setVisibility(0);
                final ListScreenBinding2 binding3 = fragment.binding;
                p0_2.o(binding3);
                // This layout differs from the non-empty list layout in NotificationUpdateAction
                // only in titleText, which stays visible here.
                binding3.actionButton.setVisibility(8);
                final ListScreenBinding2 binding4 = fragment.binding;
                p0_2.o(binding4);
                binding4.secondRow.setVisibility(0);
                final ListScreenBinding2 binding5 = fragment.binding;
                p0_2.o(binding5);
                binding5.addButton.setVisibility(0);
                return;
            }
            case 0: {
                final int default_TAB = DeviceSettingsNotificationFragment.DEFAULT_TAB;
                p0_2.r("this$0", fragment);
                final Device device = fragment.getDevice();
                p0_2.r("device", device);
                // Builds DeviceSettingsNotificationToAddDirections from the fragment's current
                // Device and navigates there with the fragment's nav controller.
                final DeviceSettingsNotificationToAddDirections deviceSettingsNotificationToAddDirections = new DeviceSettingsNotificationToAddDirections(device);
                app.navigation.NavControllers.findNavController(fragment).navigate(deviceSettingsNotificationToAddDirections);
                return;
            }
        }
    }
}
