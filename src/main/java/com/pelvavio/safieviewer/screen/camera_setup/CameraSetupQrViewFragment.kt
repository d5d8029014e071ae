/*
 * Shows the camera QR step and leads on to the done screen. On view creation it starts
 * deviceKeyFetch for the device's id. It also resets Bluetooth when bleStatus reports a Pair whose
 * second value is true, and shows dialogState errors as toasts. The rounded button replaces this
 * screen with CameraSetupDoneFragment, passing the device and connect info, and adds it to the
 * back stack. The view model is scoped to this fragment, unlike the activity-scoped one used by
 * the other setup screens.
 */
package com.pelvavio.safieviewer.screen.camera_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.n_2
import androidx.fragment.app.b0_2
import app.share3.ClickDispatcher
import app.camerasetup.deviceKeyFetch
import app.camerasetup.CameraSetupViewModel
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CameraSetupConnectInfo
import com.pelvavio.safieviewer.data.model.Device
import app.binding.ToolbarButtonBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.shouldHideActionButton

/// QR確認画面
class CameraSetupQrViewFragment : b0_2() {
    companion object {
        /// "192.168.0.1" のようなドット区切りの10進数を16進数の文字列にする
        @JvmStatic
        fun toHexCode(ethernetMac: String) =
            if (ethernetMac.isBlank()) "" else ethernetMac.split(".")
                .map { it.toInt().toString(16).uppercase().padStart(2, '0') }.joinToString("")
    }

    private var _binding: ToolbarButtonBinding? = null
    private val binding get() = _binding!!
    /**
     * viewModel() scopes this instance to the fragment, so its state starts fresh for each
     * fragment and is not shared with the activity.
     */
    private val viewModel: CameraSetupViewModel by viewModel()

    /**
     * requireArguments throws when no Bundle was set, and the cast fails if the key is missing.
     */
    val connectInfo: CameraSetupConnectInfo by lazy {
        requireArguments().getSerializable("ARG_CONNECT_INFO") as CameraSetupConnectInfo
    }
    // The device and the user-settings flag the done screen is opened with (DialogClickListener 7).
    val device = lazy { requireArguments().getSerializable("ARG_DEVICE") as Device }
    /**
     * Defaults to false both when there are no arguments and when the key is absent.
     */
    val extraValue = lazy { arguments?.getBoolean("ARG_IS_FROM_USER_SETTING") ?: false }
    private val isBackButton: Boolean by lazy { arguments?.getBoolean("args_is_back_button") ?: false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back pops one entry, so it returns to the screen that added this one.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = n_2.inflateInternal(inflater, R.layout.fragment_camera_setup_qr_view, container, false, null)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            parentFragmentManager.popBackStack()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        binding.let {
            (activity as AppCompatActivity).also { activity ->
                activity.setSupportActionBar(it.toolbar)
                activity.supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                }
            }
        }
        setHasOptionsMenu(true)
        // The let returns the binding, so this local copy is what the click listeners inside apply
        // capture.
        val binding = binding.let {
            (activity as AppCompatActivity).also { activity ->
                activity.setSupportActionBar(it.toolbar)
                activity.supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                }
            }
            it
        }
        // When the fragment is detached, this returns before any button, observer or fetch is set
        // up.
        val context = context ?: return
        binding.apply {
            if (shouldHideActionButton(context)) {
                actionButton.visibility = View.GONE
            }
            // A new done fragment and Bundle are built on each tap. It replaces whatever is in
            // containerLayout, and the back-stack entry makes back return here.
            roundedButton.setOnClickListener {
                val args = Bundle()
                args.putSerializable("ARG_DEVICE", device.value)
                args.putSerializable("ARG_CONNECT_INFO", connectInfo)
                val done = CameraSetupDoneFragment()
                done.arguments = args
                parentFragmentManager.beginTransaction().replace(R.id.containerLayout, done, "CameraSetupDoneFragment")
                    .addToBackStack("CameraSetupDoneFragment").commit()
            }
            // The action button is the help button (btn_help): ClickDispatcher 20 asks for the help page.
            actionButton.setOnClickListener(ClickDispatcher(20, this@CameraSetupQrViewFragment))
        }

        // Values that are not a Pair, or whose second element is not exactly true, are ignored.
        viewModel.bleStatus.observe(viewLifecycleOwner) { value ->
            if ((value as? Pair<*, *>)?.second == true) {
                viewModel.resetBluetooth()
            }
        }

        // Each dialogState message (an error event from the key fetch) is shown as a long toast.
        viewModel.dialogState.observe(viewLifecycleOwner) { message ->
            ((message as com.pelvavio.safieviewer.data.model.Event<*>?)?.getContentIfNotHandled() as app.errorui.ErrorDialogAction?)?.let {
                Toast.makeText(context, it.result.getMessage(requireContext()), Toast.LENGTH_LONG).show()
            }
        }

        // This runs on every onViewCreated, so returning from the back stack fetches again.
        // device.value also throws here if ARG_DEVICE was not supplied.
        viewModel.scope.launch { deviceKeyFetch(viewModel, device.value.deviceId) }
    }
}
