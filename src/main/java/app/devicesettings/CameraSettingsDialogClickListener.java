/*
 * Handles a button press in the camera settings confirmation dialogs; the mode fixed at
 * construction picks the action, and the dialog's which argument is ignored. Modes 0 and 3 and the
 * default branch each log an analytics event through CameraSettingsHelpers.sendCameraEvent and
 * take the device id through requireDeviceId. Each then hands a device job to c0_2.I in the view
 * model's viewModelScope. Modes 1 and 2 send nothing: they re-check fragment.currentIndex in a
 * toggle group, which puts the control back on the option last applied.
 */
package app.devicesettings;

import android.content.DialogInterface;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;

import app.binding.ScrollBodyBindingBase;
import app.camera.DialogResultKeys;
import ei.c0_2;
import hc.p0_2;

public final class CameraSettingsDialogClickListener implements DialogInterface.OnClickListener {

    public final DeviceSettingsCameraFragment fragment;
    /**
     * Picks the branch in onClick: 0 is the reboot action, 1 and 2 revert a toggle group, 3 is the
     * autofocus action, and any other value runs the Dptz scale job and then reloads the device.
     */
    public final int mode;

    public CameraSettingsDialogClickListener(DeviceSettingsCameraFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        int i1 = this.mode;
        DeviceSettingsCameraFragment fragment = this.fragment;
        DeviceSettingViewModel sendCameraEvent;
        String deviceId;

        switch (i1) {
            case 0:

                DialogResultKeys companion = DeviceSettingsCameraFragment.Companion;
                p0_2.r("this$0", fragment);
                sendCameraEvent = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsRestartDevice, fragment.getAnalyticsManager(), fragment);
                deviceId = CameraSettingsHelpers.requireDeviceId(fragment, sendCameraEvent, "deviceId");
                SetDeviceRebootAction rebootAction = new SetDeviceRebootAction(sendCameraEvent, deviceId);
                // The reboot action is wrapped in a lambda that ignores its first argument, so
                // only the continuation reaches rebootAction.invoke.
                c0_2.I(sendCameraEvent.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> rebootAction.invoke(k), 3);
                return;
            case 1:

                DialogResultKeys companion2 = DeviceSettingsCameraFragment.Companion;
                p0_2.r("this$0", fragment);
                ScrollBodyBindingBase binding = fragment.binding;
                p0_2.o(binding);
                // ImageRotationToggleListener uses mode 1 as the Cancel button of its two-option
                // rotation dialog. Checking fragment.currentIndex undoes the user's pick, because
                // currentIndex is updated only once a change has been applied.
                binding.sideLabel.toggleGroup.check(fragment.currentIndex);
                return;
            case 2:

                DialogResultKeys companion3 = DeviceSettingsCameraFragment.Companion;
                p0_2.r("this$0", fragment);
                ScrollBodyBindingBase binding2 = fragment.binding;
                p0_2.o(binding2);
                // The same revert for the group under footerText, which
                // ImageRotationToggleListener uses as Cancel in its four-option mode.
                binding2.footerText.toggleGroup.check(fragment.currentIndex);
                return;
            case 3:

                DialogResultKeys companion4 = DeviceSettingsCameraFragment.Companion;
                p0_2.r("this$0", fragment);
                sendCameraEvent = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsAutofocus, fragment.getAnalyticsManager(), fragment);
                deviceId = CameraSettingsHelpers.requireDeviceId(fragment, sendCameraEvent, "deviceId");
                SetAutofocusAction autofocusAction = new SetAutofocusAction(sendCameraEvent, deviceId);
                c0_2.I(sendCameraEvent.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> autofocusAction.invoke(k), 3);
                return;
            default:

                DialogResultKeys companion5 = DeviceSettingsCameraFragment.Companion;
                p0_2.r("this$0", fragment);
                sendCameraEvent = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsDptz, fragment.getAnalyticsManager(), fragment);
                deviceId = CameraSettingsHelpers.requireDeviceId(fragment, sendCameraEvent, "deviceId");
                SetDeviceConfigurationScaleJob scaleJob = new SetDeviceConfigurationScaleJob(sendCameraEvent, deviceId, null);
                c0_2.I(sendCameraEvent.viewModelScope, null, 0, scaleJob, 3);
                // Only this branch follows its job with loadDevice on the fragment's device.
                fragment.getViewModel().loadDevice(fragment.getDevice());
                return;

        }
    }

}
