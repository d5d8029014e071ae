/*
 * Shows the contract plans of one device in a divided list. onCreateView inflates the binding.
 * onViewCreated then reads the Device from the "device" argument, attaches a SubscriptionAdapter,
 * and registers observers on the view model's list, error and token-error states. Only after that
 * does it start a fetch, so every answer finds an adapter or a toast already in place. Which fetch
 * runs depends on whether the device owner's mail address equals the signed-in account's email.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.contract_plan

import account.AccountProvider
import account.getEmail
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.binding.RecyclerBindingBase
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import decoration.ListDividerDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.subscription.SubscriptionViewModel
import app.subscription.fetchSubscriptionList
import app.subscription.sharedFetchSubscriptionList
import kotlinx.coroutines.launch
import subscription.SubscriptionAdapter

class DeviceSettingsContractPlanFragment : androidx.fragment.app.Fragment() {

    private lateinit var adapter: SubscriptionAdapter
    private lateinit var binding: RecyclerBindingBase

    private val viewModel: SubscriptionViewModel by viewModel()

    private val accountProvider: AccountProvider by inject()

    /**
     * Derived from device in onViewCreated; both stay null when the fragment has no arguments, and
     * then no plan list is requested.
     */
    var deviceId: String? = null

    var device: Device? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            androidx.databinding.n_2.inflateInternal(inflater, R.layout.fragment_device_settings_contract_plan, container, false, null) as RecyclerBindingBase
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            show()
            setTitle(R.string.common_contract_plan)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A detached fragment returns here and skips all setup, the fetch included.
        val context = this.context ?: return

        arguments?.let { args ->
            device = args.getSerializable("device") as Device
            deviceId = device?.deviceId
        }

        adapter = SubscriptionAdapter(requireContext())
        binding.recyclerView.addItemDecoration(ListDividerDecoration(context))
        binding.recyclerView.adapter = adapter

        // Each emission replaces all items and redraws every row.
        viewModel.listState.observe(viewLifecycleOwner, { items ->
            adapter.items = items; adapter.notifyDataSetChanged()
        })

        viewModel.errorState.observe(viewLifecycleOwner, { error ->
            Toast.makeText(context, error ?: "Error", Toast.LENGTH_LONG).show()
        })

        viewModel.tokenErrorState.observe(viewLifecycleOwner, { result ->
            Toast.makeText(context, R.string.api_global_error_invalid_token, Toast.LENGTH_LONG).show()
        })

        // Nothing is fetched unless both the id and the device are set.
        deviceId?.let { deviceId ->
            device?.let { device ->
                // The owner gets the device's own plans, anyone else the shared ones
                if (device.owner?.mailAddress == accountProvider.getEmail()) {
                    viewModel.scope.launch { viewModel.fetchSubscriptionList(deviceId) }
                } else {
                    viewModel.scope.launch { viewModel.sharedFetchSubscriptionList(deviceId) }
                }
            }
        }
    }
}
