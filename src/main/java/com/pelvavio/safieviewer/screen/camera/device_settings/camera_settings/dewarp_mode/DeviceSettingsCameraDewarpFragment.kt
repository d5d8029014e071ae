/*
 * Lets the user pick a camera dewarp mode from five checkable options. onViewCreated reads the
 * device and its current mode from the fragment arguments and narrows the offered modes to Fisheye
 * and Ptz when the device reports limited panorama options. It then hides options whose mode is
 * not offered and checks the one matching the current mode. onClick keeps only one option checked
 * and asks the view model to set the chosen mode by a string key for the stored deviceId. The view
 * model's fetch, update and error LiveData are observed for the lifetime of the view.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.dewarp_mode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.n_2
import androidx.fragment.app.Fragment
import androidx.navigation.compose.k_2
import app.binding.CheckedOptionsBinding
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.DeviceConfiguration
import dewarp.DewarpViewModel
import app.ui.callbacks.LiveDataObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceSettingsCameraDewarpFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: CheckedOptionsBinding
    private val viewModel: DewarpViewModel by viewModel()
    /**
     * This stays null until onViewCreated reads the arguments; while it is null, onClick still
     * moves the check mark but sends no update.
     */
    var deviceId: String? = null
    var dewarpMode: DeviceConfiguration.DewarpMode? = null
    /**
     * This is the full list until onViewCreated may narrow it for a limited device.
     */
    var dewarpModes = DeviceConfiguration.DewarpMode.values()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here before onViewCreated uses it; touching it earlier would
        // throw because it is lateinit.
        binding = n_2.i(inflater, R.layout.fragment_device_settings_camera_dewarp, container, false, null)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            show()
            setTitle(R.string.camera_setting_dewarp)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the fragment has no context, this returns before any click listener or observer is
        // attached.
        val context = context ?: return
        // Without arguments, visibility stays as the layout defines it, nothing is checked and
        // deviceId stays null.
        arguments?.let { bundle ->
            val device = bundle.getSerializable("device") as Device
            deviceId = device.deviceId
            dewarpMode = DeviceConfiguration.DewarpMode.fromString(
                bundle.getSerializable("dewarpMode") as String?
            )
            dewarpModes = DeviceConfiguration.DewarpMode.values()
            // For example, on a limited device dewarpModes becomes [Fisheye, Ptz], so only
            // optionTwo and optionFour stay visible below.
            if (device.isPanoramaOptionsLimited()) {
                dewarpModes = arrayOf(
                    DeviceConfiguration.DewarpMode.Fisheye,
                    DeviceConfiguration.DewarpMode.Ptz,
                )
            }
            // Option names do not follow mode order: optionTwo is Fisheye, optionThree Panorama,
            // optionOne DoublePanorama, optionFive QuadView and optionFour Ptz, and the same
            // pairing is used in the when below.
            binding.optionTwo.visibility =
                if (DeviceConfiguration.DewarpMode.Fisheye in dewarpModes) View.VISIBLE else View.GONE
            binding.optionThree.visibility =
                if (DeviceConfiguration.DewarpMode.Panorama in dewarpModes) View.VISIBLE else View.GONE
            binding.optionOne.visibility =
                if (DeviceConfiguration.DewarpMode.DoublePanorama in dewarpModes) View.VISIBLE else View.GONE
            binding.optionFive.visibility =
                if (DeviceConfiguration.DewarpMode.QuadView in dewarpModes) View.VISIBLE else View.GONE
            binding.optionFour.visibility =
                if (DeviceConfiguration.DewarpMode.Ptz in dewarpModes) View.VISIBLE else View.GONE
            // Any mode not listed, including a null mode, falls to the else branch and checks the
            // Panorama option.
            when (dewarpMode) {
                DeviceConfiguration.DewarpMode.Fisheye -> binding.optionTwo.isChecked = true
                DeviceConfiguration.DewarpMode.Panorama -> binding.optionThree.isChecked = true
                DeviceConfiguration.DewarpMode.DoublePanorama -> binding.optionOne.isChecked = true
                DeviceConfiguration.DewarpMode.QuadView -> binding.optionFive.isChecked = true
                DeviceConfiguration.DewarpMode.Ptz -> binding.optionFour.isChecked = true
                else -> binding.optionThree.isChecked = true
            }
        }
        binding.optionTwo.setOnClickListener(this)
        binding.optionThree.setOnClickListener(this)
        binding.optionOne.setOnClickListener(this)
        binding.optionFive.setOnClickListener(this)
        binding.optionFour.setOnClickListener(this)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.fetchResult.observe(viewLifecycleOwner, LiveDataObserver(15, k_2(context, 6)))
        viewModel.updateResult.observe(viewLifecycleOwner, LiveDataObserver(15, k_2(context, 7)))
        viewModel.errorMessage.observe(viewLifecycleOwner, LiveDataObserver(15, k_2(context, 8)))
    }

    override fun onClick(view: View) {
        val checkedTextView = view as CheckedTextView
        // Tapping the option that is already checked returns early, so the same mode is not
        // requested again.
        if (checkedTextView.isChecked) {
            return
        }
        // Unchecking all five options before checking the tapped one keeps exactly one option
        // checked, like a radio group.
        binding.optionTwo.isChecked = false
        binding.optionOne.isChecked = false
        binding.optionFive.isChecked = false
        binding.optionFour.isChecked = false
        binding.optionThree.isChecked = false
        checkedTextView.isChecked = true
        // Each view id maps to the key string passed to setDewarpMode; any other id only changes
        // the check state.
        when (checkedTextView.id) {
            R.id.dewarp_fisheye -> {
                deviceId?.let {
                    viewModel.setDewarpMode(
                        deviceId = it,
                        dewarpModeKey = "fisheye"
                    )
                }
                return
            }
            R.id.dewarp_panorama -> {
                deviceId?.let {
                    viewModel.setDewarpMode(
                        deviceId = it,
                        dewarpModeKey = "panorama"
                    )
                }
                return
            }
            R.id.dewarp_double_panorama -> {
                deviceId?.let {
                    viewModel.setDewarpMode(
                        deviceId = it,
                        dewarpModeKey = "double_panorama"
                    )
                }
                return
            }
            R.id.dewarp_quad_view -> {
                deviceId?.let {
                    viewModel.setDewarpMode(
                        deviceId = it,
                        dewarpModeKey = "quad_view"
                    )
                }
                return
            }
            R.id.dewarp_ptz -> {
                deviceId?.let {
                    viewModel.setDewarpMode(
                        deviceId = it,
                        dewarpModeKey = "ptz"
                    )
                }
                return
            }
            else -> return
        }
    }
}
