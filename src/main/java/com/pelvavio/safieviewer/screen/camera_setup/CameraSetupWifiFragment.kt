/*
 * Shows the Wi-Fi setup form for a camera: header labels come from the device in the arguments or
 * from the serial fallback, the SSID is pre-filled, and the submit button is enabled only while
 * the required fields hold text. Every input change, whether typing or the toggle, goes through
 * updateNextButton, which reads the current view state and sets the button. The activity-scoped
 * CameraSetupViewModel supplies MAC address state, the security switch and the security type, and
 * it is shared with CameraSetupWifiSecurityFragment, which this form opens. Back and up both reset
 * Bluetooth in the view model and unwind to the first back stack entry.
 */
package com.pelvavio.safieviewer.screen.camera_setup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.binding.ToolbarFormBinding
import app.camerasetup.CameraSetupViewModel
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.android.ext.android.inject
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import app.support.SecurityType
import app.camerasetup.MacAddressDisplayUpdater
import androidx.databinding.n_2
import com.pelvavio.safieviewer.data.model.CameraSetupConnectInfo
import java.util.regex.Pattern

class CameraSetupWifiFragment : Fragment() {

    companion object {
        @JvmStatic
        fun fragmentTag(): String = CameraSetupWifiFragment::class.java.simpleName

        /** The arguments this form reads; ssid is the access point picked in the list (null: typed in). */
        @JvmStatic
        fun newInstance(serial: String, displayName: String, modelId: String, isFromUserSetting: Boolean?, ssid: String?): CameraSetupWifiFragment {
            val fragment = CameraSetupWifiFragment()
            val bundle = Bundle()
            bundle.putString("ARG_CAMERA_SERIAL", serial)
            bundle.putString("ARG_DISPLAY_NAME", displayName)
            bundle.putString("ARG_MODEL_ID", modelId)
            // A null isFromUserSetting is stored as false, so ARG_IS_FROM_USER_SETTING always
            // reads back as a plain Boolean.
            bundle.putBoolean("ARG_IS_FROM_USER_SETTING", isFromUserSetting ?: false)
            bundle.putString("ARG_SSID", ssid)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the activity, so this form and the security screen it opens see the same instance
     * and the same LiveData values.
     */
    val viewModel: CameraSetupViewModel by activityViewModel()
    // Lazies as the form's submit handler (FragmentClickListener 4) reads them.
    val ssidFallback = lazy { requireArguments().getString("ARG_SSID") }
    /**
     * Each lazy reads its argument on first access only; requireArguments throws if the fragment
     * has no arguments bundle.
     */
    val ipFallback = lazy { requireArguments().getString("KEY_CAMERA_DEFAULT_IP") }
    val isFromUserSetting = lazy { requireArguments().getBoolean("ARG_IS_FROM_USER_SETTING") }
    val lazyListener: Lazy<AnalyticsManager> = inject()
    private val passwordInitial by lazy { requireArguments().getString("KEY_CAMERA_DEFAULT_PASSWORD") }
    /**
     * Null when no device was put in the arguments; onViewCreated then shows only the serial
     * fallback in the header.
     */
    val device = lazy { requireArguments().getSerializable("ARG_DEVICE") as Device? }
    val serialFallback by lazy { requireArguments().getString(VhConstants.VALUE_CAMERAID_SERIAL) }
    val modelId = lazy { requireArguments().getString(VhConstants.VALUE_CAMERAID_ID) }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: ToolbarFormBinding? = null
    val binding get() = _binding!!
    /**
     * Starts true so that the first wifiSecurityEnabled delivery is skipped; it is an instance
     * field and is not reset when the view is recreated.
     */
    @JvmField var isFirstLoad = true
    /**
     * Holds WPA2 until wifiSecurity emits, then each emission replaces it.
     */
    var securityType = SecurityType.WPA2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as the lifecycle owner, so the callback is active only
        // while the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.resetBluetooth()
            // The name of entry 0 with flags 0 pops every entry above the first one and keeps that
            // entry. This needs at least one back stack entry.
            parentFragmentManager.popBackStack(
                parentFragmentManager.getBackStackEntryAt(
                    0
                ).name, 0
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = n_2.inflateInternal(inflater, R.layout.fragment_camera_setup_wifi, container, false, null)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Only the up arrow has an action, but true is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            viewModel.resetBluetooth()
            parentFragmentManager.popBackStack(
                parentFragmentManager.getBackStackEntryAt(
                    0
                ).name, 0
            )
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this call the toolbar's up arrow would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)
        // The cast throws unless the host is an AppCompatActivity.
        val activity = this.activity as AppCompatActivity
        val binding = this.binding
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val ctx = context ?: return

        // With a device, the header shows the serial and model description, the wlan0 line shows a
        // placeholder, and the eth0 line is built from the serial.
        device.value?.let { safeDevice ->
            binding.labelFour.text = getString(
                R.string.camera_setup_serial, "${safeDevice.serial}[${safeDevice.model.description}]"
            )
            binding.labelTwo.text = getString(
                R.string.camera_setup_mac_wlan0, getString(R.string.blank_holder)
            )

            // Joins each pair of characters of serial with ':'. For a serial string "AB12" this gives
            // "AB:12".
            val macEth0value = getString(
                R.string.camera_setup_mac_eth0, safeDevice.serial.chunked(2).joinToString(":")
            )
            binding.labelOne.text = macEth0value
            binding.submitButton.text = getString(R.string.common_next)
        } ?: run {
            binding.labelFour.text = getString(R.string.camera_setup_serial, serialFallback)
        }

        // The security setting is only offered for sf-ONE cameras
        if (modelId.value == "sf-ONE" || device.value?.model?.modelId == "sf-ONE") {
            binding.panelTwo.setOnClickListener {
                // The id is this fragment's container id, so the security screen takes this
                // fragment's place; addToBackStack lets back return to the form.
                parentFragmentManager.beginTransaction()
                    .replace(id, CameraSetupWifiSecurityFragment())
                    .addToBackStack(null)
                    .commit()
            }
        } else {
            binding.panelTwo.visibility = View.GONE
        }

        // When the SSID argument is null, setText leaves the field empty.
        binding.inputTwo.setText(ssidFallback.value)

        // This sets the initial state before any watcher is attached; later changes go through
        // updateNextButton.
        binding.submitButton.isEnabled = binding.inputTwo.text.toString().isNotBlank() && binding.inputOne.text.toString().isNotBlank()

        viewModel.macAddressState.observe(viewLifecycleOwner) {
            MacAddressDisplayUpdater(binding, this).invoke(it)
        }
        // Turning the toggle on reveals panelOne and makes its fields required; turning it off
        // hides them and drops the requirement.
        binding.toggle.setOnCheckedChangeListener { _, isChecked ->
            binding.panelOne.visibility = if (isChecked) View.VISIBLE else View.GONE
            updateNextButton()
        }
        binding.submitButton.setOnClickListener {
            // The form's submit handler checks the addresses (a dialog names the first invalid one), sends its
            // analytics events and opens QR preparation or the doing screen.
            app.share.FragmentClickListener(this, requireContext(), binding, 4).onClick(it)
        }
        // One watcher is shared by all six fields, and only afterTextChanged does any work.
        val inputTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable) { updateNextButton() }
        }
        binding.inputTwo.addTextChangedListener(inputTextWatcher)
        binding.inputOne.addTextChangedListener(inputTextWatcher)
        binding.fieldFour.addTextChangedListener(inputTextWatcher)
        binding.fieldFive.addTextChangedListener(inputTextWatcher)
        binding.fieldThree.addTextChangedListener(inputTextWatcher)
        binding.fieldOne.addTextChangedListener(inputTextWatcher)

        // LiveData delivers its current value on observe, and skipping that first value keeps the
        // button state set above.
        viewModel.wifiSecurityEnabled.observe(viewLifecycleOwner) {
            // Skip the value delivered on the first observation
            if (isFirstLoad) {
                isFirstLoad = false
                return@observe
            }
            updateNextButton()
        }
        // Then the security screen's switch is copied into isFirstLoad, which the submit sends as stealth.
        viewModel.wifiSecurityEnabled.observe(viewLifecycleOwner) { app.camerasetup.WifiBackPressObserver(this, 1).invoke(it) }

        // The cast throws if the LiveData holds anything other than a SecurityType. The label
        // shows the enum constant's name, for example "WPA2".
        viewModel.wifiSecurity.observe(viewLifecycleOwner) {
            securityType = it as SecurityType
            binding.labelThree.text = it.name
        }
    }


    /**
     * With the toggle on, inputTwo, fieldFour, fieldFive, fieldThree and fieldOne must all be
     * non-empty, and inputOne is not checked. With it off, inputTwo must be non-empty and inputOne
     * non-blank. For example, with the toggle on and fieldOne empty the button stays disabled even
     * when inputOne is filled.
     */
    fun updateNextButton() {
        val isNextEnable = if (binding.toggle.isChecked) binding.inputTwo.text.toString().isNotEmpty() &&
                binding.fieldFour.text.toString().isNotEmpty() && binding.fieldFive.text.toString().isNotEmpty() &&
                binding.fieldThree.text.toString().isNotEmpty() && binding.fieldOne.text.toString().isNotEmpty() else {
            binding.inputTwo.text.toString().isNotEmpty() && binding.inputOne.text.toString().isNotBlank()
        }
        binding.submitButton.isEnabled = isNextEnable
    }
    fun isValidIpAddress(ipAddr:String) : Boolean {
        val IP_ADDR_PATTERN = "^((25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])\\.){3}(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])$"
        val pattern: Pattern = Pattern.compile(IP_ADDR_PATTERN)
        val hasMatch = pattern.matcher(ipAddr).find()
        return hasMatch
    }

}
