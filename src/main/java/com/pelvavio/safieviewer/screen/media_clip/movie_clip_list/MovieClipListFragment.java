/*
 * Lists movie clips grouped by device through MovieClipDeviceAdapter, backed by
 * MovieClipListViewModel. onViewCreated builds the adapter and gives it to the view model. It also
 * gives the view model a new coroutine scope and observes the view model's LiveData states, and it
 * clears loadRequested. R() launches one FetchMovieClipListJob per view, with requestedCount set
 * to 100, and then sets loadRequested. J() clears the adapter's data, resets the view model,
 * replaces four of its LiveData objects, cancels its scope and drops the binding. The
 * activity-result launcher is registered in the constructor.
 */
package com.pelvavio.safieviewer.screen.media_clip.movie_clip_list;

import app.camera_list.ui.ParentActivityProvider;
import app.camera_list.ui.ContextEventHandler;

import app.support.ResultCallbackHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.camera.CameraActionFunction;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.MovieClip;


import app.builders.BuildersKt;

import app.dispatch3.CallbackDispatcher;

import app.media.CommonUtils;

import app.runtime.LazyKt;
import app.runtime.Intrinsics;

import app.movieclip.ErrorDialogHandler;
import app.movieclip.MovieClipListCallback;
import app.movieclip.MovieClipResultHandler;
import app.movieclip.FetchMovieClipListJob;
import app.movieclip.MovieClipListViewModel;
import app.movieclip.MovieClipActionHandler;

import movieclip.MovieClipDeviceAdapter;

import app.devicesettings.tags.ViewModelLazyFactory;

import app.coroutines.DispatcherHolder;

import app.binding.BaseConstraintLayoutBinding;

import app.motion.MultiContentLambda;

import app.ptz.CallbackWrapper;

import kotlin.Lazy;
import app.lazy.LazyThreadSafetyMode;

import app.collections.EmptyList;

public final class MovieClipListFragment extends b0_2 {
    /** Read by the screen's helpers under these names (as SnapShotFragment.DEFAULT_POSITION); the values are unused. */
    public static final int DEFAULT_POSITION = 0, staticInit = 0, STABLE_FLAGS = 0;
    /**
     * Created in onViewCreated; J() throws an uninitialized-property exception if it is still
     * null.
     */
    public MovieClipDeviceAdapter deviceAdapter;
    public SwipeRefreshLayout swipeRefresh;
    public BaseConstraintLayoutBinding binding;
    public MovieClip selectedMovieClip;
    /**
     * Set after R() launches the fetch and cleared in onViewCreated, so each new view starts one
     * fetch and later R() calls do nothing.
     */
    public boolean loadRequested;
    public final Lazy viewModelLazy;
    public int selectedDevicePosition;
    public int selectedClipPosition;
    /**
     * Built in the constructor from a ResultCallbackHandler that wraps a CameraActionFunction,
     * together with the result contract.
     */
    public final ActivityResultLauncher resultLauncher;

    public MovieClipListFragment() {
        ParentActivityProvider parentActivityProvider = new ParentActivityProvider(18, this);
        // The view model provider gets its owner from a ParentActivityProvider, and the lazy uses
        // no locking (NONE mode).
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, parentActivityProvider, 29));
        // Nothing is selected yet.
        this.selectedDevicePosition = -1;
        this.selectedClipPosition = -1;
        CameraActionFunction cameraActionFunction = new CameraActionFunction(7, this);
        e.ActivityResultContract resultContract = new e.ActivityResultContract(0);
        this.resultLauncher = Z(new ResultCallbackHandler(this, cameraActionFunction, 1), resultContract);
    }

    public final MovieClipListViewModel getViewModel() {
        return (MovieClipListViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        BaseConstraintLayoutBinding inflatedBinding = (BaseConstraintLayoutBinding) n_2.i(layoutInflater, R.layout.fragment_movie_clip_list, viewGroup, false, null);
        this.binding = inflatedBinding;
        // A null inflate result fails here, before getRoot is read.
        Intrinsics.checkNotNull(inflatedBinding);
        View view = inflatedBinding.e;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", view);
        return view;
    }

    @Override
    public final void J() {
        this.m0 = true;
        MovieClipDeviceAdapter movieClipDeviceAdapter = this.deviceAdapter;
        if (movieClipDeviceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
            throw null;
        }
        // Both the clip lists and the device list are emptied, so the adapter keeps no data from
        // the old view.
        movieClipDeviceAdapter.clipLists.clear();
        MovieClipDeviceAdapter movieClipDeviceAdapter2 = this.deviceAdapter;
        if (movieClipDeviceAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
            throw null;
        }
        movieClipDeviceAdapter2.devices = EmptyList.INSTANCE;
        getViewModel().reset();
        MovieClipListViewModel viewModel = getViewModel();
        viewModel.getClass();
        // These four states get fresh LiveData objects, so observers on the next view do not
        // receive values left from this one. devicesState, thumbnailState, clipsState and
        // namesState keep their objects.
        viewModel.urlState = new MutableLiveData();
        viewModel.errorState = new MutableLiveData();
        viewModel.deleteState = new MutableLiveData();
        viewModel.userState = new MutableLiveData();
        // Cancels the scope used by fetch jobs. onViewCreated later assigns a new scope, and R()
        // launches into whichever scope is current.
        LazyKt.cancelScope(viewModel.coroutineScope, null);
        this.binding = null;
    }

    @Override
    public final void R() {
        this.m0 = true;
        if (this.loadRequested) {
            return;
        }
        MovieClipListViewModel viewModel = getViewModel();
        // The count is set before launch so FetchMovieClipListJob reads 100.
        viewModel.requestedCount = 100;
        BuildersKt.launch(viewModel.coroutineScope, null, 0, new FetchMovieClipListJob(viewModel, 0, null), 3);
        this.loadRequested = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        Context context = n();
        if (context == null) {
            return;
        }
        // The adapter's callbacks hold this fragment, and one also holds the context, so they can
        // reach the fragment and its resources.
        this.deviceAdapter = new MovieClipDeviceAdapter(context, new MovieClipListCallback(this, 0), new MultiContentLambda(8, this), new MovieClipActionHandler(this, context));
        MovieClipListViewModel viewModel = getViewModel();
        MovieClipDeviceAdapter movieClipDeviceAdapter = this.deviceAdapter;
        if (movieClipDeviceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
            throw null;
        }
        viewModel.getClass();
        // The view model keeps this adapter, so its fetch results can reach the list directly.
        viewModel.adapter = movieClipDeviceAdapter;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.layoutMovieClipDeviceList);
        MovieClipDeviceAdapter movieClipDeviceAdapter2 = this.deviceAdapter;
        if (movieClipDeviceAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
            throw null;
        }
        recyclerView.setAdapter(movieClipDeviceAdapter2);
        View foundView = view.findViewById(R.id.swipe_refresh);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", foundView);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) foundView;
        this.swipeRefresh = swipeRefreshLayout;
        // A pull to refresh is handled by a CallbackDispatcher holding this fragment.
        swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(17, this));
        viewModel.getClass();
        // A new scope, built from a fresh job and the main dispatcher, replaces the one J()
        // cancelled.
        viewModel.coroutineScope = LazyKt.createScope(u3_2.P(CommonUtils.newEmptyJob(), DispatcherHolder.main));
        // Every observer is wrapped in the same kind of CallbackWrapper and uses v() as its
        // lifecycle owner.
        getViewModel().devicesState.observe(v(), new CallbackWrapper(15, new MovieClipListCallback(this, 1)));
        getViewModel().urlState.observe(v(), new CallbackWrapper(15, new MovieClipListCallback(this, 2)));
        getViewModel().thumbnailState.observe(v(), new CallbackWrapper(15, new MovieClipListCallback(this, 3)));
        getViewModel().errorState.observe(v(), new CallbackWrapper(15, new MovieClipResultHandler(this, context, 0)));
        getViewModel().userState.observe(v(), new CallbackWrapper(15, new MovieClipResultHandler(this, context, 1)));
        getViewModel().deleteState.observe(v(), new CallbackWrapper(15, new ErrorDialogHandler(this, context)));
        // Cleared so the next R() starts a fetch for this new view.
        this.loadRequested = false;
        getViewModel().clipsState.observe(v(), new CallbackWrapper(15, new ContextEventHandler(context, 5)));
        getViewModel().namesState.observe(v(), new CallbackWrapper(15, new ContextEventHandler(context, 6)));
    }
}
