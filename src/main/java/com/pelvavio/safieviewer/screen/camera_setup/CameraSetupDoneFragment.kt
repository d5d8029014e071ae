package com.pelvavio.safieviewer.screen.camera_setup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.b0_2
import app.camerasetup.CameraSetupViewModel
import app.camerasetup.CredentialFetch
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CameraSetupConnectInfo
import com.pelvavio.safieviewer.data.model.Device
import app.binding.ToolbarBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Final setup screen. The view model comes from activityViewModel, so it is the same instance the
 * host activity and its other activity-scoped fragments use.
 */
class CameraSetupDoneFragment : b0_2() {
    companion object

    private var _binding: ToolbarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; onDestroyView clears _binding so no view
     * is kept after it is gone.
     */
    private val binding get() = _binding!!
    private val viewModel: CameraSetupViewModel by activityViewModel()

    private val wifiSsid: String? by lazy { arguments?.getString("ARG_CAMERA_SERIAL") }
    private val wifiPassword: String? by lazy { arguments?.getString("ARG_MODEL_ID") }
    private val device: Device? by lazy { arguments?.getSerializable("ARG_DEVICE") as Device? }
    private val connectInfo: CameraSetupConnectInfo? by lazy {
        arguments?.getSerializable("ARG_CONNECT_INFO") as CameraSetupConnectInfo?
    }

    /**
     * Stays empty unless a device argument was passed; the negative button uses a blank value to
     * choose between reporting a deleted device and resetting the SSID.
     */
    private var deviceId: String = ""

    private val notifyDeletedDeviceIdListener: NotifyDeletedDeviceIdListener by inject()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        /// Toolbarのヘルプメニューを非表示にする
        menu.findItem(R.id.menu_item_help)?.let {
            it.isVisible = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ToolbarBinding.inflate(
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        val binding = binding.let {
            (activity as AppCompatActivity).also { activity ->
                activity.setSupportActionBar(it.toolbar)
                activity.supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(false)
                }
            }
            it
        }
        val context = context ?: return

        // With a device argument the negative button is enabled at once; without one, credentials
        // are fetched using the SSID and password arguments.
        device?.let {
            deviceId = it.deviceId
            binding.negativeButton.isEnabled = true
        }
            ?: run {
                viewModel.coroutineScope.launch(
                    block = CredentialFetch(
                        viewModel,
                        wifiSsid.toString(),
                        wifiPassword.toString(),
                        null
                    )
                )
            }

        viewModel.ssidState.observe(viewLifecycleOwner) {
            binding.apply {
                subtitleView.text = getString(
                    R.string.camera_setup_wifi_conected,
                    it
                )
            }
        }
        binding.negativeButton.setOnClickListener {
            // resetSsid runs when deviceId is blank, which happens when the screen was opened
            // without a device.
            deviceId.takeIf { id ->
                !id.isNullOrBlank()
            }?.let { id ->
                notifyDeletedDeviceIdListener.onDeleteDeviceId(id)
            } ?: viewModel.resetSsid(context)
            // The BLE callback is removed on both exits before the setup activity finishes.
            viewModel.removeBleCallback()
            val intent = Intent(context, CameraListActivity::class.java).apply {
                // The path is CAMERA_LIST_HASHID filled with the device id, or with an empty
                // string when no device was passed.
                val path = CAMERA_LIST_HASHID.format(device?.deviceId ?: "")
                data = Uri.Builder().scheme(UriCommon.SCHEME_PELVAVIO).path(path).build()
                // CLEAR_TOP with SINGLE_TOP reuses a running CameraListActivity and delivers this
                // URI to it instead of stacking a new copy.
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            }
            startActivity(intent)
            // Finishing the setup activity keeps back from returning to this screen.
            requireActivity().finish()
        }
        binding.positiveButton.setOnClickListener {
            viewModel.removeBleCallback()
            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                )
                putExtra(MainActivity.ARGS_CHECK_UPDATER, true)
            }
            startActivity(intent)
            requireActivity().finish()
        }
    }

}
