/*
 * Lists a device's timer schedules in an adapter and wires the save button and each cell's actions
 * back to this object. onViewCreated reads the "device" argument, sets up the adapter, registers
 * observers on the schedule view model and then calls loadTimers. The fetched schedules come back
 * through scheduleList, and the delete and save results and the errors come back through their own
 * LiveData. selectedIndex and pendingIndex are shared with the listeners and observers, and both
 * start at DEFAULT_VALUE.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.n_2
import androidx.fragment.app.b0_2
import androidx.navigation.compose.k_2
import app.binding.TimerSettingsBinding
import app.ui.callbacks.LiveDataObserver
import app.devicedetail.ViewModelOwnerProvider
import app.devicesettings.tags.ViewModelLazyFactory
import app.jalravik.DeviceScheduleViewModel
import app.jalravik.FetchScheduleJob
import jalravik.TimerCellListener
import jalravik.TimerEventObserver
import app.share3.ClickDispatcher
import app.schedule.ScheduleAdapter
import kotlinx.coroutines.launch
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device

class DeviceSettingsTimerFragment: b0_2() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * lateinit: any access before onCreateView throws, and it is not cleared in onDestroyView.
     */
    lateinit var binding: TimerSettingsBinding

    /**
     * Also stored as a field, so observers given this fragment can reach it.
     */
    @JvmField var timerAdapter: ScheduleAdapter? = null

    @JvmField var device: Device? = null
    @JvmField var deviceId: String? = null

    /**
     * Both start at 0 via DEFAULT_VALUE.
     */
    @JvmField var selectedIndex = DEFAULT_VALUE
    @JvmField var pendingIndex = DEFAULT_VALUE

    @JvmField val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyFactory(this, ViewModelOwnerProvider(21, this), 2)
    )
    val viewModel: DeviceScheduleViewModel
        get() = viewModelLazy.value as DeviceScheduleViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = n_2.i(inflater, R.layout.fragment_device_settings_timer, container, false, null)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            show()
            setTitle(R.string.camera_footer_device_info_timer_setting)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = context ?: return
        arguments?.let {
            // If "device" is missing, the cast or the !! on the next line throws.
            device = (it.getSerializable("device") as Device)
            deviceId = device!!.deviceId
        }
        binding.saveButton.setOnClickListener(ClickDispatcher(10, this))
        // The cell listener holds this fragment and context, so cell actions act on this screen.
        val timerAdapter = ScheduleAdapter(requireContext(), TimerCellListener(this@DeviceSettingsTimerFragment, context))
        this.timerAdapter = timerAdapter
        binding.timerList.adapter = timerAdapter

        //viewModel
        viewModel.apply {
            // All observers use viewLifecycleOwner and are dropped when the view is destroyed.
            scheduleList.observe(
                viewLifecycleOwner,
                LiveDataObserver(29, TimerEventObserver(this@DeviceSettingsTimerFragment, context))
            )

            deleteResult.observe(
                viewLifecycleOwner,
                LiveDataObserver(29, TimerEventObserver(context, this@DeviceSettingsTimerFragment, 1))
            )

            fetchError.observe(viewLifecycleOwner, LiveDataObserver(29, k_2(context, 21)))

            deleteError.observe(viewLifecycleOwner, LiveDataObserver(29, k_2(context, 22)))

            tokenExpired.observe(viewLifecycleOwner, LiveDataObserver(29, k_2(context, 23)))

            scheduleResult.observe(
                viewLifecycleOwner,
                LiveDataObserver(29, TimerEventObserver(context, this@DeviceSettingsTimerFragment, 2))
            )
        }
        // Called last, once every observer is registered.
        loadTimers()
    }

    /** Asks the server for this camera's schedules; the answer comes to scheduleList. */
    fun loadTimers() {
        // No fetch when there were no arguments, because deviceId is still null.
        val deviceId = deviceId ?: return
        // Launched on the view model's scope rather than on this view's lifecycle.
        viewModel.scope.launch { FetchScheduleJob(viewModel, deviceId).run() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is cleared each time the view goes, after super runs.
        viewModel.clear()
    }
}
