/*
 * Reacts when one of the notification switches, chosen by type, is toggled. Each case first passes
 * the new checked state to the fragment's applyNotificationTypeToggle or applyEventTypeToggle with
 * its NotificationType or EventType. It then builds an update action for the fragment's device and
 * that state and hands it, as a coroutine lambda, to ei.c0_2.I with the view model's
 * viewModelScope. NotificationSettingsBinder creates types 0 to 5, one per switch row.
 */
package app.camera.notification;

import android.widget.CompoundButton;

import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationFragment;

import app.support.EventType;

import app.support.NotificationType;

import hc.p0_2;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Type values: 0 MAIL, 1 PUSH, 2 MOTION, 3 SOUND and 4 CONNECTION; 5 and any other value fall
     * to the default case, EDGE_PD.
     */
    public final int type;
    public final DeviceSettingsNotificationFragment fragment;

    /**
     * Takes the fragment before the type, matching the calls new
     * NotificationToggleListener(fragment, n) in NotificationSettingsBinder.
     */
    public NotificationToggleListener(final DeviceSettingsNotificationFragment fragment, final int n) {
        this.type = n;
        this.fragment = fragment;
    }

    /**
     * b is the switch's new checked state; the lambdas capture b and deviceId as they are at this
     * call, so a later toggle starts a separate update instead of changing this one.
     */
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final DeviceSettingsNotificationFragment fragment = this.fragment;
        switch (this.type) {
            // Default case, reached by type 5 on fourthSwitchRow: updates EDGE_PD on the fragment
            // and sends the state with SetDeviceEventVibrateAction.
            default: {
                p0_2.r("this$0", fragment);
                DeviceSettingsNotificationFragment.applyEventTypeToggle(fragment, b, EventType.EDGE_PD);
                // getDevice() is read at toggle time, so the update goes to whichever device the
                // fragment holds at that moment.
                final NotificationSettingsViewModel viewModel = fragment.getViewModel();
                final String deviceId = fragment.getDevice().getDeviceId();
                viewModel.getClass();
                p0_2.r("deviceId", deviceId);
                final kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> action = (s, k) -> new SetDeviceEventVibrateAction(viewModel, deviceId, b).invoke(k);
                ei.c0_2.I(viewModel.viewModelScope, null, 0, action, 3);
                return;
            }
            // Type 0, secondSwitchRow: MAIL, sent with SetDeviceEventMutedAction.
            case 0: {
                p0_2.r("this$0", fragment);
                DeviceSettingsNotificationFragment.applyNotificationTypeToggle(fragment, b, NotificationType.MAIL);
                final NotificationSettingsViewModel viewModel = fragment.getViewModel();
                final String deviceId = fragment.getDevice().getDeviceId();
                viewModel.getClass();
                p0_2.r("deviceId", deviceId);
                final kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> action = (s, k) -> new SetDeviceEventMutedAction(viewModel, deviceId, b).invoke(k);
                ei.c0_2.I(viewModel.viewModelScope, null, 0, action, 3);
                return;
            }
            // Type 1, fifthSwitchRow: PUSH, sent with SetDeviceEventSoundAction.
            case 1: {
                p0_2.r("this$0", fragment);
                DeviceSettingsNotificationFragment.applyNotificationTypeToggle(fragment, b, NotificationType.PUSH);
                final NotificationSettingsViewModel viewModel = fragment.getViewModel();
                final String deviceId = fragment.getDevice().getDeviceId();
                viewModel.getClass();
                p0_2.r("deviceId", deviceId);
                final kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> action = (s, k) -> new SetDeviceEventSoundAction(viewModel, deviceId, b).invoke(k);
                ei.c0_2.I(viewModel.viewModelScope, null, 0, action, 3);
                return;
            }
            // Type 2, thirdSwitchRow: MOTION, sent with SetDeviceEventAlertAction.
            case 2: {
                p0_2.r("this$0", fragment);
                DeviceSettingsNotificationFragment.applyEventTypeToggle(fragment, b, EventType.MOTION);
                final NotificationSettingsViewModel viewModel = fragment.getViewModel();
                final String deviceId = fragment.getDevice().getDeviceId();
                viewModel.getClass();
                p0_2.r("deviceId", deviceId);
                final kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> action = (s, k) -> new SetDeviceEventAlertAction(viewModel, deviceId, b).invoke(k);
                ei.c0_2.I(viewModel.viewModelScope, null, 0, action, 3);
                return;
            }
            // Type 3, sixthSwitchRow: SOUND, sent with SetDeviceEventNotifySoundAction.
            case 3: {
                p0_2.r("this$0", fragment);
                DeviceSettingsNotificationFragment.applyEventTypeToggle(fragment, b, EventType.SOUND);
                final NotificationSettingsViewModel viewModel = fragment.getViewModel();
                final String deviceId = fragment.getDevice().getDeviceId();
                viewModel.getClass();
                p0_2.r("deviceId", deviceId);
                final kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> action = (s, k) -> new SetDeviceEventNotifySoundAction(viewModel, deviceId, b).invoke(k);
                ei.c0_2.I(viewModel.viewModelScope, null, 0, action, 3);
                return;
            }
            // Type 4, firstSwitchRow: CONNECTION, sent with SetDeviceEventEnabledAction.
            case 4: {
                p0_2.r("this$0", fragment);
                DeviceSettingsNotificationFragment.applyEventTypeToggle(fragment, b, EventType.CONNECTION);
                final NotificationSettingsViewModel viewModel = fragment.getViewModel();
                final String deviceId = fragment.getDevice().getDeviceId();
                viewModel.getClass();
                p0_2.r("deviceId", deviceId);
                final kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> action = (s, k) -> new SetDeviceEventEnabledAction(viewModel, deviceId, b).invoke(k);
                ei.c0_2.I(viewModel.viewModelScope, null, 0, action, 3);
                return;
            }
        }
    }
}
