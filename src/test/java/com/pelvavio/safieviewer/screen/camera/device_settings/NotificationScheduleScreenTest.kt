/*
 * Drives the add-schedule screen of the notification settings through its own widgets. It checks
 * what reaches the server's notification_schedules and which alert save raises for bad input. The
 * init reaches the add screen by opening the list and tapping its add button. pick() sets times
 * through the real TimePickerDialog. save() taps the add button and returns the latest dialog's
 * message. Each step idles the main looper so clicks and dialogs finish before the next step.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.TextView
import app.devicedetail.ActionDeviceSettingsFragmentToDeviceSettingsNotificationFragment
import com.google.gson.JsonObject
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationAddFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationFragment
import com.pelvavio.safieviewer.screen.common.TimePickerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A notification schedule added on its screen, opened from the camera's notification settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class NotificationScheduleScreenTest {
    private val screen = SettingsScreen("dev-a1")
    private val add: DeviceSettingsNotificationAddFragment

    /**
     * add is a val, so it is assigned here. current() is read only after idle() has let the add
     * button's navigation finish.
     */
    init {
        val list = screen.open<DeviceSettingsNotificationFragment>(ActionDeviceSettingsFragmentToDeviceSettingsNotificationFragment(screen.device))
        list.binding.addButton.performClick()
        screen.idle()
        add = screen.current()!!
    }

    @After
    fun close() = screen.close()

    /** Picks a time in the picker that the start (or end) field opens. */
    private fun pick(start: Boolean, hour: Int, minute: Int) {
        (if (start) add.binding.editExtra else add.binding.editPassword).performClick()
        screen.idle()
        // The picker is found by the tag "time_picker" on the activity's fragment manager, not on
        // the nav host's child manager.
        val picker = screen.activity.get().supportFragmentManager.findFragmentByTag("time_picker") as TimePickerFragment
        (picker.dialog as TimePickerDialog).apply { updateTime(hour, minute) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.idle()
    }

    private fun box(id: Int) = add.requireView().findViewById<CheckBox>(id)!!

    /** Presses save and returns the message of the alert it raised. */
    private fun save(): String {
        // ClickThrottle keeps a static last-click time. Moving it far into the past lets this tap
        // through, even when save() runs several times in one test.
        clicks.ClickThrottle.lastClickTime = -1_000_000
        add.requireView().findViewById<TextView>(R.id.addScheduleButton)!!.performClick()
        screen.idle()
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun scheduleWithPickedTimesIsAdded() {
        pick(true, 8, 15)
        pick(false, 0, 0)
        assertEquals(listOf("08:15", "00:00"), listOf(add.binding.editExtra.text.toString(), add.binding.editPassword.text.toString()))
        box(R.id.mondayCheckBox).isChecked = true
        clicks.ClickThrottle.lastClickTime = -1_000_000
        add.requireView().findViewById<TextView>(R.id.addScheduleButton)!!.performClick()
        val schedules = screen.server.state.device("dev-a1").getAsJsonArray("notification_schedules")
        // schedules is the live server array, so each poll sees new entries. The seed holds one
        // schedule, so a size above one means the new schedule has arrived and last() is that
        // schedule.
        val added = screen.await { schedules.takeIf { it.size() > 1 }?.last() as JsonObject? }!!
        // An end of 00:00 goes out as 24:00.
        assertEquals(listOf(8, 15, 24, 0), listOf("on_hour", "on_minute", "off_hour", "off_minute").map { added.get(it).asInt })
        assertEquals("[\"monday\"]", added.get("recursion").toString())
    }

    /** "All day long" puts 00:00 in both times, which saves the whole day. */
    @Test
    fun allDayScheduleIsAdded() {
        // Each press taps the shown, enabled view that reads that string, in order: all day,
        // Monday, then save.
        for (word in listOf(R.string.timer_setting_all_day_long, R.string.common_short_monday, R.string.devset_schedule_save)) screen.press(add.requireView(), add.getString(word))
        val schedules = screen.server.state.device("dev-a1").getAsJsonArray("notification_schedules")
        val added = screen.await { schedules.takeIf { it.size() > 1 }?.last() as JsonObject? }!!
        assertEquals(listOf(0, 0, 24, 0), listOf("on_hour", "on_minute", "off_hour", "off_minute").map { added.get(it).asInt })
    }

    @Test
    fun dayTimeMethodAndEventAreChecked() {
        pick(true, 9, 0)
        pick(false, 10, 0)
        // save() returns the alert for the rule the input breaks; here no weekday is ticked yet.
        assertEquals(add.getString(R.string.schedule_day_of_the_week_is_empty), save())
        box(R.id.fridayCheckBox).isChecked = true
        pick(true, 11, 0)
        // A start of 11:00 after the 10:00 end breaks the order rule.
        assertEquals(add.getString(R.string.notification_setting_alert_begin_time_exceeds_end_time), save())
        pick(true, 10, 0)
        // Equal times of 10:00 to 10:00 give the minimum-length alert.
        assertEquals(add.getString(R.string.notification_setting_alert_about_settable_min_minute), save())
        pick(true, 9, 0)
        // With 9:00 to 10:00 the times pass, and turning off both the inputPassword and
        // inputExtra2 toggles breaks the destination rule.
        add.binding.inputPassword.toggle.isChecked = false
        add.binding.inputExtra2.toggle.isChecked = false
        assertEquals(add.getString(R.string.notification_setting_alert_destination_must_be_selected), save())
        add.binding.inputExtra2.toggle.isChecked = true
        add.binding.inputEmail.toggle.isChecked = false
        assertEquals(add.getString(R.string.notification_setting_alert_event_must_be_selected), save())
        // No refused save reached the server; the array still holds only its starting schedule.
        assertEquals(1, screen.server.state.device("dev-a1").getAsJsonArray("notification_schedules").size())
    }
}
