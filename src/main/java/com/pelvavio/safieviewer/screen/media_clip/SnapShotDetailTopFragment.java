/*
 * Hosts a pager of snapshot details built from the detail data, with previous and next buttons,
 * and opens it on a saved scroll position or on the clicked item. onCreateView inflates
 * fragment_snap_shot_detail_top into a binding field that onViewCreated depends on. onViewCreated
 * then sets the listeners, the adapter, a page-change callback, a loadEvents subscription and the
 * view-model observers, in that order, before choosing the first page. I() disposes the
 * subscriptions collected in disposables.
 */
package com.pelvavio.safieviewer.screen.media_clip;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.d_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.compose.l_2;

import com.google.android.gms.internal.measurement.o3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.data.model.SnapShotDetailData;

import app.camera.CameraActionFunction;

import app.binding.PagerBinding;

import collections.ArrayUtils;


import app.onboarding.DependencyLookup;

import io.reactivex.rxjava3.disposables.Disposable;

import app.ui3.EventChannels;

import handlers.HandlerProvider;

import kotlin.Lazy;
import lazy.LazyFacade;
import lazy.LazyThreadSafetyMode;

import app.devicesettings.EventDialogObserver;
import app.devicesettings.FragmentEventObserver;

import observers.ConsumerAdapter;

import app.camera_list.ui.ParentActivityProvider;

import app.support.ResultCallbackHandler;

import runtime.Intrinsics;
import runtime.LazyKt;

import schedulers.WorkSchedulers;

import app.snapshot.SnapShotActionClickListener;
import app.snapshot.SnapShotDetailPagerAdapter;
import app.snapshot.SnapShotResultConsumer;
import app.snapshot.SnapShotViewModel;

import app.devicesettings.tags.ViewModelLazyFactory;

import java.util.ArrayList;
import java.util.List;

public final class SnapShotDetailTopFragment extends b0_2 {

    public static final int Companion = 0;

    public final LazyFacade detailDataLazy
            = new LazyFacade(new l_2(21, this));

    public PagerBinding binding;

    public final Lazy viewModelLazy
            = LazyKt.S(LazyThreadSafetyMode.NONE,
                    new ViewModelLazyFactory(
                            this, new ParentActivityProvider(13, this), 24));

    public final Lazy preferenceLazy
            = LazyKt.S(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, 26));

    public final ArrayList<Disposable> disposables
            = new ArrayList<Disposable>();

    public final Lazy eventChannelsLazy
            = LazyKt.S(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, 27));

    public String pendingUrl;

    public final d_2 resultLauncher;

    public SnapShotDetailTopFragment() {
        // pendingUrl begins as an empty string instead of null.
        this.pendingUrl = "";
        // The launcher is set up in the constructor, before any view exists, so it is already in
        // place when the view callbacks run.
        this.resultLauncher = Z(
                new ResultCallbackHandler(this, new CameraActionFunction(5, this), 1),
                new e.ActivityResultContract(0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.r("inflater", inflater);

        PagerBinding binding = (PagerBinding) n_2.i(inflater,
                R.layout.fragment_snap_shot_detail_top, container, false, null);
        Intrinsics.q("inflate(...)", binding);
        this.binding = binding;

        View root = binding.e;
        Intrinsics.q("getRoot(...)", root);

        return root;
    }

    @Override
    public final void I() {
        m0 = true;

        // Disposes the loadEvents subscriptions and empties the list, so old entries do not pile
        // up across repeated view creation.
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        disposables.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.r("view", view);

        PagerBinding binding = this.binding;
        // Reaching here with no binding means onCreateView has not stored one; this path ends in
        // throw null.
        if(binding == null) {
            Intrinsics.N0("binding");
            throw null;
        }

        Context context = n();
        // With no context, no listeners, adapter, subscriptions or observers are set up, and no
        // page is chosen.
        if(context == null) {
            return;
        }

        // region setViews

        binding.q(this);

        // Both buttons use SnapShotActionClickListener; the last argument, 0 for previous and 1
        // for next, is what tells them apart.
        binding.previousButton.setOnClickListener(
                new SnapShotActionClickListener(context, this, 0));

        binding.nextButton.setOnClickListener(
                new SnapShotActionClickListener(context, this, 1));

        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.q("getChildFragmentManager(...)", fragmentManager);
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.q("<get-lifecycle>(...)", lifecycle);
        // The adapter receives the child fragment manager, this fragment's lifecycle, and the same
        // detail data whose item list the start position is searched in.
        binding.viewPager.setAdapter(
                new SnapShotDetailPagerAdapter(
                        fragmentManager, lifecycle, getDetailData()));

        // ViewPager2 keeps up to two pages on each side of the current one built beyond the
        // visible page.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.viewPager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.b_2(2, this));

        // endregion

        // region viewModel

        o3_2 topEvents = ((EventChannels) eventChannelsLazy.getValue()).loadEvents
                .v0(WorkSchedulers.background).o0(HandlerProvider.scheduler());
        ConsumerAdapter topEventsObserver =
                new ConsumerAdapter(new SnapShotResultConsumer(1, context, this));
        topEvents.t0(topEventsObserver);
        // Kept so I() can dispose this subscription.
        disposables.add(topEventsObserver);

        getViewModel().noPermissionEvent
                .e(v(), new EventDialogObserver(context, 6));

        getViewModel().errorEvent
                .e(v(), new EventDialogObserver(context, 7));

        getViewModel().successEvent
                .e(v(), new FragmentEventObserver(this, 2, context));

        // endregion

        // Restore the saved scroll position, or show the clicked item
        int position = (((CommonPreference)preferenceLazy.getValue())
                .getSnapShotDetailScrollPosition() >= 0) ?
                ((CommonPreference)preferenceLazy.getValue()).getSnapShotDetailScrollPosition() :
                ArrayUtils.indexOf(getDetailData().getClickedItem(),
                        getDetailData().getAllItems());
        // A stored scroll position of 0 or more wins, so 3 opens page 3. A negative value such as
        // -1 falls back to the clicked item's index in getAllItems(). This runs after the adapter
        // is attached so the index refers to its pages, and false jumps straight there without
        // smooth scrolling.
        binding.viewPager.setCurrentItem(position, false);
    }

    // region Local methods

    public final SnapShotDetailData getDetailData() {
        return (SnapShotDetailData) detailDataLazy.getValue();
    }

    public final SnapShotViewModel getViewModel() {
        // Casts the lazy view model, which supplies the three event observers set up in
        // onViewCreated.
        return (SnapShotViewModel) viewModelLazy.getValue();
    }

    // endregion
}
