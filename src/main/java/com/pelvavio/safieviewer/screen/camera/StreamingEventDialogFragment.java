/*
 * A bottom-sheet list of one device's events. When the view is set up, it binds an
 * EventListAdapter to the StreamingViewModel and feeds the adapter from the model's state
 * LiveData. It then launches FetchDeviceEventsAction on the model's scope for the device id in the
 * arguments, and stores that device's saved event filter from CommonPreference in the model's
 * list2. Both view models come from resolveViewModel, each from the store of its own provider's
 * owner, and binding lives only from H until J.
 */
package com.pelvavio.safieviewer.screen.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.events.EventListAdapter;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.b0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DeviceListBinding5;

import app.share3.ClickDispatcher;

import collections.ListTransformUtils;

import com.google.android.material.bottomsheet.ShippedBottomSheetDialogFragment;
import com.pelvavio.safieviewer.data.model.CommonPreference;

import coroutines.CoroutineLauncher;

import app.startup.DependencyProvider;

import java.util.ArrayList;

import lang.LazyHolder;
import lang.LazyMode;
import kotlin.Lazy;

import app.ui.callbacks.LiveDataObserver;

import reflection.JvmClassMapping;

import app.camera.CameraListObserver;
import app.camera.DialogResultKeys;
import app.camera.FetchDeviceEventsAction;
import app.camera.FragmentActivityProvider;
import app.camera.FragmentArgsProvider;
import app.camera.StreamingViewModel;

import util.CommonUtils;

public final class StreamingEventDialogFragment extends ShippedBottomSheetDialogFragment {
    public static final DialogResultKeys Companion = new DialogResultKeys(5, 0);
    public static final String TAG = JvmClassMapping.classOf(StreamingEventDialogFragment.class).simpleName();
    public DeviceListBinding5 binding;
    public final Lazy viewModel;
    public final Lazy sharedViewModel;
    /**
     * Resolved once in SYNCHRONIZED mode; V reads it as CommonPreference to get the event filter.
     */
    public final Lazy preferenceLazy;
    /**
     * Its value is cast to String, the device id from the arguments; V reads it once for the fetch
     * and once for the filter.
     */
    public final LazyHolder deviceIdLazy;

    public StreamingEventDialogFragment() {
        FragmentActivityProvider ownerProvider = new FragmentActivityProvider(11, this);
        LazyMode mode = LazyMode.NONE;
        // The streaming model and the shared CameraViewModel use providers 11 and 10, so each
        // lives in the store of the owner its provider returns.
        viewModel = CommonUtils.lazy(mode, () -> resolveViewModel(StreamingViewModel.class, ownerProvider));
        FragmentActivityProvider sharedOwnerProvider = new FragmentActivityProvider(10, this);
        sharedViewModel = CommonUtils.lazy(mode, () -> resolveViewModel(app.camera.CameraViewModel.class, sharedOwnerProvider));
        preferenceLazy = CommonUtils.lazy(LazyMode.SYNCHRONIZED, new DependencyProvider(this, null, 18));
        FragmentArgsProvider argsProvider = new FragmentArgsProvider(5, this);
        deviceIdLazy = new LazyHolder(argsProvider);
    }

    /**
     * Resolves viewModelClass through Koin in the store of the owner ownerProvider gives, as
     * ViewModelFactory does for the b0_2 fragments (this sheet is not one).
     */
    private androidx.lifecycle.ViewModel resolveViewModel(Class<?> viewModelClass, FragmentActivityProvider ownerProvider) {
        // ownerProvider.h() must return a ViewModelStoreOwner or this cast throws; the store it
        // gives decides which model instance is shared.
        androidx.lifecycle.ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) ownerProvider.h()).getViewModelStore();
        return hc.e1_2.m0(kk.v_2.a(viewModelClass), store, getDefaultViewModelCreationExtras(), null, hc.e1_2.L(this), null);
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        DeviceListBinding5 inflated = (DeviceListBinding5) n_2.i(inflater,
                com.pelvavio.safieviewer.R.layout.fragment_streaming_event_dialog, group, false, null);
        binding = inflated;
        View root = inflated.e;
        return root;
    }

    @Override
    public final void J() {
        super.J();
        // Cleared after super, so later callbacks that reach binding get null.
        binding = null;
    }

    @Override
    public final void V(View view, Bundle bundle) {
        Lazy viewModelLazy = viewModel;
        StreamingViewModel streamingViewModel = (StreamingViewModel) viewModelLazy.getValue();
        // The adapter is given the view model itself; its rows arrive through the state observer
        // attached below.
        EventListAdapter adapter = new EventListAdapter(streamingViewModel);
        DeviceListBinding5 listBinding = this.binding;
        RecyclerView recyclerView = listBinding.listDevices;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        DeviceListBinding5 emptyBinding = this.binding;
        ClickDispatcher clickDispatcher = new ClickDispatcher(6, this);
        // Tapping the empty-list text is routed to ClickDispatcher(6, this).
        emptyBinding.textEmpty.setOnClickListener(clickDispatcher);
        b0_2 events = ((StreamingViewModel) viewModelLazy.getValue()).state;
        m1_2 owner = v();
        CameraListObserver listObserver = new CameraListObserver(adapter);
        // state is observed with v() as owner, and each value goes through CameraListObserver to
        // the adapter.
        events.e(owner, new LiveDataObserver(10, listObserver));
        StreamingViewModel fetchViewModel = (StreamingViewModel) viewModelLazy.getValue();
        LazyHolder deviceIdHolder = this.deviceIdLazy;
        String deviceId = (String) deviceIdHolder.getValue();
        FetchDeviceEventsAction action = new FetchDeviceEventsAction(fetchViewModel, deviceId, null);
        // The fetch runs on the view model's scope rather than on this sheet's view.
        CoroutineLauncher.launch(fetchViewModel.scope, null, 0, action, 3);
        StreamingViewModel filterViewModel = (StreamingViewModel) viewModelLazy.getValue();
        ArrayList list = ListTransformUtils.toArrayList(((CommonPreference) preferenceLazy.getValue()).getEventFilter()
                .getDeviceFilter((String) deviceIdHolder.getValue()));
        // list2 is replaced on every view creation with the saved filter for this device id.
        filterViewModel.list2 = list;
    }

    @Override
    public final int getTheme() {
        return com.pelvavio.safieviewer.R.style.BottomSheetTheme;
    }
}
