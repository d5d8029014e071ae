/*
 * Shows a progress screen while a camera is configured with the network settings passed in as a
 * CameraSetupConnectInfo. onViewCreated picks status images by connection mode and resolves the
 * security label. It then launches ApplyWifiSettingsCoroutine on the view model scope with every
 * connection field, and hands scanState updates to a handler bound to the views. The arguments
 * bundle from newInstance is read through lazies, and connectInfo() returns the cached connection
 * argument. Going back through the toolbar clears the pending flag on the device held in
 * setupEvent, cancels the scan job and calls p().R().
 */
package com.pelvavio.safieviewer.screen.camera_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.a_2
import androidx.databinding.n_2
import androidx.fragment.app.b0_2
import app.ui.callbacks.UiCallbackLambda
import app.binding.ToolbarBaseBinding
import app.camerasetup.ApplyWifiSettingsCoroutine
import app.camerasetup.CameraSetupDoingArgs
import app.camerasetup.CameraSetupViewModel
import app.camerasetup.CancelScanJobCoroutine
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CameraSetupConnectInfo
import com.pelvavio.safieviewer.data.model.Event
import coroutines.CoroutineLauncher
import bledevice.BleDevice as CameraDevice
import app.ui.CallbackLambda as SetupStateHandler
import app.share3.ClickDispatcher
import app.onboarding.DependencyLookup
import navigation.OnBackPressedHelper
import app.camera_list.ui.ParentActivityProvider
import util.isLowRamDevice
import app.devicesettings.tags.ViewModelLazyFactory

class CameraSetupDoingFragment : b0_2() {
    /**
     * Valid only between onCreateView and J; onViewCreated dereferences it with !!.
     */
    var binding: ToolbarBaseBinding? = null
    @JvmField val viewModelLazy =
        lazy(LazyThreadSafetyMode.NONE, ViewModelLazyFactory(this, ParentActivityProvider(3, this), 14))
    @JvmField val cameraSerial = lazy(CameraSetupDoingArgs(this, 0))
    @JvmField val modelId = lazy(CameraSetupDoingArgs(this, 3))
    private val connectInfoArgument = lazy(CameraSetupDoingArgs(this, 1))
    @JvmField val isFromUserSetting = lazy(CameraSetupDoingArgs(this, 2))
    @JvmField val analyticsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 12))

    companion object {
        @JvmStatic
        fun tag(): String = "CameraSetupDoingFragment"

        /** The arguments CameraSetupDoingArgs reads. */
        @JvmStatic
        fun newInstance(connectInfo: CameraSetupConnectInfo, serial: String?, modelId: String?, isFromUserSetting: Boolean): CameraSetupDoingFragment {
            val fragment = CameraSetupDoingFragment()
            val bundle = Bundle()
            // putSerializable requires CameraSetupConnectInfo to be Serializable; connectInfo()
            // casts the value back to that type.
            bundle.putSerializable("ARG_CONNECT_INFO", connectInfo)
            bundle.putString("ARG_CAMERA_SERIAL", serial)
            bundle.putString("ARG_MODEL_ID", modelId)
            bundle.putBoolean("ARG_IS_FROM_USER_SETTING", isFromUserSetting)
            fragment.g0(bundle)
            return fragment
        }
    }

    private val viewModel: CameraSetupViewModel
        get() = viewModelLazy.value as CameraSetupViewModel

    override fun F(bundle: Bundle?) {
        super.F(bundle)
        val dispatcher = a0().onBackPressedDispatcher
        @Suppress("UNCHECKED_CAST")
        OnBackPressedHelper.addCallback(dispatcher, this, UiCallbackLambda(14, this) as (androidx.activity.OnBackPressedCallback) -> Unit)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val helpItem = menu.findItem(R.id.menu_item_help)
        // findItem returns null when the menu has no help item, and in that case the safe call
        // does nothing.
        helpItem?.isVisible = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = n_2.inflateInternal(
            inflater, R.layout.fragment_camera_setup_doing, container, false, null
        ) as ToolbarBaseBinding
        return binding!!.root
    }

    override fun J() {
        this.m0 = true
        this.binding = null
    }

    override fun O(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateBack()
        }
        return true
    }

    fun navigateBack() {
        val vm = viewModel
        // The event content is read with peekContent; if setupEvent has no value or its content is
        // null, no cancel is launched and only p().R() runs.
        val bleDevice = (vm.setupEvent.value as Event<*>?)?.peekContent() as CameraDevice?
        bleDevice?.let {
            // Cleared before the cancel is launched, so the flag is already false while the cancel
            // coroutine runs.
            it.pending = false
            CoroutineLauncher.launch(vm.scope, null, 0, CancelScanJobCoroutine(vm, null), 3)
        }
        p().R()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        h0()
        val activity = l() as a_2
        activity.D(binding!!.toolbar)
        activity.C()?.setDisplayHomeAsUpEnabled(true)
        val binding = this.binding!!
        n()?.let { context ->
            var security: String? = null
            // On low-RAM devices the help button is hidden, but its click listener is still set
            // further down.
            if (context.isLowRamDevice()) {
                binding.helpButton.visibility = View.GONE
            }
            binding.statusImage2.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.progress_rotate_animation
                )
            )
            // Follows the declaration order of the connection mode enum: ordinal 0 gets the
            // safieone images, 1 gets the cc2 lamp images, and any other ordinal keeps whatever
            // the layout sets. Reordering the enum changes which images appear.
            when (viewModel.connectionMode.ordinal) {
                0 -> {
                    binding.statusImage1.setImageResource(R.drawable.ic_safieone_green)
                    binding.statusImage3.setImageResource(R.drawable.ic_safieone_blue)
                }

                1 -> {
                    binding.statusImage1.setImageResource(R.drawable.ic_img_device_connecting_lamp_cc2_green)
                    binding.statusImage3.setImageResource(R.drawable.ic_img_device_connecting_lamp_cc2_blue)
                }
            }
            // security stays null when the connect info has no security value, and that null is
            // passed on to ApplyWifiSettingsCoroutine.
            connectInfo().security?.let {
                security = context.getString(it.labelRes)
            }
            viewModel.run {
                // Each connectInfo() call reads the same lazy, so every field comes from one
                // argument object.
                CoroutineLauncher.launch(scope, null, 0, ApplyWifiSettingsCoroutine(
                    this, connectInfo().ssid,
                    connectInfo().password, connectInfo().staticIp, connectInfo().subnetMask,
                    connectInfo().defaultGateway, connectInfo().dnsPrimary,
                    connectInfo().dnsSecondary, connectInfo().isStealth, security, connectInfo().isWired, null), 3)
            }
            binding.helpButton.setOnClickListener(ClickDispatcher(18, this))
            // The handler gets the binding, the fragment and the context, so each scanState update
            // can change these views.
            val stateHandler = SetupStateHandler(16, binding, this, context)
            viewModel.scanState.observe(v()) { stateHandler.invoke(it) }
        }
    }

    /**
     * Requires the argument read by connectInfoArgument to be a CameraSetupConnectInfo; a null
     * value makes the non-null cast throw.
     */
    fun connectInfo(): CameraSetupConnectInfo {
        return connectInfoArgument.value as CameraSetupConnectInfo
    }
}
