package com.pelvavio.safieviewer.screen.camera.device_settings

import app.devicedetail.ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment
import org.junit.After
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.pelvavio.safieviewer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** The camera settings screen, opened from the settings menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class CameraSettingsScreenTest {
    // dev-a1 with motion detection, so a change of its picture's rotation asks first, and with night vision
    private val screen = SettingsScreen("dev-a1") { device("dev-a1").getAsJsonArray("capabilities").apply { add("mot_det"); add("nightvision") } }
    private val setting get() = screen.server.state.device("dev-a1").getAsJsonObject("setting")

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

    /** Reboot, after its confirmation. */
    @Test
    fun rebootAfterConfirmation() {
        val camera = screen.open<DeviceSettingsCameraFragment>(ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment(screen.device))
        screen.await { camera.isLoading.takeIf { it } }
        camera.binding.detailList.e.performClick()
        screen.idle()
        assertEquals(camera.getString(R.string.camera_setting_reboot_confirmation), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        screen.confirm()
        assertTrue(screen.await { screen.server.state.device("dev-a1").has("last_reboot").takeIf { it } } == true)
    }

    /** Stored recordings go once the typed confirmation matches. */
    @Test
    fun deleteStoredRecordingsAfterTypedConfirmation() {
        val camera = screen.open<DeviceSettingsCameraFragment>(ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment(screen.device))
        screen.await { camera.isLoading.takeIf { it } }
        camera.binding.contentList.e.performClick()
        screen.idle()
        screen.find<EditText>(ShadowDialog.getLatestDialog().window!!.decorView)!!.setText(camera.getString(R.string.common_yes))
        screen.confirm()
        val clips = { synchronized(screen.server.state) { screen.server.state.seed.getAsJsonArray("movieclips").map { it.asJsonObject.get("deviceid").asString } } }
        assertEquals(listOf("dev-a2"), screen.await { clips().takeIf { "dev-a1" !in it } })
    }

    /** The rule: other typed text deletes nothing and tells so. */
    @Test
    fun otherTypedTextKeepsTheRecordings() {
        val camera = screen.open<DeviceSettingsCameraFragment>(ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment(screen.device))
        screen.await { camera.isLoading.takeIf { it } }
        camera.binding.contentList.e.performClick()
        screen.idle()
        screen.find<EditText>(ShadowDialog.getLatestDialog().window!!.decorView)!!.setText("no")
        screen.confirm()
        assertEquals(camera.getString(R.string.camera_footer_share_delete_stored_data_failed),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(2, screen.server.state.seed.getAsJsonArray("movieclips").size())
    }

    /** A choice and a switch of the screen reach the camera's setting. */
    @Test
    fun motionSensitivityAndConnectionSwitch() {
        val camera = screen.open<DeviceSettingsCameraFragment>(ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment(screen.device))
        screen.await { camera.isLoading.takeIf { it } }
        camera.binding.optionRow.innerGroup.check(R.id.toggle_last)
        assertEquals("high", screen.await { setting.get("motion_sensitivity").asString.takeIf { it == "high" } })
        camera.binding.primaryButton.toggleSwitch.isChecked = !camera.binding.primaryButton.toggleSwitch.isChecked
        assertEquals(listOf(false, false), screen.await { listOf("is_detect_connection", "is_detect_disconnection").map { setting.get(it).asBoolean }.takeIf { !it[0] } })
    }

    /** A recording camera shows its streaming switch; switched off, the camera's setting stops streaming. */
    @Test
    fun streamingSwitchTurnsTheCameraOff() {
        val camera = screen.open<DeviceSettingsCameraFragment>(ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment(screen.device))
        screen.await { camera.isLoading.takeIf { it } }
        val switch = camera.binding.secondaryButton.toggleSwitch
        assertEquals(listOf(true, true, true), listOf(switch.isShown, switch.isEnabled, switch.isChecked))
        switch.performClick()
        assertEquals(false, screen.await { setting.get("is_streaming").asBoolean.takeIf { !it } })
    }

    /** The night vision choices show their words whole (drawn with real text widths); the one tapped is sent. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun nightVisionChoiceIsReadAndSent() {
        val camera = screen.open<DeviceSettingsCameraFragment>(ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment(screen.device))
        screen.await { camera.isLoading.takeIf { it } }
        val words = listOf(R.string.camera_setting_nightvision_mode_auto, R.string.camera_setting_nightvision_mode_always_on, R.string.camera_setting_nightvision_mode_always_off).map { camera.getString(it) }
        val cut = words.map { (screen.seen(camera.requireView(), it) as TextView).layout.let { l -> (0 until l.lineCount).sumOf { l.getEllipsisCount(it) } } }
        assertEquals(listOf(0, 0, 0), cut)
        screen.press(camera.requireView(), words[2])
        assertEquals(2, screen.await { setting.get("nightvision_mode").asInt.takeIf { it == 2 } })
    }

    /**
     * The night vision group holds one choice. From the seeded Auto, Always on takes the choice from it and is
     * stored, Auto takes it back and is stored, and a second tap on Auto keeps it and sends nothing.
     */
    @Test
    fun nightVisionHoldsOneChoice() {
        val camera = screen.open<DeviceSettingsCameraFragment>(ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment(screen.device))
        screen.await { camera.isLoading.takeIf { it } }
        val view = camera.requireView()
        val group = camera.binding.optionRowAlt.innerGroup
        val (auto, on, off) = listOf(R.string.camera_setting_nightvision_mode_auto, R.string.camera_setting_nightvision_mode_always_on,
            R.string.camera_setting_nightvision_mode_always_off).map { camera.getString(it) }
        // the words checked on screen, each read off the group's button that shows it
        val checked = { listOf(auto, on, off).filter { word -> (screen.seen(group, word) as MaterialButton).isChecked } }
        val stored = { synchronized(screen.server.state) { setting.get("nightvision_mode").asInt } }
        assertEquals(listOf(auto), checked())
        screen.press(view, on)
        assertEquals(1, screen.await { stored().takeIf { it == 1 } })
        assertEquals(listOf(on), checked())
        screen.press(view, auto)
        assertEquals(0, screen.await { stored().takeIf { it == 0 } })
        assertEquals(listOf(auto), checked())
        // The stand-in's value is set aside (Always off), so that a send of Auto would show; the screen still shows Auto.
        val before = synchronized(screen.server.state) { setting.addProperty("nightvision_mode", 2); setting.toString() }
        screen.press(view, auto)
        assertEquals(listOf(auto), checked())
        assertNull(screen.await { synchronized(screen.server.state) { setting.toString() }.takeIf { it != before } })
    }

    /** The power frequency row shows the camera's setting: dev-a1's seeded 50 Hz checks the button that sends "50". */
    @Test
    fun powerFrequencyShowsTheSeededChoice() {
        val camera = screen.open<DeviceSettingsCameraFragment>(ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment(screen.device))
        screen.await { camera.isLoading.takeIf { it } }
        val group = camera.binding.detailLabel.toggleGroup
        assertTrue(group.isShown)
        assertEquals(listOf(R.id.toggle_first), group.checkedButtonIds)
    }

    /** The WDR switch sends wdr and leaves motion detection as it was. */
    @Test
    fun wdrSwitchKeepsMotionDetection() {
        val camera = screen.open<DeviceSettingsCameraFragment>(ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment(screen.device))
        screen.await { camera.isLoading.takeIf { it } }
        camera.binding.bottomAction.toggleSwitch.isChecked = true
        val configuration = screen.server.state.device("dev-a1").getAsJsonObject("configuration")
        assertEquals(listOf(true, true), screen.await { listOf("wdr", "motionDetection").map { configuration.get(it).asBoolean }.takeIf { it[0] } })
    }

    /** With motion detection on, the picture's rotation is sent once the area alert is confirmed. */
    @Test
    fun rotationAfterTheAreaAlert() {
        val camera = screen.open<DeviceSettingsCameraFragment>(ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment(screen.device))
        screen.await { camera.isLoading.takeIf { it } }
        camera.binding.sideLabel.toggleGroup.check(R.id.toggle_last)
        screen.idle()
        assertEquals(camera.getString(R.string.camera_setting_area_alert), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        screen.confirm()
        assertEquals(180, screen.await { setting.get("rotation").asInt.takeIf { it == 180 } })
    }
}
