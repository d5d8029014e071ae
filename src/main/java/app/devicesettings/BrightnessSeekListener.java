/*
 * Sends a camera brightness change when the user lets go of the seek bar, and only while the
 * fragment's isLoading flag is true. On release, CameraSettingsHelpers.sendCameraEvent records the
 * CameraSettingsBrightness analytics event and returns the fragment's view model. The device id
 * and the slider's final progress then go into a SetDeviceSettingIntJob, which is handed to c0_2.I
 * with that model's viewModelScope.
 */
package app.devicesettings;

import android.widget.SeekBar;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;

import ei.c0_2;
import hc.p0_2;

public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DeviceSettingsCameraFragment fragment;

    public BrightnessSeekListener(DeviceSettingsCameraFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Progress steps and touch start only pass seekBar to p0_2.r, so dragging sends nothing until
     * the bar is released.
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
            DeviceSettingViewModel viewModel = CameraSettingsHelpers.sendCameraEvent(AnalyticsManager.Event.CameraSettingsBrightness, analyticsManager, fragment);

            String deviceId = fragment.getDevice().getDeviceId();
            int progress = seekBar.getProgress();
            viewModel.getClass();
            p0_2.r("deviceId", deviceId);

            SetDeviceSettingIntJob brightnessJob = new SetDeviceSettingIntJob(viewModel, deviceId, progress, null);
            c0_2.I(viewModel.viewModelScope, null, 0, brightnessJob, 3);
        }
    }
}
