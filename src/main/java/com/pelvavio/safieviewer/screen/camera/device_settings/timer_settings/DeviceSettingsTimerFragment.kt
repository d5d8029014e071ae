package com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.compose.k_2
import app.binding.TimerSettingsBinding
import app.ui.callbacks.LiveDataObserver
import app.devicedetail.ViewModelOwnerProvider
import app.devicesettings.tags.ViewModelLazyFactory
import app.jalravik.DeviceScheduleViewModel
import jalravik.TimerCellListener
import jalravik.TimerEventObserver
import listener.ClickDispatcher
import schedule.TimerListAdapter
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device

class DeviceSettingsTimerFragment: Fragment() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Set in onCreateView and never cleared; reading it before the view is created throws.
     */
    private lateinit var binding: TimerSettingsBinding

    private lateinit var timerAdapter: TimerListAdapter

    private var device: Device? = null
    private var deviceId: String? = null

    private var selectedIndex = DEFAULT_VALUE
    private var pendingIndex = DEFAULT_VALUE

    /**
     * NONE skips locking, so the first access must come from the main thread.
     */
    val viewModel: DeviceScheduleViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyFactory(this, ViewModelOwnerProvider(21, this), 2)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TimerSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            F()
            setTitle(R.string.camera_footer_device_info_timer_setting)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = context ?: return
        arguments?.let {
            // A missing "device" entry makes this cast throw.
            device = (it.getSerializable("device") as Device)
            deviceId = device!!.deviceId
        }
        binding.saveButton.setOnClickListener(ClickDispatcher(10, this))
        // A new adapter is built for each view, so list contents come only from the observers
        // below.
        timerAdapter = TimerListAdapter(requireContext(), TimerCellListener(this@DeviceSettingsTimerFragment, context))
        binding.timerList.adapter = timerAdapter

        //viewModel
        viewModel.apply {
            // Observers are tied to viewLifecycleOwner, so recreating the view does not stack
            // duplicate observers.
            getTimerList.observe(
                viewLifecycleOwner,
                LiveDataObserver(29, TimerEventObserver(this@DeviceSettingsTimerFragment, context))
            )

            enableChanged.observe(
                viewLifecycleOwner,
                LiveDataObserver(29, TimerEventObserver(context, this@DeviceSettingsTimerFragment, 1))
            )

            errorMessage.observe(viewLifecycleOwner, LiveDataObserver(29, k_2(context, 21)))

            isSaveDone.observe(viewLifecycleOwner, LiveDataObserver(29, k_2(context, 22)))

            isClosed.observe(viewLifecycleOwner, LiveDataObserver(29, k_2(context, 23)))

            isDetach.observe(
                viewLifecycleOwner,
                LiveDataObserver(29, TimerEventObserver(context, this@DeviceSettingsTimerFragment, 2))
            )
        }
        // Timers are requested only when a device id came in through the arguments.
        deviceId?.let {
            viewModel.loadTimers(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clear()
    }
}
