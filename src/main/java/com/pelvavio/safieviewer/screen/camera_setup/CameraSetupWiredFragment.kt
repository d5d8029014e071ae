/*
 * Shows the wired setup form for a camera. Header text comes from the device in the arguments or
 * from the serial fallback. A switch reveals four extra fields, and the save button stays enabled
 * unless the switch is on and one of those fields is empty. Saving goes to FragmentClickListener
 * in mode 5, and MacAddressTextUpdater renders MAC address state from the activity-scoped
 * CameraSetupViewModel. Back and up reset Bluetooth and unwind to the first back stack entry.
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
import androidx.databinding.n_2
import androidx.fragment.app.b0_2
import com.pelvavio.safieviewer.data.model.CameraSetupConnectInfo
import app.binding.WifiSettingsBindingBase
import app.camerasetup.CameraSetupViewModel
import app.camerasetup.MacAddressTextUpdater
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.android.ext.android.inject
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import java.util.regex.Pattern

class CameraSetupWiredFragment : b0_2() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Kept as the Lazy itself, so each use goes through viewModel.value; the instance belongs to
     * the activity and is shared with the other setup screens.
     */
    @JvmField val viewModel: Lazy<CameraSetupViewModel> = activityViewModel()

    // Lazies as the form's submit handler (FragmentClickListener 5) reads them.
    val ssidFallback = lazy { requireArguments().getString("KEY_CAMERA_SSID") }
    val ipFallback = lazy { requireArguments().getString("KEY_CAMERA_DEFAULT_IP") }
    val isFromUserSetting = lazy { requireArguments().getBoolean("ARG_IS_FROM_USER_SETTING") }
    val lazyListener: Lazy<AnalyticsManager> = inject()
    /**
     * Null when no device was put in the arguments; onViewCreated then shows only the serial
     * fallback.
     */
    val device = lazy { requireArguments().getSerializable("ARG_DEVICE") as Device? }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: WifiSettingsBindingBase? = null
    val binding get() = _binding!!
    val serialFallback by lazy { requireArguments().getString(VhConstants.VALUE_CAMERAID_SERIAL) }
    val modelId = lazy { requireArguments().getString(VhConstants.VALUE_CAMERAID_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Active only while this fragment is started, because the fragment is the callback's
        // lifecycle owner.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.value.resetBluetooth()
            // Flags 0 keep entry 0 and pop everything above it, so at least one back stack entry
            // must exist.
            parentFragmentManager.popBackStack(
                parentFragmentManager.getBackStackEntryAt(0).name, 0
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = n_2.inflateInternal(inflater, R.layout.fragment_camera_setup_wired, container, false, null)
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
            viewModel.value.resetBluetooth()
            parentFragmentManager.popBackStack(
                parentFragmentManager.getBackStackEntryAt(0).name,
                0)
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets the toolbar's up arrow reach onOptionsItemSelected.
        setHasOptionsMenu(true)
        val activity = this.activity as AppCompatActivity
        val binding = this.binding
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val ctx = context ?: return

        // With a device, the footer shows the serial and model, the hint shows a wlan0
        // placeholder, and the help text shows the eth0 value built from the serial.
        device.value?.let { safeDevice ->
            binding.footerText.text = getString(
                R.string.camera_setup_serial, "${safeDevice.serial}[${safeDevice.model.description}]"
            )
            binding.hintText.text = getString(
                R.string.camera_setup_mac_wlan0, getString(R.string.blank_holder)
            )

            // Joins each pair of characters of serial with ':'. For a serial string "AB12" this gives
            // "AB:12".
            val macEth0value = getString(
                R.string.camera_setup_mac_eth0, safeDevice.serial.chunked(2).joinToString(":")
            )
            binding.helpText.text = macEth0value
            binding.saveButton.text = getString(R.string.common_next)
        } ?: run {
            binding.footerText.text = getString(R.string.camera_setup_serial, serialFallback)
        }

        // The four extra fields matter only while the switch is on, so each toggle rechecks the
        // button.
        binding.scanSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.optionsLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
            updateNextButton()
        }

        binding.saveButton.setOnClickListener {
            // The form's submit handler checks the addresses (a dialog names the first invalid one), sends its
            // analytics events and opens QR preparation or the doing screen.
            app.share.FragmentClickListener(this, requireContext(), binding, 5).onClick(it)
        }

        // Each of the four extra fields has its own watcher, and each calls updateNextButton after
        // every edit.
        binding.fourthEdit.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                updateNextButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
            }
        })

        binding.fifthEdit.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                updateNextButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
            }
        })

        binding.thirdEdit.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                updateNextButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
            }
        })

        binding.firstEdit.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                updateNextButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
            }
        })

        // The updater is rebuilt for every emission and receives this view's binding.
        viewModel.value.macAddressState.observe(viewLifecycleOwner) {
            MacAddressTextUpdater(binding, this).invoke(it)
        }
    }

    /**
     * With the switch off the button is always enabled. With it on, fourthEdit, fifthEdit,
     * thirdEdit and firstEdit must all be non-empty, and a single space counts as filled.
     */
    fun updateNextButton() {
        val isNextEnable = if (binding.scanSwitch.isChecked) binding.fourthEdit.text.toString()
            .isNotEmpty() && binding.fifthEdit.text.toString().isNotEmpty() && binding.thirdEdit.text.toString().isNotEmpty() && binding.firstEdit.text.toString().isNotEmpty() else {
            true
        }
        binding.saveButton.isEnabled = isNextEnable
    }
    fun isValidIpAddress(ipAddr:String) : Boolean {
        val IP_ADDR_PATTERN = "^((25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])\\.){3}(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])$"
        val pattern: Pattern = Pattern.compile(IP_ADDR_PATTERN)
        val hasMatch = pattern.matcher(ipAddr).find()
        return hasMatch
    }


}
