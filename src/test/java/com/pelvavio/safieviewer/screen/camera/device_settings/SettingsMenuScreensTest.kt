package com.pelvavio.safieviewer.screen.camera.device_settings

import android.widget.EditText
import android.widget.TextView
import app.devicedetail.DeviceInfoViewModel
import com.pelvavio.safieviewer.R
import org.robolectric.shadows.ShadowDialog
import app.devicedetail.ActionDeviceSettingsFragmentToDeviceSettingsNotificationFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationFragment
import androidx.recyclerview.widget.RecyclerView
import app.devicedetail.ActionDeviceSettingsFragmentToDeviceSettingsContractPlanFragment
import app.devicedetail.ActionDeviceSettingsFragmentToDeviceSettingsInquiryFragment
import app.devicedetail.ActionDeviceSettingsFragmentToDeviceSettingsShareFragment
import app.devicedetail.ActionDeviceSettingsFragmentToDeviceSettingsTimerFragment
import com.google.gson.JsonObject
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.screen.camera.device_settings.contract_plan.DeviceSettingsContractPlanFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.inquiry.DeviceSettingsInquiryFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings.DeviceSettingsTimerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 8: the settings menu's screens, each opened as its row opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class SettingsMenuScreensTest {
    private val screen = SettingsScreen("dev-a1")

    @After
    fun close() = screen.close()

    /** Job 1: the name row opens the rename dialog; OK saves the typed name. */
    @Test
    fun renameTheCamera() {
        rename("Porch")
        assertEquals("Porch", screen.await { setting.get("name").asString.takeIf { it == "Porch" } })
    }

    private val setting get() = screen.server.state.device("dev-a1").getAsJsonObject("setting")

    private fun rename(name: String) {
        screen.tap(screen.activity.get().getString(R.string.camera_footer_share_device_name))
        val dialog = screen.activity.get().supportFragmentManager.findFragmentByTag("ChangeCameraNameDialog") as ChangeCameraNameDialog
        screen.find<EditText>(dialog.dialog!!.window!!.decorView)!!.setText(name)
        screen.confirm()
    }

    /** Job 1's rule: a name the server can't store (its "server error") opens the menu's dialog with the unsupported-characters message. */
    @Test
    fun aNameWithUnsupportedCharactersIsRefused() {
        rename("Porch \uD83C\uDFE0")
        // The dialog the menu draws from its view model's state (Compose's dialog window is not looked into: its
        // snapshot state, written off the main thread, is not always drawn under Robolectric in a long run).
        val state = (screen.current<DeviceSettingsFragment>()!!.stateLazy.value as DeviceInfoViewModel).dialogState
        assertEquals(R.string.unsupported_chars_error, screen.await { state.value.messageId.takeIf { state.value.openDialog } })
        assertEquals("Front door", setting.get("name").asString)
    }

    /** Job 1: a rename once the session has ended raises the screen's invalid-token event (set from the rename's IO scope). */
    @Test
    fun aRenameAfterTheSessionEndedRaisesTheInvalidTokenEvent() {
        val viewModel = screen.current<DeviceSettingsFragment>()!!.stateLazy.value as DeviceInfoViewModel
        screen.await { viewModel.deviceInfoState.value.deviceSetting }
        screen.server.state.access.clear()
        rename("Porch")
        assertEquals(true, screen.await { viewModel.invalidTokenEvent.value })
    }

    /** Job 2: the share screen lists the camera's other user. */
    @Test
    fun sharesAreListed() {
        val shares = screen.open<DeviceSettingsShareFragment>(ActionDeviceSettingsFragmentToDeviceSettingsShareFragment(screen.device))
        assertEquals(1, screen.await { shares.binding.deviceList.adapter?.itemCount?.takeIf { it > 0 } })
    }

    /** Job 6: the timer screen lists the camera's streaming schedule. */
    @Test
    fun timerSchedulesAreListed() {
        val timer = screen.open<DeviceSettingsTimerFragment>(ActionDeviceSettingsFragmentToDeviceSettingsTimerFragment(screen.device))
        assertEquals(1, screen.await { timer.binding.timerList.adapter?.itemCount?.takeIf { it > 0 } })
    }

    /** Job 11: the owner sees the camera's plan. */
    @Test
    fun contractPlanIsListed() {
        val plan = screen.open<DeviceSettingsContractPlanFragment>(ActionDeviceSettingsFragmentToDeviceSettingsContractPlanFragment(screen.device))
        val list = screen.find<RecyclerView>(plan.requireView())!!
        assertEquals(1, screen.await { list.adapter?.itemCount?.takeIf { it > 0 } })
    }

    /** Job 12: a written inquiry, confirmed, reaches the server. */
    @Test
    fun inquiryIsSent() {
        val inquiry = screen.open<DeviceSettingsInquiryFragment>(ActionDeviceSettingsFragmentToDeviceSettingsInquiryFragment(screen.device))
        inquiry.binding.inputField.setText("The picture is dark at night")
        inquiry.binding.submitButton.performClick()
        screen.confirm()
        val sent = screen.await { screen.server.state.seed.getAsJsonArray("inquiries")?.lastOrNull() as JsonObject? }
        assertEquals("dev-a1", sent!!.get("deviceid").asString)
    }

    /** Job 12's rule: an inquiry with no text is not sent; the screen asks for its content. */
    @Test
    fun anEmptyInquiryIsRefused() {
        val inquiry = screen.open<DeviceSettingsInquiryFragment>(ActionDeviceSettingsFragmentToDeviceSettingsInquiryFragment(screen.device))
        inquiry.binding.submitButton.performClick()
        screen.idle()
        assertEquals(inquiry.getString(R.string.inquiry_request_no_written_content),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        screen.confirm()
        assertEquals(0, screen.server.state.seed.getAsJsonArray("inquiries")?.size() ?: 0)
    }

    /** Job 4: a per-event notification switch reaches the camera's event setting. */
    @Test
    fun connectionNotificationSwitch() {
        val notification = screen.open<DeviceSettingsNotificationFragment>(ActionDeviceSettingsFragmentToDeviceSettingsNotificationFragment(screen.device))
        // The switches get their listeners once the event setting has loaded.
        screen.await { notification.nameWatcher }
        notification.binding.firstSwitchRow.toggle.isChecked = false
        val events = screen.server.state.device("dev-a1").getAsJsonObject("event_setting")
        assertEquals(false, screen.await { events.get("is_notify_connection").asBoolean.takeIf { !it } })
    }

    /** Job 4: the disconnect-alert delay goes in seconds; past 360 minutes the fields are set back to 360 with a dialog. */
    @Test
    fun disconnectAlertDelay() {
        val notification = screen.open<DeviceSettingsNotificationFragment>(ActionDeviceSettingsFragmentToDeviceSettingsNotificationFragment(screen.device))
        screen.await { notification.nameWatcher }
        notification.binding.nameEdit.setText("45")
        val events = { screen.server.state.device("dev-a1").getAsJsonObject("event_setting") }
        assertEquals(2700, screen.await { events()?.get("disconnect_duration")?.asInt?.takeIf { it == 2700 } })
        notification.binding.nameEdit.setText("400")
        screen.idle()
        assertEquals(notification.getString(R.string.notification_upper_limit_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("360", notification.binding.memoEdit.text.toString())
    }

    /** Job 5: the notification screen lists the camera's schedule. */
    @Test
    fun notificationSchedulesAreListed() {
        val notification = screen.open<DeviceSettingsNotificationFragment>(ActionDeviceSettingsFragmentToDeviceSettingsNotificationFragment(screen.device))
        assertEquals(1, screen.await { notification.binding.secondList.adapter?.itemCount?.takeIf { it > 0 } })
    }
}
