/*
 * Turns switch changes on the camera settings screen into device updates. Each switch gets its own
 * instance, and kind selects which one it is. When the fragment's isLoading flag is set, each
 * branch passes an analytics event, the analytics manager and the fragment to
 * CameraSettingsHelpers.sendCameraEvent. That helper returns the view model, and the branch then
 * launches its own job on that view model's viewModelScope with the device id from requireDeviceId
 * and the new checked state. Kinds 1 and 2 also enable or disable three buttons in a related row
 * to match the switch, and they do so even while isLoading is clear. Kinds 8 and 10 wrap an action
 * object in a lambda instead of passing a job object.
 */
package app.devicesettings;

import android.widget.CompoundButton;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;

import app.binding.ScrollBodyBindingBase;
import app.camera.DialogResultKeys;
import coroutines.BuildersKt;
import runtime.Intrinsics;

public final class CameraSettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Values 0 to 10 each select a named switch. Anything else, such as 11 or a negative value,
     * falls to the date/time branch.
     */
    public final int kind;
    public final DeviceSettingsCameraFragment fragment;

    public CameraSettingsToggleListener(DeviceSettingsCameraFragment deviceSettingsCameraFragment, int kind) {
        this.kind = kind;
        this.fragment = deviceSettingsCameraFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        DeviceSettingsCameraFragment this$0 = this.fragment;
        switch (kind) {
            case 0:
                DialogResultKeys dialogResultKeys = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                // While isLoading is false the change is dropped: no event is sent and no job is
                // launched. The switch keeps the state it now shows, and nothing resets it.
                if (this$0.isLoading) {
                    AnalyticsManager analyticsManager = this$0.getAnalyticsManager();
                    DeviceSettingViewModel sendCameraEvent = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsStreaming, analyticsManager, this$0);
                    // In branches that build a job directly, the argument order is view model,
                    // device id, null, then the checked state.
                    BuildersKt.launch$default(sendCameraEvent.viewModelScope, null, 0, new SetDeviceSettingBoolTwoCoroutine(sendCameraEvent, CameraSettingsHelpers.requireDeviceId(this$0, sendCameraEvent, "deviceId"), null, isChecked), 3);
                    return;
                }
                return;
            case 1:
                DialogResultKeys dialogResultKeys2 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                // Here the guard covers only the event and the job. The button updates below run
                // whether or not isLoading is set.
                if (this$0.isLoading) {
                    AnalyticsManager analyticsManager2 = this$0.getAnalyticsManager();
                    DeviceSettingViewModel sendCameraEvent2 = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsMotionDetection, analyticsManager2, this$0);
                    BuildersKt.launch$default(sendCameraEvent2.viewModelScope, null, 0, new SetDeviceSettingToggleJob(sendCameraEvent2, CameraSettingsHelpers.requireDeviceId(this$0, sendCameraEvent2, "deviceId"), null, isChecked), 3);
                }
                // Each read of binding goes through checkNotNull, so this branch needs the
                // fragment's view binding to exist. For example, turning motion detection off
                // disables all three optionRow buttons, and turning it on enables them again.
                ScrollBodyBindingBase scrollBodyBindingBase = this$0.binding;
                Intrinsics.checkNotNull(scrollBodyBindingBase);
                scrollBodyBindingBase.optionRow.firstButton.setEnabled(isChecked);
                ScrollBodyBindingBase scrollBodyBindingBase2 = this$0.binding;
                Intrinsics.checkNotNull(scrollBodyBindingBase2);
                scrollBodyBindingBase2.optionRow.secondButton.setEnabled(isChecked);
                ScrollBodyBindingBase scrollBodyBindingBase3 = this$0.binding;
                Intrinsics.checkNotNull(scrollBodyBindingBase3);
                scrollBodyBindingBase3.optionRow.thirdButton.setEnabled(isChecked);
                return;
            case 2:
                DialogResultKeys dialogResultKeys3 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                // This branch mirrors kind 1, with the people detection event and a different job
                // class.
                if (this$0.isLoading) {
                    AnalyticsManager analyticsManager3 = this$0.getAnalyticsManager();
                    DeviceSettingViewModel sendCameraEvent3 = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsPeopleDetection, analyticsManager3, this$0);
                    BuildersKt.launch$default(sendCameraEvent3.viewModelScope, null, 0, new SetDeviceSettingBoolThreeCoroutine(sendCameraEvent3, CameraSettingsHelpers.requireDeviceId(this$0, sendCameraEvent3, "deviceId"), null, isChecked), 3);
                }
                // The three detailRow buttons follow this switch the same way, so they are enabled
                // only while people detection is checked.
                ScrollBodyBindingBase scrollBodyBindingBase4 = this$0.binding;
                Intrinsics.checkNotNull(scrollBodyBindingBase4);
                scrollBodyBindingBase4.detailRow.firstButton.setEnabled(isChecked);
                ScrollBodyBindingBase scrollBodyBindingBase5 = this$0.binding;
                Intrinsics.checkNotNull(scrollBodyBindingBase5);
                scrollBodyBindingBase5.detailRow.secondButton.setEnabled(isChecked);
                ScrollBodyBindingBase scrollBodyBindingBase6 = this$0.binding;
                Intrinsics.checkNotNull(scrollBodyBindingBase6);
                scrollBodyBindingBase6.detailRow.thirdButton.setEnabled(isChecked);
                return;
            case 3:
                DialogResultKeys dialogResultKeys4 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                // The IR sensor switch uses a configuration job rather than a setting job and
                // leaves the layout unchanged.
                if (this$0.isLoading) {
                    AnalyticsManager analyticsManager4 = this$0.getAnalyticsManager();
                    DeviceSettingViewModel sendCameraEvent4 = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsIrSensor, analyticsManager4, this$0);
                    BuildersKt.launch$default(sendCameraEvent4.viewModelScope, null, 0, new SetDeviceConfigurationBoolCoroutine(sendCameraEvent4, CameraSettingsHelpers.requireDeviceId(this$0, sendCameraEvent4, "deviceId"), null, isChecked), 3);
                    return;
                }
                return;
            case 4:
                DialogResultKeys dialogResultKeys5 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                // Sound detection sends its checked state through SetDeviceSettingFlagJob. No
                // buttons are touched.
                if (this$0.isLoading) {
                    AnalyticsManager analyticsManager5 = this$0.getAnalyticsManager();
                    DeviceSettingViewModel sendCameraEvent5 = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsSoundDetection, analyticsManager5, this$0);
                    BuildersKt.launch$default(sendCameraEvent5.viewModelScope, null, 0, new SetDeviceSettingFlagJob(sendCameraEvent5, CameraSettingsHelpers.requireDeviceId(this$0, sendCameraEvent5, "deviceId"), null, isChecked), 3);
                    return;
                }
                return;
            case 5:
                DialogResultKeys dialogResultKeys6 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                // Connection detection follows the same guarded pattern with
                // SetDeviceSettingPairJob.
                if (this$0.isLoading) {
                    AnalyticsManager analyticsManager6 = this$0.getAnalyticsManager();
                    DeviceSettingViewModel sendCameraEvent6 = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsConnectionDetection, analyticsManager6, this$0);
                    BuildersKt.launch$default(sendCameraEvent6.viewModelScope, null, 0, new SetDeviceSettingPairJob(sendCameraEvent6, CameraSettingsHelpers.requireDeviceId(this$0, sendCameraEvent6, "deviceId"), null, isChecked), 3);
                    return;
                }
                return;
            case 6:
                DialogResultKeys dialogResultKeys7 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                // Flickering goes through a configuration job, like the IR sensor branch.
                if (this$0.isLoading) {
                    AnalyticsManager analyticsManager7 = this$0.getAnalyticsManager();
                    DeviceSettingViewModel sendCameraEvent7 = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsFlickering, analyticsManager7, this$0);
                    BuildersKt.launch$default(sendCameraEvent7.viewModelScope, null, 0, new SetDeviceConfigurationFlagJob(sendCameraEvent7, CameraSettingsHelpers.requireDeviceId(this$0, sendCameraEvent7, "deviceId"), null, isChecked), 3);
                    return;
                }
                return;
            case 7:
                DialogResultKeys dialogResultKeys8 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                // The LED switch sends its state through SetDeviceSettingBoolFourCoroutine under
                // the CameraSettingsLed event.
                if (this$0.isLoading) {
                    AnalyticsManager analyticsManager8 = this$0.getAnalyticsManager();
                    DeviceSettingViewModel sendCameraEvent8 = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsLed, analyticsManager8, this$0);
                    BuildersKt.launch$default(sendCameraEvent8.viewModelScope, null, 0, new SetDeviceSettingBoolFourCoroutine(sendCameraEvent8, CameraSettingsHelpers.requireDeviceId(this$0, sendCameraEvent8, "deviceId"), null, isChecked), 3);
                    return;
                }
                return;
            case 8:
                DialogResultKeys dialogResultKeys9 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                if (this$0.isLoading) {
                    AnalyticsManager analyticsManager9 = this$0.getAnalyticsManager();
                    DeviceSettingViewModel sendCameraEvent9 = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsVoicecall, analyticsManager9, this$0);
                    // The action takes the view model, the device id and the checked state, with
                    // no null placeholder.
                    SetVoiceCallNotificationAction action9 = new SetVoiceCallNotificationAction(sendCameraEvent9, CameraSettingsHelpers.requireDeviceId(this$0, sendCameraEvent9, "deviceId"), isChecked);
                    // The lambda ignores its scope argument and hands the coroutine's continuation
                    // to invoke, so the action runs inside the launched coroutine.
                    BuildersKt.launch$default(sendCameraEvent9.viewModelScope, null, 0, (kotlin.jvm.functions.Function2) (scope, completion) -> action9.invoke((kotlin.coroutines.Continuation) completion), 3);
                    return;
                }
                return;
            case 9:
                DialogResultKeys dialogResultKeys10 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                if (this$0.isLoading) {
                    AnalyticsManager analyticsManager10 = this$0.getAnalyticsManager();
                    // The microphone switch follows the plain job pattern with
                    // SetDeviceSettingBoolFiveCoroutine.
                    DeviceSettingViewModel sendCameraEvent10 = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsMicrophone, analyticsManager10, this$0);
                    BuildersKt.launch$default(sendCameraEvent10.viewModelScope, null, 0, new SetDeviceSettingBoolFiveCoroutine(sendCameraEvent10, CameraSettingsHelpers.requireDeviceId(this$0, sendCameraEvent10, "deviceId"), null, isChecked), 3);
                    return;
                }
                return;
            case 10:
                DialogResultKeys dialogResultKeys11 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                if (this$0.isLoading) {
                    AnalyticsManager analyticsManager11 = this$0.getAnalyticsManager();
                    DeviceSettingViewModel sendCameraEvent11 = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsWdr, analyticsManager11, this$0);
                    // This is the same wrapping as kind 8, with SetDeviceConfigurationAction built
                    // from the view model, the device id and the checked state.
                    SetDeviceConfigurationAction action11 = new SetDeviceConfigurationAction(sendCameraEvent11, CameraSettingsHelpers.requireDeviceId(this$0, sendCameraEvent11, "deviceId"), isChecked);
                    BuildersKt.launch$default(sendCameraEvent11.viewModelScope, null, 0, (kotlin.jvm.functions.Function2) (scope, completion) -> action11.invoke((kotlin.coroutines.Continuation) completion), 3);
                    return;
                }
                return;
            // The date/time switch is handled here, and so is any kind not matched above.
            default:
                DialogResultKeys dialogResultKeys12 = DeviceSettingsCameraFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                if (this$0.isLoading) {
                    AnalyticsManager analyticsManager12 = this$0.getAnalyticsManager();
                    DeviceSettingViewModel sendCameraEvent12 = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsDatetime, analyticsManager12, this$0);
                    BuildersKt.launch$default(sendCameraEvent12.viewModelScope, null, 0, new SetDeviceConfigurationToggleJob(sendCameraEvent12, CameraSettingsHelpers.requireDeviceId(this$0, sendCameraEvent12, "deviceId"), null, isChecked), 3);
                    return;
                }
                return;
        }
    }
}
