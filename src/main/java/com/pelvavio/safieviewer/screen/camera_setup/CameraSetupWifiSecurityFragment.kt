package com.pelvavio.safieviewer.screen.camera_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.binding.ToolbarSwitchBaseBinding
import app.camerasetup.CameraSetupViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import support.SecurityType

/**
 * Switches Wi-Fi security on or off and picks its type. Choices go straight to the shared view
 * model, which the Wi-Fi form reads through wifiSecurity.
 */
class CameraSetupWifiSecurityFragment : Fragment() {

    companion object

    val viewModel: CameraSetupViewModel by activityViewModel()

    private var binding: ToolbarSwitchBaseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A single pop returns to the Wi-Fi form, and unlike there, Bluetooth is not reset.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ToolbarSwitchBaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            parentFragmentManager.popBackStack()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        val activity = this.activity as AppCompatActivity
        val binding = this.binding!!
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setWifiSecurityEnabled(isChecked)
        }
        // checkedId is the chosen radio button's view id, or -1 when the selection is cleared.
        binding.optionGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.setWifiSecurityType(checkedId)
        }

        viewModel.useWired.observe(viewLifecycleOwner) {
            // The on/off switch is shown only while useWired is true.
            binding.enableSwitch.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.wifiSecurity.observe(viewLifecycleOwner) {
            // The switch listener is already attached, so a change made here also calls
            // setWifiSecurityEnabled.
            binding.enableSwitch.isChecked = it != SecurityType.NONE
            binding.optionGroup.visibility = if (it != SecurityType.NONE) View.VISIBLE else View.GONE
        }
    }

}
