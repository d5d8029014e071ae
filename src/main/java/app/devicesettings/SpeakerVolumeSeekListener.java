/*
 * Sends a speaker volume change when the seek bar is released, gated on fragment.isLoading being
 * true. On release, CameraSettingsHelpers.sendCameraEvent logs the CameraSettingsSpeakerVolume
 * event and returns the view model. The device id and final progress then go into a
 * SetDeviceSettingIntEightCoroutine, which is passed to c0_2.I with that model's viewModelScope.
 */
package app.devicesettings;

import android.widget.SeekBar;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;

import ei.c0_2;
import hc.p0_2;

public final class SpeakerVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DeviceSettingsCameraFragment fragment;

    public SpeakerVolumeSeekListener(DeviceSettingsCameraFragment fragment) {
        this.fragment = fragment;
    }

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

        // When isLoading is false the release is dropped: no request is sent, and the slider stays
        // where the user left it.
        if (fragment.isLoading) {

            AnalyticsManager analyticsManager = fragment.getAnalyticsManager();
            DeviceSettingViewModel viewModel = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsSpeakerVolume, analyticsManager, fragment);

            String deviceId = fragment.getDevice().getDeviceId();
            int progress = seekBar.getProgress();
            viewModel.getClass();
            p0_2.r("deviceId", deviceId);

            SetDeviceSettingIntEightCoroutine speakerJob = new SetDeviceSettingIntEightCoroutine(viewModel, deviceId, progress, null);
            c0_2.I(viewModel.viewModelScope, null, 0, speakerJob, 3);

        }
    }
}
