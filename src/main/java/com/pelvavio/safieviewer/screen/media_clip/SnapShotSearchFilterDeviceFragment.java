/*
 * Shows a list of devices for choosing a snapshot filter device and returns the chosen one to its
 * host activity. H inflates the list layout and stores the binding, which V needs. V reads the
 * current device from the FILTER_DEVICE_ARG argument, connects a SnapShotDeviceFilterAdapter to
 * the SnapShotFilterListViewModel and its live data, and starts loading the first page. O finishes
 * a SnapShotSearchFilterDeviceActivity host on home. On apply, O instead puts a
 * SnapShotDeviceFilter carrying the device field into that activity's intent and returns it with
 * Activity.RESULT_OK.
 */
package com.pelvavio.safieviewer.screen.media_clip;

import app.binding.RecyclerListBinding;
import app.binding.DeviceListBinding3;
import app.camera.FragmentActionRunner;
import app.camera.ScreenObserver;
import app.camera_list.ui.ParentActivityProvider;
import app.devicesettings.FragmentEventObserver;
import app.devicesettings.tags.ViewModelLazyFactory;
import app.snapshot.DeviceFilterFirstPageLoader;
import app.snapshot.SnapShotDeviceFilterAdapter;
import app.snapshot.SnapShotFilterListViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.e0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.SnapShotDeviceFilter;

import actionbar.ActionBarController;

import coroutines.BuildersKt;

import runtime.Intrinsics;
import runtime.LazyKt;

import kotlin.Lazy;
import lazy.LazyThreadSafetyMode;

import java.io.Serializable;

public final class SnapShotSearchFilterDeviceFragment extends b0_2
{
    public static final int COMPANION;
    public RecyclerListBinding binding;
    /**
     * Preselected device read from the arguments in V. It stays null when the argument is missing
     * or is not a Device. The same value goes to the adapter and into the apply result.
     */
    public Device device;
    /**
     * Holds the SnapShotFilterListViewModel. It is built on the first listViewModel() call in NONE
     * mode, so there is no locking, and every later call returns that same instance.
     */
    public final Lazy viewModelLazy;

    static
    {
        COMPANION = 0;
    }

    public SnapShotSearchFilterDeviceFragment()
    {
        final ParentActivityProvider producer = new ParentActivityProvider(15, this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelLazyFactory(this, producer, 26));
    }

    /**
     * Clears any items the menu already holds before inflating, so repeated calls leave one copy
     * of the filter menu instead of stacking items.
     */
    @Override
    public final void G(final Menu menu, final MenuInflater inflater)
    {
        Intrinsics.checkNotNullParameter("menu", menu);
        Intrinsics.checkNotNullParameter("inflater", inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_snap_shot_search_filter, menu);
    }

    @Override
    public final View H(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        h0();
        final boolean attachToRoot = false;
        final DataBinderMapperImpl mapper = d_2.a;
        // The layout is inflated without attaching it to container. The resulting binding is kept
        // in the field because V throws if it is still null.
        final RecyclerListBinding recyclerListBinding = (RecyclerListBinding) n_2.i(
                inflater, R.layout.fragment_snap_shot_search_filter_device, container,
                attachToRoot, null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", recyclerListBinding);
        this.binding = recyclerListBinding;
        final View view = recyclerListBinding.e;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", view);
        return view;
    }

    @Override
    public final boolean O(final MenuItem item)
    {
        Intrinsics.checkNotNullParameter("item", item);
        final int itemId = item.getItemId();
        // Home finishes the host only when it is a SnapShotSearchFilterDeviceActivity; any other
        // host is left running. The item is reported as handled either way.
        if (itemId == android.R.id.home)
        {
            final e0_2 host = this.l();
            SnapShotSearchFilterDeviceActivity snapShotSearchFilterDeviceActivity;
            if (host instanceof SnapShotSearchFilterDeviceActivity)
            {
                snapShotSearchFilterDeviceActivity = (SnapShotSearchFilterDeviceActivity) host;
            }
            else
            {
                snapShotSearchFilterDeviceActivity = null;
            }
            if (snapShotSearchFilterDeviceActivity != null)
            {
                snapShotSearchFilterDeviceActivity.finish();
            }
            return true;
        }
        // Apply writes into the activity's own intent under FILTER_DEVICE_EXTRA, so the extra
        // travels back with setResult. The device may be null here, which gives a filter with no
        // device.
        if (itemId == R.id.menu_item_apply)
        {
            final e0_2 host2 = this.l();
            SnapShotSearchFilterDeviceActivity snapShotSearchFilterDeviceActivity2;
            if (host2 instanceof SnapShotSearchFilterDeviceActivity)
            {
                snapShotSearchFilterDeviceActivity2 = (SnapShotSearchFilterDeviceActivity) host2;
            }
            else
            {
                snapShotSearchFilterDeviceActivity2 = null;
            }
            if (snapShotSearchFilterDeviceActivity2 != null)
            {
                final SnapShotDeviceFilter snapShotDeviceFilter = new SnapShotDeviceFilter(this.device, true);
                snapShotSearchFilterDeviceActivity2.getIntent().putExtra("FILTER_DEVICE_EXTRA", snapShotDeviceFilter);
                // -1 is Activity.RESULT_OK, and setResult is called before finish so the result
                // intent is set when the activity closes.
                snapShotSearchFilterDeviceActivity2.setResult(-1, snapShotSearchFilterDeviceActivity2.getIntent());
                snapShotSearchFilterDeviceActivity2.finish();
            }
        }
        // Unrecognised item ids are reported as handled too, as are apply clicks when the host is
        // not the expected activity.
        return true;
    }

    @Override
    public final void V(final View view, final Bundle bundle)
    {
        Intrinsics.checkNotNullParameter("view", view);
        // binding is assigned only in H; reaching this point without it throws rather than
        // continuing with null.
        final RecyclerListBinding binding2 = this.binding;
        if (binding2 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final SnapShotFilterListViewModel listViewModel = this.listViewModel();
        final SnapShotDeviceFilterAdapter listAdapter = new SnapShotDeviceFilterAdapter(
                listViewModel);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.n());
        // Reads FILTER_DEVICE_ARG from the Bundle in N. With no Bundle, or with a value that is
        // not a Device, the device becomes null.
        final Bundle arguments = this.N;
        Serializable serializable;
        if (arguments != null)
        {
            serializable = arguments.getSerializable("FILTER_DEVICE_ARG");
        }
        else
        {
            serializable = null;
        }
        Device device = null;
        if (serializable instanceof Device)
        {
            device = (Device) serializable;
        }
        this.device = device;
        binding2.q(this);
        // Hand the view model to the binding and mark it dirty before rebinding
        final SnapShotFilterListViewModel boundViewModel = this.listViewModel();
        // The cast assumes the inflated binding is a DeviceListBinding3; any other class would
        // throw ClassCastException here.
        final DeviceListBinding3 bindingImpl = (DeviceListBinding3) binding2;
        bindingImpl.rowBinding = boundViewModel;
        synchronized (bindingImpl)
        {
            bindingImpl.mDirtyFlags |= 0x2L;
        }
        bindingImpl.c(57);
        bindingImpl.o();
        binding2.recyclerView.setAdapter(listAdapter);
        binding2.recyclerView.setLayoutManager(layoutManager);
        binding2.recyclerView.addOnScrollListener(new FragmentActionRunner(4, this));
        // Both observers are registered against v() and forward to the same listAdapter, so error
        // and filter updates reach the list created above.
        this.listViewModel().errorLiveData.e(this.v(), new ScreenObserver(3, listAdapter));
        this.listViewModel().filtersLiveData.e(this.v(), new FragmentEventObserver(this, 3, listAdapter));
        // The adapter receives the preselected device only after its observers are attached, and
        // r() is then called on it.
        listAdapter.device = this.device;
        listAdapter.r();
        final e0_2 host = this.l();
        // The title and up arrow are set only when the host is an a_2. If C() returns no
        // ActionBarController, the title still changes.
        a_2 appCompatActivity = null;
        if (host instanceof a_2)
        {
            appCompatActivity = (a_2) host;
        }
        if (appCompatActivity != null)
        {
            appCompatActivity.setTitle(appCompatActivity.getString(
                    R.string.snap_shot_filter_device));
            final ActionBarController supportActionBar = appCompatActivity.C();
            if (supportActionBar != null)
            {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        // Show the loading state and start fetching the device list
        final SnapShotFilterListViewModel loadingViewModel = this.listViewModel();
        loadingViewModel.loadingLiveData.i(Boolean.TRUE);
        // The coroutine is launched on the view model's own scope field. It is given the same view
        // model instance whose loading flag was just set to true.
        BuildersKt.launch(loadingViewModel.scope, null, 0,
                new DeviceFilterFirstPageLoader(loadingViewModel, null), 3);
    }

    /**
     * Every call goes through viewModelLazy, so the several listViewModel() calls in V all use one
     * instance.
     */
    public final SnapShotFilterListViewModel listViewModel()
    {
        return (SnapShotFilterListViewModel) this.viewModelLazy.getValue();
    }
}
