/*
 * Lets the user switch Wi-Fi security on or off and pick its type during camera setup. Both
 * controls write into the activity-scoped CameraSetupViewModel shared with the Wi-Fi form.
 * Observers of that same LiveData push the values back into the views, so the screen reflects the
 * stored state each time its view is created. Back and up pop only this screen.
 */
package com.pelvavio.safieviewer.screen.camera_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.b0_2
import app.binding.ToolbarSwitchBaseBinding
import app.camerasetup.CameraSetupViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import androidx.databinding.n_2
import app.camerasetup.WifiSecurityCheckListener
import app.camerasetup.WifiSecurityViewUpdater
import com.pelvavio.safieviewer.R

class CameraSetupWifiSecurityFragment : b0_2() {

    companion object

    val viewModel: CameraSetupViewModel by activityViewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses rely on being called inside
     * that window.
     */
    private var binding: ToolbarSwitchBaseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Pops only the top entry, which returns to the Wi-Fi form.
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = n_2.inflateInternal(inflater, R.layout.fragment_camera_setup_wifi_security, container, false, null)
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

        // Writing value directly needs the main thread, which is where checked-change callbacks
        // run.
        binding.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.wifiSecurityEnabled.value = isChecked
        }
        binding.optionGroup.setOnCheckedChangeListener(WifiSecurityCheckListener(this))

        // The switch mirrors wifiSecurityEnabled and the radio group wifiSecurity.
        val enabledUpdater = WifiSecurityViewUpdater(binding, 0)
        viewModel.wifiSecurityEnabled.observe(viewLifecycleOwner) { enabledUpdater.invoke(it) }
        val typeUpdater = WifiSecurityViewUpdater(binding, 1)
        viewModel.wifiSecurity.observe(viewLifecycleOwner) { typeUpdater.invoke(it) }
    }

}
