package com.pelvavio.safieviewer.screen.camera.device_settings

import app.devicedetail.ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Issue 8, job 7: the camera settings screen, opened from the settings menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class CameraSettingsScreenTest {
    private val screen = SettingsScreen("dev-a1")

    @After
    fun close() = screen.close()

    @Test
    fun speakerVolumeIsSentWhenTheThumbIsReleased() {
        val camera = screen.open<DeviceSettingsCameraFragment>(ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment(screen.device))
        // The controls send only once the camera's settings have loaded into the screen.
        screen.await { camera.isLoading.takeIf { it } }
        val seekBar = camera.binding.bodyIcon.seekBar
        seekBar.progress = 35
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        val setting = screen.server.state.device("dev-a1").getAsJsonObject("setting")
        assertEquals(35, screen.await { setting.get("speaker_volume").asInt.takeIf { it == 35 } })
    }
}
