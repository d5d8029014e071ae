package com.pelvavio.safieviewer.screen.camera_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.camerasetup.CameraSetupViewModel
import app.camerasetup.DeviceKeyFetch
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CameraSetupConnectInfo
import com.pelvavio.safieviewer.data.model.Device
import app.binding.ToolbarButtonBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.shouldHideActionButton

/// QR確認画面
class CameraSetupQrViewFragment : Fragment() {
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
     * Scoped to this fragment, so its state is separate from the activity-scoped instance on the
     * done screen.
     */
    private val viewModel: CameraSetupViewModel by viewModel()

    /**
     * requireArguments and !! make missing arguments fail on first access instead of returning
     * null.
     */
    val connectInfo: CameraSetupConnectInfo by lazy {
        requireArguments().getSerializable("ARG_CONNECT_INFO") as CameraSetupConnectInfo
    }
    private val device: Device by lazy { requireArguments().getSerializable("ARG_DEVICE") as Device }
    private val isBackButton: Boolean by lazy { arguments?.getBoolean("args_is_back_button") ?: false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ToolbarButtonBinding.inflate(
            inflater,
            container,
            false
        )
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
        val binding = binding.let {
            (activity as AppCompatActivity).also { activity ->
                activity.setSupportActionBar(it.toolbar)
                activity.supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                }
            }
            it
        }
        val context = context ?: return
        binding.apply {
            // When shouldHideActionButton is true, the user cannot reach connection selection from
            // here.
            if (shouldHideActionButton(context)) {
                actionButton.visibility = View.GONE
            }
            roundedButton.setOnClickListener {
                // The done screen receives the SSID and password taken from connectInfo, not
                // separate arguments.
                val args = CameraSetupDoneFragmentArgs(
                    device = device,
                    connectInfo = connectInfo,
                    wifiSsid = connectInfo.ssid,
                    wifiPassword = connectInfo.password
                ).toBundle()
                navigate(R.id.action_CameraSetupQrViewFragment_to_CameraSetupDoneFragment, args)
            }
            actionButton.setOnClickListener {
                navigate(CameraSetupQrViewFragmentDirections.actionQrViewToSelectConnect(device))
            }
        }

        // The BLE callback is removed once the second value of the status pair is true.
        viewModel.bleStatus.observe(viewLifecycleOwner) { value ->
            if (value.second) {
                viewModel.removeBleCallback(true)
            }
        }

        // Each dialogState message is shown as a long toast.
        viewModel.dialogState.observe(viewLifecycleOwner) { message ->
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

        // The device key fetch runs every time the view is created, so coming back to this screen
        // fetches again.
        viewModel.coroutineScope.launch(block = DeviceKeyFetch(viewModel, device.deviceId, null))
    }
}
