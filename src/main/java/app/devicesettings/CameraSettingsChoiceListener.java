/*
 * Routes checks in the camera settings screen's three-button toggle groups to the fragment's view
 * model. Each toggle group gets its own instance, and kind picks the branch. Kind 0 passes "low",
 * "middle" or "high" to setDeviceName, and kind 1 passes the same levels to rebootDevice. Kind 2
 * launches a text configuration job with "50" or "60", kind 3 launches a string configuration job
 * with "hls" or "webrtc", and any other kind calls setDeviceSetting with 0, 1 or 2. Every branch
 * drops unchecks and does nothing unless the fragment's isLoading flag is set. Only then does it
 * send one analytics event and match the checked button id.
 */
package app.devicesettings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;

import app.camera.DialogResultKeys;
import coroutines.BuildersKt;
import material.ButtonCheckedListener;
import runtime.Intrinsics;

/**
 * The fragment supplies all shared state: the view model, the device whose id is sent, the
 * analytics manager and the isLoading flag that gates every branch.
 */
public final class CameraSettingsChoiceListener implements ButtonCheckedListener {
    /**
     * Values 0 to 3 select a specific setting, and any other value falls to the default branch,
     * which sends the night vision mode event.
     */
    public final int kind;
    public final DeviceSettingsCameraFragment fragment;

    public CameraSettingsChoiceListener(DeviceSettingsCameraFragment deviceSettingsCameraFragment, int kind) {
        this.kind = kind;
        this.fragment = deviceSettingsCameraFragment;
    }

    @Override // material.ButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        int kind = this.kind;
        DeviceSettingsCameraFragment this$0 = this.fragment;
        switch (kind) {
            case 0:
                DialogResultKeys dialogResultKeys = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                Intrinsics.checkNotNullParameter("<anonymous parameter 0>", materialButtonToggleGroup);
                // Either condition failing ends the call before analytics. An uncheck, or any
                // change while isLoading is false, leaves no trace.
                if (!isChecked || !this$0.isLoading) {
                    return;
                }
                // The event is sent before the id is matched. A checked id outside the handled
                // buttons therefore still records the event but changes nothing.
                this$0.getAnalyticsManager().sendEvent(AnalyticsManager.Event.CameraSettingsMotionSensitivity.getString());
                // For example, toggle_first sends "low", toggle_second "middle" and toggle_last
                // "high". The device id is read from the fragment on every call rather than
                // cached.
                if (checkedId == R.id.toggle_first) {
                    DeviceSettingViewModel viewModel = this$0.getViewModel();
                    viewModel.setDeviceName(this$0.getDevice().getDeviceId(), "low");
                    return;
                } else if (checkedId == R.id.toggle_second) {
                    DeviceSettingViewModel viewModel2 = this$0.getViewModel();
                    viewModel2.setDeviceName(this$0.getDevice().getDeviceId(), "middle");
                    return;
                } else if (checkedId != R.id.toggle_last) {
                    return;
                } else {
                    DeviceSettingViewModel viewModel3 = this$0.getViewModel();
                    viewModel3.setDeviceName(this$0.getDevice().getDeviceId(), "high");
                    return;
                }
            // This branch uses the same guard and level strings as kind 0, but sends them to
            // rebootDevice under the CameraSettingsPeopleSensitivity event. Unlike the other
            // kinds, it does not null-check the group parameter.
            case 1:
                DialogResultKeys dialogResultKeys2 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                if (!isChecked || !this$0.isLoading) {
                    return;
                }
                this$0.getAnalyticsManager().sendEvent(AnalyticsManager.Event.CameraSettingsPeopleSensitivity.getString());
                if (checkedId == R.id.toggle_first) {
                    DeviceSettingViewModel viewModel4 = this$0.getViewModel();
                    viewModel4.rebootDevice(this$0.getDevice().getDeviceId(), "low");
                    return;
                } else if (checkedId == R.id.toggle_second) {
                    DeviceSettingViewModel viewModel5 = this$0.getViewModel();
                    viewModel5.rebootDevice(this$0.getDevice().getDeviceId(), "middle");
                    return;
                } else if (checkedId != R.id.toggle_last) {
                    return;
                } else {
                    DeviceSettingViewModel viewModel6 = this$0.getViewModel();
                    viewModel6.rebootDevice(this$0.getDevice().getDeviceId(), "high");
                    return;
                }
            // Only toggle_first ("50") and toggle_last ("60") are handled. A toggle_second check
            // passes the guard and sends the event but updates nothing.
            case 2:
                DialogResultKeys dialogResultKeys3 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                Intrinsics.checkNotNullParameter("<anonymous parameter 0>", materialButtonToggleGroup);
                if (!isChecked || !this$0.isLoading) {
                    return;
                }
                this$0.getAnalyticsManager().sendEvent(AnalyticsManager.Event.CameraSettingsPowerFrequency.getString());
                if (checkedId == R.id.toggle_first) {
                    DeviceSettingViewModel viewModel7 = this$0.getViewModel();
                    // This kind skips the view model's methods and launches its job directly on
                    // the view model's viewModelScope field. The device id comes from
                    // CameraSettingsHelpers.requireDeviceId.
                    BuildersKt.launch$default(viewModel7.viewModelScope, null, 0, new SetDeviceConfigurationTextJob(viewModel7, CameraSettingsHelpers.requireDeviceId(this$0, viewModel7, "deviceId"), "50", null), 3);
                    return;
                } else if (checkedId != R.id.toggle_last) {
                    return;
                } else {
                    DeviceSettingViewModel viewModel8 = this$0.getViewModel();
                    BuildersKt.launch$default(viewModel8.viewModelScope, null, 0, new SetDeviceConfigurationTextJob(viewModel8, CameraSettingsHelpers.requireDeviceId(this$0, viewModel8, "deviceId"), "60", null), 3);
                    return;
                }
            // toggle_first sends "hls" and toggle_last sends "webrtc" through
            // SetDeviceConfigurationStringCoroutine. The middle button is ignored here, as in kind
            // 2.
            case 3:
                DialogResultKeys dialogResultKeys4 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                Intrinsics.checkNotNullParameter("<anonymous parameter 0>", materialButtonToggleGroup);
                if (!isChecked || !this$0.isLoading) {
                    return;
                }
                this$0.getAnalyticsManager().sendEvent(AnalyticsManager.Event.CameraSettingsLiveMode.getString());
                if (checkedId == R.id.toggle_first) {
                    DeviceSettingViewModel viewModel9 = this$0.getViewModel();
                    BuildersKt.launch$default(viewModel9.viewModelScope, null, 0, new SetDeviceConfigurationStringCoroutine(viewModel9, CameraSettingsHelpers.requireDeviceId(this$0, viewModel9, "deviceId"), "hls", null), 3);
                    return;
                } else if (checkedId != R.id.toggle_last) {
                    return;
                } else {
                    DeviceSettingViewModel viewModel10 = this$0.getViewModel();
                    BuildersKt.launch$default(viewModel10.viewModelScope, null, 0, new SetDeviceConfigurationStringCoroutine(viewModel10, CameraSettingsHelpers.requireDeviceId(this$0, viewModel10, "deviceId"), "webrtc", null), 3);
                    return;
                }
            // Every kind outside 0 to 3 lands here, negative values included.
            default:
                DialogResultKeys dialogResultKeys5 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                Intrinsics.checkNotNullParameter("<anonymous parameter 0>", materialButtonToggleGroup);
                if (!isChecked || !this$0.isLoading) {
                    return;
                }
                this$0.getAnalyticsManager().sendEvent(AnalyticsManager.Event.CameraSettingsNightvisionMode.getString());
                // The buttons map to the integers 0, 1 and 2. setDeviceSetting takes the value
                // first and the device id second, the reverse of the other kinds' argument order.
                if (checkedId == R.id.toggle_first) {
                    this$0.getViewModel().setDeviceSetting(0, this$0.getDevice().getDeviceId());
                    return;
                } else if (checkedId == R.id.toggle_second) {
                    this$0.getViewModel().setDeviceSetting(1, this$0.getDevice().getDeviceId());
                    return;
                } else if (checkedId != R.id.toggle_last) {
                    return;
                } else {
                    this$0.getViewModel().setDeviceSetting(2, this$0.getDevice().getDeviceId());
                    return;
                }
        }
    }
}
