package com.pelvavio.safieviewer.screen.camera.device_settings

import app.devicedetail.ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment
import app.binding.CheckedOptionsBinding
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.crop_zoom.DeviceSettingsCameraCropZoomFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.dewarp_mode.DeviceSettingsCameraDewarpFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.widget.TextView

/** Crop/zoom, dewarp and autofocus of dev-a2 (a PTZ camera with autofocus), from its camera settings screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class CameraControlsScreenTest {
    private val screen = SettingsScreen("dev-a2")
    private val camera by lazy {
        screen.open<DeviceSettingsCameraFragment>(ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment(screen.device))
            .also { camera -> screen.await { camera.isLoading.takeIf { it } } }
    }
    private val device get() = screen.server.state.device("dev-a2")

    @After
    fun close() = screen.close()

    /** The image quality row lists the camera's presets with its current one chosen; choosing another sends it. */
    @Test
    fun imagePresetIsShownAndAnotherIsChosen() {
        val spinner = camera.binding.infoPanel.spinner
        assertEquals(2, screen.await { spinner.adapter?.count })
        assertEquals(camera.getString(R.string.camera_setting_image_quality_low), spinner.selectedItem)
        spinner.setSelection(0)
        assertEquals("default", screen.await { device.getAsJsonObject("image_preset").get("current").asString.takeIf { it == "default" } })
    }

    /** The flicker and streaming-mode choices reach the configuration, the brightness and microphone sliders the setting. */
    @Test
    fun choicesAndSlidersAreSent() {
        camera.binding.detailLabel.toggleGroup.check(R.id.toggle_last)
        camera.binding.sideValue.toggleGroup.check(R.id.toggle_last)
        for (bar in listOf(camera.binding.headerTitle.seekBar, camera.binding.summaryIcon.seekBar)) {
            bar.progress = 7
            shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        }
        val expected = listOf("60", "webrtc", "7", "7")
        assertEquals(expected, screen.await { (listOf("flickerMode", "streamingMode").map { device.getAsJsonObject("configuration").get(it).asString } +
            listOf("brightness", "mic_volume").map { device.getAsJsonObject("setting").get(it).asString }).takeIf { it == expected } })
    }

    @Test
    fun autofocusAfterConfirmation() {
        camera.binding.headerContainer.e.performClick()
        screen.idle()
        assertEquals(camera.getString(R.string.camera_setting_autofocus_message_confirm), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        screen.confirm()
        assertEquals(true, screen.await { device.has("last_autofocus").takeIf { it } })
    }

    @Test
    fun dewarpModeIsChosen() {
        // a fisheye camera: its configuration has a dewarp mode, which shows the dewarp row
        device.getAsJsonObject("configuration").addProperty("dewarpMode", "fisheye")
        camera.binding.statusCard.btnSubmit.performClick()
        screen.idle()
        (screen.current<DeviceSettingsCameraDewarpFragment>()!!.requireView().getTag(R.id.dataBinding) as CheckedOptionsBinding).optionFive.performClick()
        assertEquals("quad_view", screen.await { device.getAsJsonObject("configuration").get("dewarpMode").asString.takeIf { it != "fisheye" } })
    }

    @Test
    fun cropAreaIsSavedAfterConfirmation() {
        camera.binding.bodyCard.btnSubmit.performClick()
        // motion detection is on: the crop screen opens once the alert is confirmed
        screen.confirm()
        val crop = screen.current<DeviceSettingsCameraCropZoomFragment>()!!
        val photo = crop.binding.photoView
        // the thumbnail in place and laid out, the picture is zoomed in twice about its centre
        screen.await { photo.drawable?.takeIf { photo.width > 0 } }
        photo.scale = 2f
        crop.binding.actionButton.performClick()
        screen.confirm()
        // the server stand-in stores the four fields one after another: the test waits for all of them
        val config = device.getAsJsonObject("configuration")
        val expected = listOf(0.5f, 0.5f, 0.5f, 0.5f)
        assertEquals(expected, screen.await { listOf("dptzHeight", "dptzWidth", "dptzCenterX", "dptzCenterY").map { config.get(it).asFloat }.takeIf { it == expected } })
    }
}
