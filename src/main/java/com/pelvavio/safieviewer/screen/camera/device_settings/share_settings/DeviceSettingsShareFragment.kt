/*
 * Shows who a device is shared with and its pending invitations in two lists, and reports the
 * outcome of creating and deleting shares. onViewCreated reads the Device argument to fill the
 * header subtitle, share limit and share permission, and builds both adapters. It registers
 * observers on the ShareViewModel's LiveData and only then calls setShareSuspended, whose answer
 * on permissions refills both lists. A successful deletion of a pending entry repeats that
 * request, and onDestroyView resets the view model's LiveData.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.share_settings

import account.AccountProvider
import account.getEmail
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.n_2
import androidx.lifecycle.Observer
import app.binding.DeviceSettingsBindingBase
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.ShareCreateResult
import com.pelvavio.safieviewer.domain.model.SharedUser
import dialog.AlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.share.ContextFragmentHolder
import app.share.ShareFragmentHolder
import app.share.ShareViewModel
import app.share2.ShareAdapter
import app.share2.SuspendedAdapter
import app.share3.ClickDispatcher
import app.support.ErrorMessageMapper

/**
 * Device settings screen listing the users the device is shared with.
 */
class DeviceSettingsShareFragment : androidx.fragment.app.Fragment() {

    lateinit var binding: DeviceSettingsBindingBase
    lateinit var shareAdapter: ShareAdapter
    private lateinit var sharedUserAdapter: SuspendedAdapter

    @JvmField var deviceId: String? = null
    @JvmField var device: Device? = null
    /**
     * Replaced in onViewCreated by the device's subscription share limit, or by DEFAULT_LIMIT (15)
     * when the device has no subscription setting or no limit.
     */
    @JvmField var shareLimit: Int = DEFAULT_LIMIT
    /**
     * Holds the number of current shares from the last permissions answer; it is 0 until one
     * arrives.
     */
    @JvmField var selectedPosition: Int = 0
    @JvmField var pendingText : String? = null
    /**
     * Last answer from setShareSuspended; a deletion result only triggers a refetch once this is
     * set.
     */
    @JvmField var sharedUser: SharedUser? = null

    private val accountProvider: AccountProvider by inject()

    val viewModel: ShareViewModel by viewModel()

    companion object {
        const val DEFAULT_LIMIT = 15
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun showErrorDialog(fragment: DeviceSettingsShareFragment, message: String) {
            // No dialog is shown when the fragment is detached. If messageIdOf finds nothing for
            // the message, the raw message is shown as it is. The only button, OK, has no
            // listener.
            val context = fragment.context ?: return

            // Known error codes are replaced by their localized text
            val errorMessage =
                ErrorMessageMapper.messageIdOf(message)?.let { resId ->
                    fragment.getString(resId.toInt()) ?: message
                } ?: message

            val builder = AlertDialogBuilder(context)
            builder.params.message = errorMessage
            builder.setPositiveButton(R.string.common_ok, null).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            n_2.i(inflater, R.layout.fragment_device_settings_share, container, false, null)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, before a recreated view registers its observers again in
        // onViewCreated.
        viewModel.resetLiveData()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            show()
            setTitle(R.string.common_share)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = (this.context ?: return)

        arguments?.let { args ->
            device = args.getSerializable("device") as Device
            deviceId = device?.deviceId
            binding.headerSubtitle = device?.setting?.name
            shareLimit = device?.subscriptionSetting?.shareLimit?.toInt() ?: DEFAULT_LIMIT
        }

        binding.actionButton.setOnClickListener(ClickDispatcher(8, this))

        shareAdapter = ShareAdapter(requireContext(), ShareFragmentHolder(this@DeviceSettingsShareFragment))
        binding.deviceList.adapter = shareAdapter
        // showAll records whether the device's permissions contain "share". Its negation is the
        // flag later passed to setShareSuspended: a device with the permission requests with
        // false, one without it with true.
        shareAdapter.showAll = device?.permissions?.contains("share")!!
        // Without the share permission no new share can be added
        if (!device?.permissions?.contains("share")!!) {
            binding.actionButton.visibility = View.GONE
        }
        shareAdapter.mailFilter = accountProvider.getEmail()

        sharedUserAdapter = SuspendedAdapter(requireContext(), ContextFragmentHolder(context, this))
        binding.historyList.adapter = sharedUserAdapter

        // setShareSuspended's answer: the shares and the pending invitations.
        viewModel.permissions.observe(viewLifecycleOwner, Observer<Any?> { permissions ->
            val users = permissions as SharedUser? ?: return@Observer
            sharedUser = users
            shareAdapter.items = users.share
            shareAdapter.d()
            sharedUserAdapter.items = users.suspended
            sharedUserAdapter.d()
            // ClickDispatcher(8) opens the add screen only while this count is below shareLimit.
            selectedPosition = users.share.size
        })

        viewModel.createResult.observe(viewLifecycleOwner, { value ->
            val result = value as Pair<*, *>? ?: return@observe
            // Only a first value of exactly true counts as success; false, null or any other value
            // shows the failure message.
            if(result.first == true) {
                // A successful result whose status is "4" gets the pending-success message. Any
                // other status, or a missing ShareCreateResult, gets the plain success message.
                if ((result.second as ShareCreateResult?)?.status == "4") {
                    Toast.makeText(context, R.string.device_settings_share_pending_success, Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(context, R.string.device_settings_share_success, Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(context, R.string.device_settings_share_fail, Toast.LENGTH_LONG).show()
            }
        })

        // An ended session (invalid_token) comes as true here.
        viewModel.sharedUsers.observe(viewLifecycleOwner, { expired ->
            if (expired == true) hc.p0_2.H0(context)
        })

        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            binding.progressBar.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, { message ->
            if (message != null) showErrorDialog(this, message as String)
        })
        viewModel.deleteSuspendedResult.observe(viewLifecycleOwner, { success ->
            if (success == true) {
                Toast.makeText(requireContext(), R.string.service_common_pending_success, Toast.LENGTH_SHORT).show()

                // Once the suspended entry is removed, the list is fetched again for this device.
                // This is skipped when no sharedUser or deviceId is set.
                sharedUser?.let { _ ->
                    deviceId?.let {
                        // The refetch passes the same flag as the first request, so the lists are
                        // reloaded with the same permission-based choice.
                        viewModel.setShareSuspended(it, !shareAdapter.showAll)
                    }
                }
            } else {
                Toast.makeText(requireContext(), R.string.service_common_pending_fail, Toast.LENGTH_SHORT).show()
            }
        })

        // The first request is sent only after every observer above is registered; without a
        // deviceId no list is ever requested.
        deviceId?.let { viewModel.setShareSuspended(it, !shareAdapter.showAll) }
    }

}
