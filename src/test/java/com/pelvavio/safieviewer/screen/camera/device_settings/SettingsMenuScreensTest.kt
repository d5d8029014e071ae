package com.pelvavio.safieviewer.screen.camera.device_settings

import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import app.devicedetail.DeviceInfoViewModel
import app.ui3.EventChannels
import com.pelvavio.safieviewer.data.model.Optional
import io.reactivex.rxjava3.plugins.RxJavaPlugins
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

/** The settings menu's screens, each opened as its row opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class SettingsMenuScreensTest {
    private val screen = SettingsScreen("dev-a1")

    @After
    fun close() = screen.close()

    /** The name row opens the rename dialog; OK saves the typed name. */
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

    /** The rule: a name the server can't store (its "server error") opens the menu's dialog with the unsupported-characters message. */
    @Test
    fun aNameWithUnsupportedCharactersIsRefused() {
        rename("Porch \uD83C\uDFE0")
        // The dialog the menu draws from its view model's state (Compose's dialog window is not looked into: its
        // snapshot state, written off the main thread, is not always drawn under Robolectric in a long run).
        val state = (screen.current<DeviceSettingsFragment>()!!.stateLazy.value as DeviceInfoViewModel).dialogState
        assertEquals(R.string.unsupported_chars_error, screen.await { state.value.messageId.takeIf { state.value.openDialog } })
        assertEquals("Front door", setting.get("name").asString)
    }

    /** A rename once the session has ended raises the screen's invalid-token event (set from the rename's IO scope). */
    @Test
    fun aRenameAfterTheSessionEndedRaisesTheInvalidTokenEvent() {
        val viewModel = screen.current<DeviceSettingsFragment>()!!.stateLazy.value as DeviceInfoViewModel
        screen.await { viewModel.deviceInfoState.value.deviceSetting }
        screen.server.state.access.clear()
        rename("Porch")
        assertEquals(true, screen.await { viewModel.invalidTokenEvent.value })
    }

    /** The share screen lists the camera's other user. */
    @Test
    fun sharesAreListed() {
        val shares = screen.open<DeviceSettingsShareFragment>(ActionDeviceSettingsFragmentToDeviceSettingsShareFragment(screen.device))
        assertEquals(1, screen.await { shares.binding.deviceList.adapter?.itemCount?.takeIf { it > 0 } })
    }

    /** The timer screen lists the camera's streaming schedule; a tap on its row, confirmed, deletes it. */
    @Test
    fun timerSchedulesAreListedAndDeleted() {
        val list = screen.open<DeviceSettingsTimerFragment>(ActionDeviceSettingsFragmentToDeviceSettingsTimerFragment(screen.device)).binding.timerList
        assertEquals(1, screen.await { list.adapter?.itemCount?.takeIf { it > 0 } })
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.confirm()
        val schedules = screen.server.state.device("dev-a1").getAsJsonArray("schedules")
        assertEquals(0, screen.await { schedules.size().takeIf { it == 0 } })
    }

    /** The owner sees the camera's plan. */
    @Test
    fun contractPlanIsListed() {
        val plan = screen.open<DeviceSettingsContractPlanFragment>(ActionDeviceSettingsFragmentToDeviceSettingsContractPlanFragment(screen.device))
        val list = screen.find<RecyclerView>(plan.requireView())!!
        assertEquals(1, screen.await { list.adapter?.itemCount?.takeIf { it > 0 } })
    }

    /** A written inquiry with the support share ticked, confirmed, reaches the server, and the camera is shared with support. */
    @Test
    fun inquiryIsSent() {
        val inquiry = screen.open<DeviceSettingsInquiryFragment>(ActionDeviceSettingsFragmentToDeviceSettingsInquiryFragment(screen.device))
        inquiry.binding.inputField.setText("The picture is dark at night")
        inquiry.binding.checkBox.isChecked = true
        inquiry.binding.submitButton.performClick()
        screen.confirm()
        val sent = screen.await { screen.server.state.seed.getAsJsonArray("inquiries")?.lastOrNull() as JsonObject? }
        assertEquals("dev-a1", sent!!.get("deviceid").asString)
        val shares = screen.server.state.device("dev-a1").getAsJsonArray("shares")
        assertEquals("support@viewer.example", screen.await { shares.last().asJsonObject.get("mail_address").asString.takeIf { it.startsWith("support") } })
    }

    /** The rule: an inquiry with no text is not sent; the screen asks for its content. */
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

    /** The rule: Back (here the action bar's Up, which goes back as Back does) on the inquiry screen asks before the
     *  unsent inquiry is left; leaving returns to the settings. */
    @Test
    fun backOnTheInquiryAsksAndLeaveReturnsToTheSettings() {
        val inquiry = screen.open<DeviceSettingsInquiryFragment>(ActionDeviceSettingsFragmentToDeviceSettingsInquiryFragment(screen.device))
        app.login.upButton(screen.activity.get()).performClick()
        screen.idle()
        assertEquals(inquiry.getString(R.string.inquiry_back_confirmation),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        screen.confirm()
        assertEquals(DeviceSettingsFragment::class.java, screen.current<androidx.fragment.app.Fragment>()!!.javaClass)
    }

    /** Back (the activity's back dispatcher, as the system presses it) and Up (the action bar's shown Up button)
     *  on Camera settings and on Share return to the settings list; Back on the list leaves to the viewer. */
    @Test
    fun backAndUpOnASubScreenReturnToTheSettingsList() {
        val activity = screen.activity.get()
        for (word in listOf(R.string.camera_footer_device_info_camera_setting, R.string.common_share)) {
            for (goBack in listOf({ activity.onBackPressedDispatcher.onBackPressed() }, { app.login.upButton(activity).performClick() })) {
                screen.tap(activity.getString(word))
                screen.await { screen.current<androidx.fragment.app.Fragment>()?.takeIf { it !is DeviceSettingsFragment } }!!
                goBack()
                screen.idle()
                assertEquals(activity.getString(word), DeviceSettingsFragment::class.java, screen.current<androidx.fragment.app.Fragment>()!!.javaClass)
                assertEquals(false, activity.isFinishing)
            }
        }
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(true, activity.isFinishing)
    }

    /** The menu's notification row opens the screen; a per-event notification switch reaches the camera's event setting. */
    @Test
    fun connectionNotificationSwitch() {
        screen.tap(screen.activity.get().getString(R.string.camera_footer_device_info_notification_setting))
        val notification = screen.await { screen.current<androidx.fragment.app.Fragment>() as? DeviceSettingsNotificationFragment }!!
        // The switches get their listeners once the event setting has loaded.
        screen.await { notification.nameWatcher }
        notification.binding.firstSwitchRow.toggle.isChecked = false
        val events = screen.server.state.device("dev-a1").getAsJsonObject("event_setting")
        assertEquals(false, screen.await { events.get("is_notify_connection").asBoolean.takeIf { !it } })
    }

    /** A camera that detects sound shows the sound notification switch; turning it on reaches the camera's sound setting. */
    @Test
    fun soundNotificationSwitch() {
        val device = screen.device.copy(capabilities = screen.device.capabilities + "aud_det")
        val notification = screen.open<DeviceSettingsNotificationFragment>(ActionDeviceSettingsFragmentToDeviceSettingsNotificationFragment(device))
        screen.await { notification.nameWatcher }
        val sound = notification.binding.sixthSwitchRow.toggle
        assertEquals(true, sound.isShown)
        sound.isChecked = true
        val events = screen.server.state.device("dev-a1").getAsJsonObject("event_setting")
        assertEquals(true, screen.await { events.get("is_notify_sound").asBoolean.takeIf { it } })
    }

    /** The disconnect-alert delay goes in seconds, 0 to 360 minutes; past 360 the fields are set back to 360 with a dialog. */
    @Test
    fun disconnectAlertDelay() {
        val notification = screen.open<DeviceSettingsNotificationFragment>(ActionDeviceSettingsFragmentToDeviceSettingsNotificationFragment(screen.device))
        screen.await { notification.nameWatcher }
        val events = { screen.server.state.device("dev-a1").getAsJsonObject("event_setting") }
        for ((minutes, seconds) in listOf(360 to 21600, 0 to 0)) {
            notification.binding.nameEdit.setText("$minutes")
            assertEquals(seconds, screen.await { events()?.get("disconnect_duration")?.asInt?.takeIf { it == seconds } })
        }
        notification.binding.nameEdit.setText("400")
        screen.idle()
        assertEquals(notification.getString(R.string.notification_upper_limit_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("360", notification.binding.memoEdit.text.toString())
    }

    /** The notification screen's week chart shows all its rows: mail and push headers, event rows, weekday names. */
    @Test
    fun weekChartShowsAllItsRows() {
        val chart = screen.open<DeviceSettingsNotificationFragment>(ActionDeviceSettingsFragmentToDeviceSettingsNotificationFragment(screen.device)).binding.listView
        val shown = { (0 until 6).map { (chart.findViewHolderForAdapterPosition(it)?.itemView?.height ?: 0) > 0 } }
        screen.await { shown().takeIf { it.all { row -> row } } }
        assertEquals(List(6) { true }, shown())
    }

    /** The notification screen lists the camera's schedules; a row's delete, then the delete-all, each confirmed. */
    @Test
    fun notificationSchedulesAreListedAndDeleted() {
        val schedules = screen.server.state.device("dev-a1").getAsJsonArray("notification_schedules")
        for (id in 32..33) schedules.add(schedules[0].deepCopy().apply { asJsonObject.addProperty("id", id) })
        val notification = screen.open<DeviceSettingsNotificationFragment>(ActionDeviceSettingsFragmentToDeviceSettingsNotificationFragment(screen.device))
        val list = notification.binding.secondList
        assertEquals(3, screen.await { list.adapter?.itemCount?.takeIf { it > 0 } })
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        screen.find<ImageButton>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        screen.confirm()
        assertEquals(listOf(32, 33), screen.await { schedules.map { it.asJsonObject.get("id").asInt }.takeIf { it.size == 2 } })
        // the delete-all takes the schedules the list shows: it waits for the list to reload
        screen.await { list.adapter?.itemCount?.takeIf { it == 2 } }
        notification.binding.saveButton.performClick()
        screen.confirm()
        assertEquals(0, screen.await { schedules.size().takeIf { it == 0 } })
    }

    /** Rotated, the settings screen leaves the app's error events to the screen shown: the one it replaced takes none. */
    @Test
    fun aRotatedSettingsScreenLeavesErrorEventsToTheNewOne() {
        val errors = mutableListOf<Throwable>()
        val previous = RxJavaPlugins.getErrorHandler()
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            // What the app's interceptor sends on a 403 whose body it can't read; the screen shows it once subscribed.
            val channel = q8.l_2.c0.real.get<EventChannels>(EventChannels::class).errorEvents
            screen.await { channel.d(Optional()); screen.idle(); screen.activity.get().supportFragmentManager.findFragmentByTag("GlobalLogoutErrorDialogFragment") }!!
            screen.activity.recreate()
            channel.d(Optional())
            screen.idle()
            assertEquals(listOf<Throwable>(), errors)
        } finally {
            RxJavaPlugins.setErrorHandler(previous)
        }
    }
}
