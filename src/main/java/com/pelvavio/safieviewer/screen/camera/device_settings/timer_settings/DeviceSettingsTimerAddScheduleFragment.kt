/*
 * Runs the form for adding a timer schedule to one device, where the user picks weekdays, an
 * all-day option, start and end times, a note and a name, then saves or cancels. The click
 * listeners and observers are handed this object, so they can read binding, getCheckedDays and the
 * picker fields. binding exists only between onCreateView and onDestroyView, and onViewCreated
 * needs it. timerShown and timerMode go into the saved state, so an open time picker is shown
 * again after the screen is recreated.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.n_2
import androidx.fragment.app.b0_2
import androidx.navigation.compose.k_2
import app.binding.ScheduleFormBinding
import app.ui.callbacks.LiveDataObserver
import app.ui.click.ClickDispatcher
import views.ViewClickHelper
import app.devicedetail.ViewModelOwnerProvider
import app.devicesettings.tags.ViewModelLazyFactory
import app.jalravik.DeviceScheduleViewModel
import jalravik.TimePickerCallback
import jalravik.TimerClickListener
import jalravik.TimerStateObserver
import app.camera.notification.SaveClickListener
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.screen.common.TimePickerFragment

class DeviceSettingsTimerAddScheduleFragment: b0_2() {


    /**
     * Non-null only from onCreateView to onDestroyView; onViewCreated and getCheckedDays use !!,
     * so they throw outside that window.
     */
    @JvmField var binding: ScheduleFormBinding? = null

    /**
     * Copied from the "device" argument; it stays null when there are no arguments.
     */
    @JvmField var deviceId: String? = null

    /**
     * Kept so that onStop can dismiss the picker; it is rebuilt from saved state when the screen
     * is recreated.
     */
    @JvmField var timePickerFragment: TimePickerFragment? = null
    @JvmField var timerShown = false
    /**
     * "time_start" selects TIME_START_REQUEST on restore, and any other value selects
     * TIME_END_REQUEST.
     */
    @JvmField var timerMode = "time_start"

    /**
     * NONE skips locking; every access shown happens in lifecycle callbacks.
     */
    @JvmField val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyFactory(this, ViewModelOwnerProvider(20, this), 1)
    )
    private val viewModel: DeviceScheduleViewModel
        get() = viewModelLazy.value as DeviceScheduleViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = n_2.i(inflater, R.layout.fragment_device_settings_timer_add_schedule, container, false, null)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        viewModel.clear()
    }

    override fun onStop() {
        // dismissAllowingStateLoss avoids an exception when state was already saved; the saved
        // flag reopens the picker later.
        timePickerFragment?.dismissAllowingStateLoss()
        timePickerFragment = null
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("timer_shown_flag", timerShown)
        outState.putString("timer_mode", timerMode)
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            show()
            setTitle(R.string.timer_setting_add_schedule_title)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = context ?: return
        arguments?.let {
            // If arguments exist without "device", the null cast throws.
            val device = (it.getSerializable("device") as Device)
            deviceId = device.deviceId
        }
        val allDayCheckBox = view.findViewById<CheckBox>(R.id.allDayLongCheckBox)!!
        allDayCheckBox.setOnClickListener(ClickDispatcher(allDayCheckBox, 14, this))
        binding!!.apply {
            noteInput.setOnClickListener(TimerClickListener(this@DeviceSettingsTimerAddScheduleFragment, 0))
            nameInput.setOnClickListener(TimerClickListener(this@DeviceSettingsTimerAddScheduleFragment, 1))
        }
        view.findViewById<Button>(R.id.addScheduleButtonCancel)!!.apply {
            setOnClickListener(TimerClickListener(this@DeviceSettingsTimerAddScheduleFragment, 2))
        }
        ViewClickHelper.setOnClick(view.findViewById<Button>(R.id.addScheduleButton)!!, SaveClickListener(1, context, this@DeviceSettingsTimerAddScheduleFragment))
        // The picker is rebuilt only when the flag was saved as true; with a missing "timer_mode",
        // toString gives "null" and the end-time picker is chosen.
        savedInstanceState?.let {
            if (it.getBoolean("timer_shown_flag")) {
                timerShown = true
                timerMode = it.getString("timer_mode").toString()
                timePickerFragment = if (it.getString("timer_mode") == "time_start")
                    TimePickerFragment(TimePickerCallback(this@DeviceSettingsTimerAddScheduleFragment, TIME_START_REQUEST))
                else
                    TimePickerFragment(TimePickerCallback(this@DeviceSettingsTimerAddScheduleFragment, TIME_END_REQUEST))
                // Shown on the activity's fragment manager, so it is not tied to this screen's
                // child manager.
                timePickerFragment!!.show(requireActivity().supportFragmentManager, "time_picker")
            }
        }
        //viewModel
        viewModel.apply {
            // Bound to viewLifecycleOwner, so observers stop at onDestroyView and a recreated view
            // does not add duplicates.
            tokenExpired.observe(
                viewLifecycleOwner,
                LiveDataObserver(28, TimerStateObserver(context, this@DeviceSettingsTimerAddScheduleFragment, 1))
            )

            setScheduleError.observe(viewLifecycleOwner, LiveDataObserver(28, k_2(context, 20)))

            scheduleResult.observe(
                viewLifecycleOwner,
                LiveDataObserver(28, TimerStateObserver(context, this@DeviceSettingsTimerAddScheduleFragment, 0))
            )
        }

        // Note and name both start with the same placeholder string.
        val initialText = getString(R.string.timer_schedule_initial)
        binding!!.apply {
            scheduleNote = initialText
            scheduleName = initialText
        }
    }

    /**
     * The list is always in Monday-to-Sunday order, whatever order the boxes were ticked in; with
     * Wednesday and Monday checked it is ["monday","wednesday"], and with none checked it is
     * empty.
     */
    fun getCheckedDays(): ArrayList<String> {
        val checkedDays = ArrayList<String>()
        with(binding!!) {
            if (mondayCheckBox.isChecked) checkedDays.add("monday")
            if (tuesdayCheckBox.isChecked) checkedDays.add("tuesday")
            if (wednesdayCheckBox.isChecked) checkedDays.add("wednesday")
            if (thursdayCheckBox.isChecked) checkedDays.add("thursday")
            if (fridayCheckBox.isChecked) checkedDays.add("friday")
            if (saturdayCheckBox.isChecked) checkedDays.add("saturday")
            if (sundayCheckBox.isChecked) checkedDays.add("sunday")
        }
        return checkedDays
    }

    companion object {
        /**
         * Passed to TimePickerCallback so that the chosen time is known to be a start or an end.
         */
        const val TIME_START_REQUEST = 2
        const val TIME_END_REQUEST = 3
        const val DEFAULT_VALUE = 0
    }
}
