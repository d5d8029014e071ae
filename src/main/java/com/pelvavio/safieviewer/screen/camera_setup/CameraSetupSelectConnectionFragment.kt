/*
 * Lets the user choose Wi-Fi or wired setup for a camera and shows its MAC addresses and serial.
 * With a Device argument, it fills the serial, a wlan0 placeholder and an eth0 line built from the
 * serial, then launches AutoSetupCoroutine. Without one, it shows the serial argument and asks the
 * view model for the MAC addresses. The reply arrives through macAddressState: a usable reply goes
 * to MacAddressCallback, and an empty one shows an error dialog. Back and up both go through
 * exitScreen, which resets Bluetooth before leaving.
 */
package com.pelvavio.safieviewer.screen.camera_setup

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import android.app.AlertDialog
import androidx.databinding.n_2
import app.camerasetup.AutoSetupCoroutine
import app.camerasetup.CameraSetupSelectConnectionClickListener
import app.camerasetup.MacAddressCallback
import com.pelvavio.safieviewer.data.model.bleReply.BLEMacAddress
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import app.camerasetup.CameraSetupViewModel
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import app.binding.SettingsToolbarBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CameraSetupSelectConnectionFragment : Fragment() {
    companion object {
        @JvmStatic
        fun fragmentTag(): String = CameraSetupSelectConnectionFragment::class.java.simpleName
    }

    private var _binding: SettingsToolbarBinding? = null
    private val binding get() = _binding!!
    /**
     * The view model is shared with the activity, so macAddressState and serialState values posted
     * by other setup screens reach this one.
     */
    private val viewModel: CameraSetupViewModel by activityViewModel()

    val displayName: String? by lazy { arguments?.getString("ARG_DISPLAY_NAME") }
    val modelId: String? by lazy { arguments?.getString("ARG_MODEL_ID") }
    val device: Device? by lazy { arguments?.getSerializable("ARG_DEVICE") as Device? }
    val serial: String? by lazy { arguments?.getString("ARG_CAMERA_SERIAL") }
    /**
     * Read from the ARG_IS_FROM_USER_SETTING key, and false when there are no arguments.
     */
    val hasEthernet: Boolean by lazy { arguments?.getBoolean("ARG_IS_FROM_USER_SETTING") ?: false }

    private val preferences: SharedPreferences by inject()
    val holder: AnalyticsManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back goes through exitScreen, so Bluetooth is reset before the screen is popped.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            exitScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = n_2.inflateInternal(
            inflater,
            R.layout.fragment_camera_setup_select_connection,
            container,
            false,
            null
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            exitScreen()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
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
        // The primary button is the Wi-Fi choice (btn_wifi), the secondary the wired one.
        binding.primaryButton.setOnClickListener(CameraSetupSelectConnectionClickListener(this, binding, 0))
        binding.secondaryButton.setOnClickListener(CameraSetupSelectConnectionClickListener(this, binding, 1))

        // A MAC reply shows the camera's addresses and enables both buttons. A reply without any
        // address shows an error dialog instead and, if a device was passed, resets its BLE.
        viewModel.macAddressState.observe(viewLifecycleOwner) { value ->
            val mac = (value as BLEMacAddress?)?.macAddress
            // The reply counts as usable if either address is non-blank. A null reply makes mac
            // null, both checks see null, and control takes the error branch.
            if (!mac?.eth0.isNullOrBlank() || !mac?.wlan0.isNullOrBlank()) {
                MacAddressCallback(binding, this).invoke(value)
            } else {
                ///何らかの事情でMacアドレスが取得できなかった場合
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.common_error_title)
                    .setMessage(R.string.common_error_text)
                    .setPositiveButton(R.string.common_ok, null)
                    .show()
                // Bluetooth is reset only when the screen was opened with a Device.
                device?.let {
                    viewModel.resetBluetooth()
                }
            }
        }

        // A later serialState value overwrites the footer text set below.
        viewModel.serialState.observe(viewLifecycleOwner) {
            binding.apply {
                footerView.text = getString(R.string.camera_setup_serial, it)
            }
        }

        // The observers above are registered first, so a reply triggered by either branch below is
        // caught.
        device?.let {
            binding.footerView.text =
                getString(
                    R.string.camera_setup_serial,
                    "${it.serial}[${it.model.description}]"
                )
            val wifiMac =
                getString(R.string.camera_setup_mac_wlan0, getString(R.string.blank_holder))
            binding.subtitleView.text = wifiMac
            val ethernetMac = getString(
                R.string.camera_setup_mac_eth0,
                it.serial.chunked(2).joinToString(":")
            )
            binding.titleView.text = ethernetMac
            // Runs on the view model's scope with the device's id, so it continues past this
            // view's lifetime.
            viewModel.scope.launch(block = AutoSetupCoroutine(viewModel, it.deviceId))
        }
            ?: run {
                ///シリアル番号を表示する
                binding.footerView.text =
                    getString(R.string.camera_setup_serial, serial)
                // The answer comes back through the macAddressState observer registered above.
                viewModel.requestMacAddress()
            }
    }

    /**
     * Bluetooth is reset before popping, so it happens even though this fragment's view goes away
     * right after.
     */
    fun exitScreen() {
        viewModel.resetBluetooth()
        parentFragmentManager.popBackStack()
    }
}
