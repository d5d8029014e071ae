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
import app.camerasetup.AutoSetupCoroutine
import app.camerasetup.CameraSetupViewModel
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CameraSetupConnectInfo
import com.pelvavio.safieviewer.data.model.Device
import app.binding.SettingsToolbarBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the camera's serial and MAC addresses and lets the user choose how the camera connects.
 */
class CameraSetupSelectConnectionFragment : Fragment() {
    companion object

    private var _binding: SettingsToolbarBinding? = null
    private val binding get() = _binding!!
    private val viewModel: CameraSetupViewModel by viewModel()

    private val wifiSsid: String? by lazy { arguments?.getString("args_wifi_ssid") }
    private val wifiEncryption: String? by lazy { arguments?.getString("args_wifi_encryption") }
    private val device: Device? by lazy { arguments?.getSerializable("ARG_DEVICE") as Device? }
    private val serial: String? by lazy { arguments?.getString("ARG_CAMERA_SERIAL") }
    val hasEthernet: Boolean by lazy { arguments?.getBoolean("ARG_IS_FROM_USER_SETTING") ?: false }

    private val preferences: SharedPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back goes through exitScreen, so Bluetooth is reset on back exactly as on Up.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            exitScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SettingsToolbarBinding.inflate(
            inflater,
            container,
            false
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
        binding.primaryButton.setOnClickListener {
            // With Ethernet, the primary button leads to QR preparation; without it, to address
            // registration. The secondary button always goes to QR preparation.
            if (hasEthernet) {
                navigate(R.id.action_SelectConnection_to_QrPrepare)
            } else {
                navigate(R.id.action_SelectConnection_to_RegisterAddress)
            }
        }
        binding.secondaryButton.setOnClickListener {
            navigate(CameraSetupSelectConnectionFragmentDirections.actionSelectConnectionToQrPrepare())
        }

        // A non-blank MAC opens the QR view with the collected connection info. A blank MAC shows
        // an error dialog instead and, if a device was passed, resets its BLE.
        viewModel.macAddressState.observe(viewLifecycleOwner) { value ->
            if (value.mac.isNotBlank()) {
                val args = CameraSetupQrViewFragmentArgs(
                    connectInfo = CameraSetupConnectInfo(
                        value.ssid,
                        value.encryption,
                        value.password,
                        value.mac
                    ),
                    camera = device
                ).toBundle()
                navigate(R.id.action_CameraSetupSelectConnectionFragment_to_CameraSetupQrViewFragment, args)
            } else {
                ///何らかの事情でMacアドレスが取得できなかった場合
                val dialog = AlertMessageFragment().apply {
                    arguments = AlertMessageFragmentArgs(
                        AlertMessageState(
                            title = getString(R.string.common_error_title),
                            message = getString(R.string.common_error_text)
                        )
                    ).toBundle()
                }
                dialog.setTargetFragment(this@CameraSetupSelectConnectionFragment, 0)
                // The dialog's class name is used as the fragment tag.
                dialog.show(parentFragmentManager, AlertMessageFragment::class.java.name)
                device?.let {
                    viewModel.doResetBle(it.deviceId)
                }
            }
        }

        // LiveData delivers once the view is started, so a held serialState value replaces the
        // footer text that is set directly below.
        viewModel.serialState.observe(viewLifecycleOwner) {
            binding.apply {
                footerView.text = getString(R.string.camera_setup_serial, it)
            }
        }

        // The eth0 MAC comes from the serial split into pairs, e.g. "0011AABBCCDD" gives
        // "00:11:AA:BB:CC:DD". An odd length leaves a one-character last part: "ABC" gives "AB:C".
        // wlan0 shows only a placeholder.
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
            viewModel.coroutineScope.launch(block = AutoSetupCoroutine(viewModel, it.deviceId, null))
        }
            ?: run {
                ///シリアル番号を表示する
                binding.footerView.text =
                    getString(R.string.camera_setup_serial, serial)
                // Without a device, the MAC is requested and the result arrives through the
                // macAddressState observer above.
                viewModel.requestMacAddress()
            }
    }

    /**
     * Bluetooth is reset before the pop, so Up and back both leave the view model in the same
     * state.
     */
    fun exitScreen() {
        viewModel.resetBluetooth()
        parentFragmentManager.popBackStack()
    }
}
