package com.pelvavio.safieviewer.screen.camera.toolbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.binding.TabbedHomeBinding
import app.camera.CameraViewModel
import app.camera.HelpLinkClickListener
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import handler.PtzErrorEventHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ptz2.PtzPagerAdapter
import app.ptz.PtzOperationResultHandler
import app.ptz.PtzViewModel

/**
 * Hosts the PTZ control and preset tabs for the Device passed in the "device" argument.
 */
class CameraPTZFragment : Fragment() {
    private var binding: TabbedHomeBinding? = null

    private var tabLayoutMediator: TabLayoutMediator? = null

    private val viewModel: PtzViewModel by viewModel()

    private val parentViewModel: CameraViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so the callback goes away with it. Back pops the
        // parent back stack instead of reaching the activity.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabbedHomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view. Fresh LiveData stops a recreated view from replaying
        // the last rotation, move, result or error.
        viewModel.apply {
            rotationState = MutableLiveData()
            moveState = MutableLiveData()
            operationResult = MutableLiveData()
            errorEvent = MutableLiveData()
        }
        // Detach the mediator before dropping the adapter so the tabs stop following a pager that
        // is going away.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding!!.viewPager.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a context or arguments nothing is wired, and the pager stays empty.
        val context = this.context ?: return
        val arguments = arguments ?: return
        // The cast throws if "device" is missing or is not a Device.
        val device = arguments.getSerializable("device") as Device
        // Swiping is off, so pages change only by tab tap or a preset result.
        binding!!.viewPager.isUserInputEnabled = false
        val child = PtzPagerAdapter(this@CameraPTZFragment, device.deviceId, device.hasPtzHomeCapability)
        binding!!.viewPager.adapter = child
        binding!!.nextButton.setOnClickListener(HelpLinkClickListener(context))
        binding!!.backButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // Titles are indexed by page position, so the adapter must not return more pages than
        // TAB_TITLES has entries.
        tabLayoutMediator = TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab, position ->
            tab.setText(TAB_TITLES[position])
        }.apply { attach() }

        viewModel.apply {
            rotationState.observe(viewLifecycleOwner, PtzOperationResultHandler(this@CameraPTZFragment, device, context))
            moveState.observe(viewLifecycleOwner) { state -> context.handlePtzMove(state) }
            operationResult.observe(viewLifecycleOwner, PtzOperationResultHandler(context, this@CameraPTZFragment, device))
            errorEvent.observe(viewLifecycleOwner, PtzErrorEventHandler(context, this@CameraPTZFragment))
            presetResult.observe(viewLifecycleOwner) { result ->
                if (result.arg1 == 1) {
                    // Page 1 is the preset tab, by TAB_TITLES order.
                    binding!!.viewPager.currentItem = 1
                }
            }
            messageEvent.observe(viewLifecycleOwner) { message ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            // These requests run after every observer is attached, so their results reach this
            // view.
            getDeviceCamera(device)
            getPtzHome(device.deviceId)
            changeHomePreset(device.deviceId, device.hasPtzHomeCapability)
        }
        parentViewModel.presetStateLiveData.observe(viewLifecycleOwner) { result ->
            if (result.arg1 == 1) {
                binding!!.viewPager.currentItem = 1
            }
        }
    }

    private val Device.hasPtzHomeCapability: Boolean
        get() = "ptz_home" in capabilities

    companion object {
        val TAG = CameraPTZFragment::class.simpleName

        // Titles of the control and preset tabs, by page position.
        val TAB_TITLES = arrayOf(
                R.string.camera_footer_home_ptz_control,
                R.string.camera_footer_home_ptz_preset
        )
    }

}
