package com.pelvavio.safieviewer.screen.camera.device_settings

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.devicedetail.ActionDeviceSettingsFragmentToDeviceSettingsTimerFragment
import com.google.gson.JsonObject
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings.DeviceSettingsTimerAddScheduleFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings.DeviceSettingsTimerFragment
import com.pelvavio.safieviewer.screen.common.TimePickerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Streaming timer schedules from the timer screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class TimerScheduleScreenTest {
    private val screen = SettingsScreen("dev-a1")
    /**
     * This is the server's own array for dev-a1, not a copy. Schedules the app saves appear in it,
     * and entries the test pushes into it are what the timer screen loads.
     */
    private val schedules = screen.server.state.device("dev-a1").getAsJsonArray("schedules")

    @After
    fun close() = screen.close()

    private fun timerScreen(): DeviceSettingsTimerFragment {
        val timer = screen.open<DeviceSettingsTimerFragment>(ActionDeviceSettingsFragmentToDeviceSettingsTimerFragment(screen.device))
        // takeIf gives null until the list's row count equals the server's schedule count, so the
        // fragment is returned only once loaded.
        screen.await { timer.binding.timerList.adapter?.itemCount?.takeIf { it == schedules.size() } }
        return timer
    }

    private fun pick(field: View, hour: Int, minute: Int) {
        field.performClick()
        screen.idle()
        // Clicking a time field shows a TimePickerFragment tagged time_picker. Its dialog is set
        // to the time and confirmed with the positive button. The idles let the fragment and its
        // result settle.
        val picker = screen.activity.get().supportFragmentManager.findFragmentByTag("time_picker") as TimePickerFragment
        (picker.dialog as TimePickerDialog).apply { updateTime(hour, minute) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.idle()
    }

    private fun addScreen(): DeviceSettingsTimerAddScheduleFragment {
        // The timer screen's saveButton acts as its add button: it opens the add form, which
        // current() returns.
        timerScreen().binding.saveButton.performClick()
        screen.idle()
        return screen.current()!!
    }

    /** Presses save and returns the message of the alert it raised, if any. */
    private fun save(add: DeviceSettingsTimerAddScheduleFragment): String? {
        // A last click time far in the past lets this press through ClickThrottle, even when save
        // runs several times in one test.
        clicks.ClickThrottle.lastClickTime = -1_000_000
        add.requireView().findViewById<Button>(R.id.addScheduleButton)!!.performClick()
        screen.idle()
        // The latest dialog is not cleared here, so a press that raises none returns the text of
        // the test's previous dialog.
        return ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun scheduleWithPickedTimesIsAdded() {
        val add = addScreen()
        // noteInput takes the start time and nameInput the end. An end of 00:00 is saved as 24:00,
        // so 22:00 to 00:00 becomes 22, 0, 24, 0.
        pick(add.binding!!.noteInput, 22, 0)
        pick(add.binding!!.nameInput, 0, 0)
        add.binding!!.saturdayCheckBox.isChecked = true
        save(add)
        // The server starts with one schedule, so a second entry is the one just added.
        val added = screen.await { schedules.takeIf { it.size() > 1 }?.last() as JsonObject? }!!
        assertEquals(listOf(22, 0, 24, 0), listOf("on_hour", "on_minute", "off_hour", "off_minute").map { added.get(it).asInt })
        assertEquals("[\"saturday\"]", added.get("recursion").toString())
    }

    /** "All day long" puts 00:00 in both times, which saves the whole day. */
    @Test
    fun allDayScheduleIsAdded() {
        val form = addScreen().requireView()
        for (word in listOf(R.string.timer_setting_all_day_long, R.string.common_short_sunday, R.string.devset_schedule_save)) screen.press(form, form.context.getString(word))
        val added = screen.await { schedules.takeIf { it.size() > 1 }?.last() as JsonObject? }!!
        assertEquals(listOf(0, 0, 24, 0), listOf("on_hour", "on_minute", "off_hour", "off_minute").map { added.get(it).asInt })
    }

    /** The checks: a weekday, then a start before the end. */
    @Test
    fun dayAndTimeOrderAreChecked() {
        val add = addScreen()
        pick(add.binding!!.noteInput, 10, 0)
        pick(add.binding!!.nameInput, 10, 0)
        // With 10:00 to 10:00 and no weekday, the weekday check answers first. With Saturday
        // ticked, the equal times raise the minimum-length alert, and a start of 11:00 raises the
        // order alert.
        assertEquals(add.getString(R.string.schedule_day_of_the_week_is_empty), save(add))
        add.binding!!.saturdayCheckBox.isChecked = true
        assertEquals(add.getString(R.string.notification_setting_alert_about_settable_min_minute), save(add))
        pick(add.binding!!.noteInput, 11, 0)
        assertEquals(add.getString(R.string.notification_setting_alert_begin_time_exceeds_end_time), save(add))
        assertEquals(1, schedules.size())
    }

    /** A turn of the phone with the time picker open brings the picker back instead of failing to rebuild it. */
    @Test
    fun timePickerComesBackAfterATurn() {
        addScreen().binding!!.noteInput.performClick()
        screen.idle()
        screen.activity.recreate()
        screen.idle()
        assertTrue(screen.activity.get().supportFragmentManager.findFragmentByTag("time_picker") is TimePickerFragment)
    }

    @Test
    fun noAddScreenPastTenSchedules() {
        // Deep copies of the first entry fill the array to ten. With ten, the add button leaves
        // the timer screen current.
        while (schedules.size() < 10) schedules.add(schedules[0].deepCopy())
        val timer = timerScreen()
        timer.binding.saveButton.performClick()
        screen.idle()
        assertSame(timer, screen.current())
    }
}
