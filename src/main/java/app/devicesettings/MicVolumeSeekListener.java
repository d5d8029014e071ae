/*
 * Sends a microphone volume change when the user lets go of the seek bar, and only while
 * fragment.isLoading is true. On release, CameraSettingsHelpers.sendCameraEvent logs the
 * CameraSettingsMicVolume event. The device id and the bar's final progress then go into a
 * SetDeviceSettingIntNineCoroutine, which is passed to c0_2.I with the view model's
 * viewModelScope.
 */
package app.devicesettings;

import android.widget.SeekBar;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;

import ei.c0_2;
import hc.p0_2;

public final class MicVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DeviceSettingsCameraFragment fragment;

    public MicVolumeSeekListener(DeviceSettingsCameraFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Dragging and touch start only pass seekBar to p0_2.r, so one request is made per release
     * rather than per step.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        p0_2.r("seekBar", seekBar);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        p0_2.r("seekBar", seekBar);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        p0_2.r("seekBar", seekBar);
        DeviceSettingsCameraFragment fragment = this.fragment;
        if (fragment.isLoading) {

            AnalyticsManager analyticsManager = fragment.getAnalyticsManager();
            DeviceSettingViewModel viewModel = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsMicVolume, analyticsManager, fragment);

            String deviceId = fragment.getDevice().getDeviceId();
            int progress = seekBar.getProgress();
            viewModel.getClass();
            p0_2.r("deviceId", deviceId);

            SetDeviceSettingIntNineCoroutine micJob = new SetDeviceSettingIntNineCoroutine(viewModel, deviceId, progress, null);
            c0_2.I(viewModel.viewModelScope, null, 0, micJob, 3);
        }
    }
}
