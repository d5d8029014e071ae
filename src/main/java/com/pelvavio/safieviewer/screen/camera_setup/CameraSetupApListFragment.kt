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
import app.player2.SortConstants
import navigation.OnBackPressedHelper
import app.ui.handlers.UiEventHandler
import app.camera_list.ui.ParentActivityProvider
import app.devicesettings.tags.ViewModelLazyFactory

/**
 * The !! reads of binding hold only between onCreateView and J(), which sets it back to null.
 */
class CameraSetupApListFragment : b0_2() {
    var binding: ToolbarRecyclerBinding? = null
    /**
     * With LazyThreadSafetyMode.NONE the lazy is unsynchronized, so viewModel must be read from
     * one thread only.
     */
    private val viewModelLazy =
        lazy(LazyThreadSafetyMode.NONE, ViewModelLazyFactory(this, ParentActivityProvider(1, this), 12))
    private val ssidArgument = lazy(ApListArgumentLambda(this, 1))
    private val modeArgument = lazy(ApListArgumentLambda(this, 0))
    private val thirdArgument = lazy(ApListArgumentLambda(this, 3))
    private val fourthArgument = lazy(ApListArgumentLambda(this, 2))

    companion object {
    }

    val viewModel: CameraSetupViewModel
        get() = viewModelLazy.value as CameraSetupViewModel

    override fun F(bundle: Bundle?) {
        super.F(bundle)
        val dispatcher = a0().onBackPressedDispatcher
        OnBackPressedHelper.addCallback(dispatcher, this, ApListEventLambda(this, 0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = n_2.inflateInternal(
            inflater, R.layout.fragment_camera_setup_ap_list, container, false, null
        ) as ToolbarRecyclerBinding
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
        // Every menu item is reported as handled, not just home.
        return true
    }

    fun navigateBack() {
        // The scan is stopped and the view model reset before popping, so no scan started here
        // keeps running after leaving the list.
        viewModel.stopScan()
        viewModel.reset()
        // pops back to the first entry of the back stack
        p().T((p().d.get(0) as androidx.fragment.app.a_2).s, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        h0()
        val activity = l() as a_2
        activity.D(binding!!.toolbar)
        activity.C()?.setDisplayHomeAsUpEnabled(true)
        val binding = this.binding!!
        // When n() gives null, no adapter or observers are attached and the list stays empty.
        if (n() != null) {
            binding.setLifecycleOwner(this)
            val layoutManager = LinearLayoutManager()
            binding.recyclerView.layoutManager = layoutManager
            val adapter = CameraSetupApListAdapter(this, viewModel)
            adapter.lifecycleOwner = SortConstants.EMPTY
            adapter.r()
            binding.recyclerView.adapter = adapter
            // A null argument becomes the text "null" here, not an empty string.
            adapter.ssid = (ssidArgument.value as String?).toString()
            adapter.r()
            val apListState = viewModel.apListState
            val lifecycleOwner = v()
            val observer = UiEventHandler(adapter, 11, this)
            apListState.observe(lifecycleOwner, observer)
            viewModel.macAddressState.observe(v(), UiCallbackLambda(13, adapter))
            viewModel.errorState.observe(v(), ApListEventLambda(this, 1))
            viewModel.resultState.observe(v(), ApListEventLambda(this, 2))

            // fetchApList runs only when the list state is null, so a filled list is reused when
            // the view is created again.
            if (viewModel.apListState.d() == null) {
                viewModel.fetchApList()
            }
        }
    }
}
