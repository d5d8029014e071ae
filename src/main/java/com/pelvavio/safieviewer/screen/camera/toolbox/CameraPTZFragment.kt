/*
 * Shows the pan-tilt-zoom controls for one camera as a two-tab pager, with the camera taken from
 * the "device" argument. onViewCreated builds the pager and tab mediator and registers observers
 * on PtzViewModel and on the activity-scoped CameraViewModel. Only after that does it ask for the
 * camera, its PTZ status and the home preset. The back button and system Back post the same
 * fragment result, so the host decides where to go. onDestroyView swaps four of the view model's
 * fields for new objects, detaches the mediator and clears the adapter before dropping the
 * binding.
 */
package com.pelvavio.safieviewer.screen.camera.toolbox

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.b0_2
import androidx.fragment.app.setFragmentResult
import androidx.databinding.n_2
import androidx.lifecycle.d0_2
import app.binding.TabbedHomeBinding
import app.camera.CameraViewModel
import app.camera.HelpLinkClickListener
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import handler.PtzErrorEventHandler
import timeline.PtzDialogTag
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ptz2.PtzPagerAdapter
import app.ptz.CallbackWrapper
import app.ptz.PtzEventAction
import app.ptz.PtzOperationResultHandler
import app.ptz.PtzViewModel

class CameraPTZFragment : b0_2() {
    /**
     * Non-null only from onCreateView to onDestroyView; any binding!! outside that span throws.
     */
    private var binding: TabbedHomeBinding? = null

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Scoped to this fragment, so it outlives each view; that is why onDestroyView resets its
     * fields.
     */
    val viewModel: PtzViewModel by viewModel()

    // The player's view model: the streaming screens keep it in the activity.
    private val parentViewModel: CameraViewModel by viewModel(ownerProducer = { requireActivity() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so the callback goes away with it. Back hands
        // the screen back to the player's controller instead of reaching the activity.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            setFragmentResult("REQUEST_KEY_BACK_TO_CONTROLLER", Bundle())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = n_2.inflateInternal(inflater, R.layout.fragment_camera_ptz, container, false, null)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.apply {
            // With new objects here, the next onViewCreated observes fresh rotationState,
            // operationResult and errorEvent instances rather than the ones the destroyed view
            // watched.
            rotationState = d0_2<Any>()
            _moveState = d0_2<Any>()
            operationResult = d0_2<Any>()
            errorEvent = d0_2<Any>()
        }
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        // Clearing the adapter after the mediator detaches leaves the pager holding nothing built
        // for the old view.
        binding!!.viewPager.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a context or arguments, the pager gets no adapter and nothing is requested.
        val context = this.context ?: return
        val arguments = arguments ?: return
        // A missing "device" entry gives null, and the cast then throws.
        val device = arguments.getSerializable("device") as Device
        // Swipes are off, so pages change only through the tabs or the preset event below.
        binding!!.viewPager.isUserInputEnabled = false
        val child = PtzPagerAdapter(this@CameraPTZFragment, device.deviceId, hasPtzHomeCapability(device))
        binding!!.viewPager.adapter = child
        binding!!.nextButton.setOnClickListener(HelpLinkClickListener(context, 3))
        binding!!.backButton.setOnClickListener {
            setFragmentResult("REQUEST_KEY_BACK_TO_CONTROLLER", Bundle())
        }
        // TAB_TITLES has two entries, so the adapter must expose at most two pages.
        tabLayoutMediator = TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab, position ->
            tab.setText(TAB_TITLES[position])
        }.apply { attach() }

        viewModel.apply {
            rotationState.observe(viewLifecycleOwner, CallbackWrapper(1, PtzOperationResultHandler(this@CameraPTZFragment, device, context)))
            // A finished centering move fetches the new PTZ status.
            _presetIdEvent.observe(viewLifecycleOwner, CallbackWrapper(1, PtzEventAction(this@CameraPTZFragment, device, 1)))
            operationResult.observe(viewLifecycleOwner, CallbackWrapper(1, PtzOperationResultHandler(context, this@CameraPTZFragment, device)))
            errorEvent.observe(viewLifecycleOwner, PtzErrorEventHandler(context, this@CameraPTZFragment))
            // These requests start after every observer above is in place, so their results reach
            // those handlers.
            getDeviceCamera(device)
            getPtzStatus(device.deviceId)
            changeHomePreset(device.deviceId, hasPtzHomeCapability(device))
        }
        // A tap on the player centres the camera there.
        parentViewModel.ptzCenteringEvent.observe(viewLifecycleOwner, CallbackWrapper(1, PtzEventAction(this@CameraPTZFragment, device, 0)))
        // A Message with arg1 == 1 switches to page 1, the preset tab; any other value leaves the
        // page as it is, and a payload that is not a Message throws on the cast.
        parentViewModel.presetStateLiveData.observe(viewLifecycleOwner) { result ->
            if ((result as Message).arg1 == 1) {
                binding!!.viewPager.currentItem = 1
            }
        }
    }

    companion object : PtzDialogTag(0, 0) {
        val TAG = CameraPTZFragment::class.simpleName

        /**
         * True only when the capabilities contain the exact string "ptz_home"; both the pager and
         * changeHomePreset take this flag.
         */
        @JvmStatic
        fun hasPtzHomeCapability(device: Device): Boolean = "ptz_home" in device.capabilities

        // Titles of the control and preset tabs, by page position.
        val TAB_TITLES = arrayOf(
                R.string.camera_footer_home_ptz_control,
                R.string.camera_footer_home_ptz_preset
        )
    }

}
