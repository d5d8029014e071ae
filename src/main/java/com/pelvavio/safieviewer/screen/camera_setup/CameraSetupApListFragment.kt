/*
 * Shows the access points found for a camera during setup in a list, and lets the user leave setup
 * from this screen. The arguments that newInstance stores are read lazily into ssid, serial,
 * modelId and isFromUserSetting. The view model from viewModelLazy feeds the adapter and event
 * handlers through LiveData observers registered in onViewCreated. The list is fetched only while
 * deviceState holds no value, so a recreated view reuses the last result. The toolbar home item
 * calls navigateBack, which cancels the scan job, resets Bluetooth and pops the back stack.
 */
package com.pelvavio.safieviewer.screen.camera_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.a_2
import androidx.databinding.n_2
import androidx.fragment.app.b0_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callbacks.UiCallbackLambda
import app.binding.ToolbarRecyclerBinding
import app.camerasetup.ApListArgumentLambda
import app.camerasetup.ApListEventLambda
import app.camerasetup.CameraSetupApListAdapter
import app.camerasetup.CameraSetupViewModel
import com.pelvavio.safieviewer.R
import app.camerasetup.CancelScanJobCoroutine
import coroutines.CoroutineLauncher
import navigation.OnBackPressedHelper
import app.ui.handlers.UiEventHandler
import app.camera_list.ui.ParentActivityProvider
import app.devicesettings.tags.ViewModelLazyFactory

class CameraSetupApListFragment : b0_2() {
    /**
     * Set in onCreateView and cleared in J, so the binding!! reads in onViewCreated depend on
     * running between those two calls.
     */
    var binding: ToolbarRecyclerBinding? = null
    private val viewModelLazy =
        lazy(LazyThreadSafetyMode.NONE, ViewModelLazyFactory(this, ParentActivityProvider(1, this), 12))
    /**
     * Each argument lazy is computed on its first read, which must come after the bundle built by
     * newInstance is in place.
     */
    @JvmField val ssid = lazy(ApListArgumentLambda(this, 1))
    @JvmField val serial = lazy(ApListArgumentLambda(this, 0))
    @JvmField val modelId = lazy(ApListArgumentLambda(this, 3))
    @JvmField val isFromUserSetting = lazy(ApListArgumentLambda(this, 2))

    companion object {
        @JvmStatic
        fun fragmentTag(): String = CameraSetupApListFragment::class.java.simpleName

        /** The arguments ApListArgumentLambda reads. */
        @JvmStatic
        fun newInstance(isFromUserSetting: Boolean, displayName: String, serial: String, modelId: String): CameraSetupApListFragment {
            val fragment = CameraSetupApListFragment()
            val bundle = Bundle()
            bundle.putString("ARG_CAMERA_SERIAL", serial)
            bundle.putString("ARG_DISPLAY_NAME", displayName)
            bundle.putString("ARG_MODEL_ID", modelId)
            bundle.putBoolean("ARG_IS_FROM_USER_SETTING", isFromUserSetting)
            fragment.g0(bundle)
            return fragment
        }
    }

    /**
     * The cast runs on every read, but the underlying lazy builds the view model only once.
     */
    val viewModel: CameraSetupViewModel
        get() = viewModelLazy.value as CameraSetupViewModel

    /**
     * Back presses reach ApListEventLambda(this, 0) through the back-press dispatcher, with this
     * fragment passed as the owner.
     */
    override fun F(bundle: Bundle?) {
        super.F(bundle)
        val dispatcher = a0().onBackPressedDispatcher
        OnBackPressedHelper.addCallback(dispatcher, this, ApListEventLambda(this, 0) as (androidx.activity.OnBackPressedCallback) -> Unit)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = n_2.inflateInternal(
            inflater, R.layout.fragment_camera_setup_ap_list, container, false, null
        ) as ToolbarRecyclerBinding
        return binding!!.root
    }

    /**
     * Drops the binding so the view tree is not kept alive; any later binding!! throws until
     * onCreateView runs again.
     */
    override fun J() {
        this.m0 = true
        this.binding = null
    }

    override fun O(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateBack()
        }
        // Returns true for every item, so all menu selections count as handled even though only
        // home does anything.
        return true
    }

    fun navigateBack() {
        // The cancel is handed to the view model's scope as a coroutine, so this method goes on to
        // resetBluetooth and the pop without waiting for it.
        CoroutineLauncher.launch(viewModel.scope, null, 0, CancelScanJobCoroutine(viewModel, null), 3)
        viewModel.resetBluetooth()
        // pops back to the first entry of the back stack
        p().S(0, p().manager.getBackStackEntryAt(0).name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        h0()
        val activity = l() as a_2
        activity.D(binding!!.toolbar)
        activity.C()?.setDisplayHomeAsUpEnabled(true)
        val binding = this.binding!!
        if (n() != null) {
            binding.setLifecycleOwner(this)
            val layoutManager = LinearLayoutManager(n())
            binding.recyclerView.layoutManager = layoutManager
            val adapter = CameraSetupApListAdapter(this, viewModel)
            adapter.apList = emptyList<Any>()
            adapter.rebuildList()
            binding.recyclerView.adapter = adapter
            adapter.ssid = (ssid.value as String?).toString()
            adapter.rebuildList()
            val apListState = viewModel.deviceState
            val lifecycleOwner = v()
            // The scanned access points (a List) go to the list observer, the camera's MAC reply
            // (a BLEMacAddress) to the bottom-row observer.
            val observer = UiCallbackLambda(13, adapter)
            apListState.observe(lifecycleOwner) { observer.invoke(it) }
            viewModel.macAddressState.observe(v()) { UiEventHandler(adapter, 11, this).invoke(it) }
            viewModel.errorState.observe(v()) { ApListEventLambda(this, 1).invoke(it) }
            viewModel.resultState.observe(v()) { ApListEventLambda(this, 2).invoke(it) }

            // A list already cached in deviceState is delivered to the observer above once the
            // view is active, so fetchApList runs only when there is none.
            if (viewModel.deviceState.value == null) {
                viewModel.fetchApList()
            }
        }
    }
}
