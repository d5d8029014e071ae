/*
 * Lists devices for an inquiry in a searchable, pull-to-refresh RecyclerView, all fed by one
 * DeviceListViewModel2. onCreateView inflates the layout and keeps the binding. onViewCreated
 * gives the view model to the layout binding and to InquiryCameraAdapter, and hooks search, scroll
 * and refresh input to handlers. It then observes loading state, the device list, errors and
 * events, and finally resets paging and calls fetchDevices. Because this runs on every view
 * creation, returning to the screen reloads the list.
 */
package com.pelvavio.safieviewer.screen.user_settings.inquiry;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvavio.safieviewer.R;

import actionbar.ActionBarController;

import app.camera.FragmentActionRunner;

import app.binding.CameraListBinding;
import app.binding.SearchRefreshBinding;

import app.ui.CallbackLambda;

import app.camera_list.ui.CameraFilterEditorActionListener;
import app.camera_list.ui.ContextEventHandler;

import kotlin.Lazy;
import corelib.LazyThreadSafetyMode;

import app.dispatch3.CallbackDispatcher;

import app.login.FragmentViewProvider;
import app.login.ViewClickHandler;
import app.login.ViewModelFactory;

import app.inquiry2.InquiryCameraAdapter;
import app.inquiry2.DeviceListViewModel2;

import jvmsupport.Intrinsics;
import jvmsupport.LazyKt;

import app.ptz.CallbackWrapper;

import app.ui.callbacks.UiCallbackLambda;

public final class InquiryCameraListFragment extends b0_2 {

    public static final int DEFAULT_ARG = 0;
    /** The same constant under the name other callers read. */
    public static final int DEFAULT_VALUE = DEFAULT_ARG;

    /**
     * Read only through getViewModel(). Created with mode NONE on first use and shared by the
     * binding, the adapter and the observers.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new FragmentViewProvider(5, this), 10));
    /**
     * Assigned in onCreateView. onViewCreated throws if it is still unset.
     */
    public SearchRefreshBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // Static reads that make sure the binding classes are initialized before inflating.
        int marker = SearchRefreshBinding.ROW_COUNT;
        DataBinderMapperImpl mapper = d_2.a;
        SearchRefreshBinding inflated = (SearchRefreshBinding) n_2.i(inflater, R.layout.fragment_inquiry_camera_list, container, false, null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", inflated);
        binding = inflated;
        View root = inflated.e;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }

    @Override
    public final void T() {
        m0 = true;
        FragmentActivity host = l();
        // A host that is not an a_2, or a C() that returns null, leaves the title unchanged.
        if (!(host instanceof a_2)) {
            host = null;
        }

        a_2 activity = (a_2) host;
        if (activity != null) {
            ActionBarController actionBar = activity.C();
            if (actionBar != null) {
                actionBar.show();
                actionBar.setTitle(R.string.inquiry_camera_list_title);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        FragmentActivity host = l();
        // Without a host activity nothing is wired and no fetch starts. The events observer below
        // needs this host.
        if (host == null) {
            return;
        }
        SearchRefreshBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context = n();
        // A null context also skips every step below, so the list stays empty and unbound.
        if (context != null) {
            binding2.q(this);
            // Bind the view model to the layout and request a rebind.
            CameraListBinding cameraListBinding = (CameraListBinding) binding2;
            // The cast on the line above succeeds only when the inflated binding is a
            // CameraListBinding.
            cameraListBinding.viewModel = getViewModel();
            // The bit is OR-ed in while holding the binding's monitor. Bits already in
            // pendingFlags are kept, and a concurrent synchronized update is not lost.
            synchronized (cameraListBinding) {
                cameraListBinding.pendingFlags |= 2L;
            }
            cameraListBinding.c(57);
            cameraListBinding.o();
            // A search can start from the field's end icon or from the keyboard's editor action.
            // Both handlers get this fragment and the binding.
            binding2.searchLayout.setEndIconOnClickListener(new ViewClickHandler(binding2, 6, this));
            binding2.searchEdit.setOnEditorActionListener(new CameraFilterEditorActionListener(this, 1, binding2));
            // The adapter receives the same view-model instance the layout was bound to.
            InquiryCameraAdapter adapter = new InquiryCameraAdapter(getViewModel());
            RecyclerView recyclerView$iv = binding2.resultList;
            recyclerView$iv.setAdapter(adapter);
            recyclerView$iv.setLayoutManager(new LinearLayoutManager(context));
            recyclerView$iv.addOnScrollListener(new FragmentActionRunner(6, this));
            SwipeRefreshLayout swipeRefreshLayout$iv = binding2.refreshLayout;
            swipeRefreshLayout$iv.setColorSchemeResources(R.color.colorPrimary);
            // Pull-to-refresh goes to CallbackDispatcher(18, this). The spinner uses colorPrimary.
            swipeRefreshLayout$iv.setOnRefreshListener(new CallbackDispatcher(18, this));
            // Observers are registered before fetchDevices runs at the end. The devices observer
            // gets the adapter, this fragment and the binding, and events go to the host activity.
            getViewModel().isLoading.e(v(), new CallbackWrapper(25, new UiCallbackLambda(25, binding2)));
            getViewModel().devices.e(v(), new CallbackWrapper(25, new CallbackLambda(20, adapter, this, binding2)));
            // A failed fetch's message, in a dialog.
            getViewModel().error.e(v(), new CallbackWrapper(25, new ContextEventHandler(context, 10)));
            getViewModel().events.e(v(), new CallbackWrapper(25, new UiCallbackLambda(26, host)));
            // Paging restarts each time the view is created. If the user had loaded pages 0 to 3
            // and came back, loading starts again at page 0 with more pages expected.
            getViewModel().page = 0;
            getViewModel().hasMore = true;
            // The current search word is kept, so an earlier search term still filters the reload.
            getViewModel().searchQuery = getViewModel().searchQuery;
            // Called after the reset above, so it sees page 0 and hasMore set to true.
            getViewModel().fetchDevices();
        }
    }

    /**
     * Every call reads the same lazy holder, so callers get the one instance created on first
     * access.
     */
    public final DeviceListViewModel2 getViewModel() {
        return (DeviceListViewModel2) viewModel.getValue();
    }
}
