/*
 * Hosts the device-filter step of the snapshot search. onCreate sets the content layout, places a
 * SnapShotSearchFilterDeviceFragment in containerLayout with the held Device as its Serializable
 * argument, and subscribes to five EventChannels streams. Each stream is paired with a
 * SnapShotSearchFilterDeviceErrorHandler under an index from 0 to 4, and the observers stay in
 * disposables until onDestroy disposes them. The device comes from a LazyFacade holder, and the
 * EventChannels instance comes from a synchronized lazy lookup through DependencyProvider.
 */
package com.pelvavio.safieviewer.screen.media_clip;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.w0_2;
import androidx.navigation.compose.l_2;

import background.BackgroundSchedulers;
import app.binding.ViewBindingBase;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ui3.EventChannels;
import fragments.FragmentTransactionHelper;
import kotlin.Lazy;
import lazy.LazyFacade;
import lazy.LazyThreadSafetyMode;
import observers.ConsumerAdapter;
import runtime.KotlinFunctions;
import runtime.NullChecks;
import scheduling.TaskScheduler;
import app.snapshot.DependencyProvider;
import app.snapshot.SnapShotSearchFilterDeviceErrorHandler;
import threading.SchedulerProvider;

import com.google.android.gms.internal.measurement.o3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;

import java.util.ArrayList;

public final class SnapShotSearchFilterDeviceActivity extends androidx.appcompat.app.a_2 {
    /**
     * Yields the Device that onCreate passes to the fragment.
     */
    public final LazyFacade deviceHolder;
    /**
     * Observers for the five event streams, filled in onCreate and emptied in onDestroy.
     */
    public final ArrayList disposables;
    public final Lazy filterState;

    public SnapShotSearchFilterDeviceActivity() {
        super();
        this.deviceHolder = new LazyFacade(new l_2(23, this));
        this.disposables = new ArrayList();
        // Resolved once under synchronization through DependencyProvider variant 0, not the
        // DependencyLookup used by the filter activity.
        this.filterState = KotlinFunctions.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 0));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_snap_shot_search_filter_device);
        NullChecks.checkExpression("setContentView(...)", contentBinding);
        final ViewBindingBase viewBindingBase = (ViewBindingBase) contentBinding;
        final w0_2 fragmentManager = this.z();
        final a_2 transaction = FragmentTransactionHelper.newTransaction(fragmentManager, fragmentManager);
        final int position = SnapShotSearchFilterDeviceFragment.COMPANION;
        // Unlike the filter activity, there is no null check here; whatever the holder yields is
        // put into the bundle under FILTER_DEVICE_ARG.
        final Device device = (Device) this.deviceHolder.getValue();
        final b0_2 snapShotSearchFilterDeviceFragment = new SnapShotSearchFilterDeviceFragment();
        final Bundle bundle2 = new Bundle();
        bundle2.putSerializable("FILTER_DEVICE_ARG", device);
        snapShotSearchFilterDeviceFragment.g0(bundle2);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores its saved fragment, and the instance built above goes unused.
        if (bundle == null) {
            transaction.g(R.id.containerLayout, snapShotSearchFilterDeviceFragment, null, 1);
            transaction.e(false);
        }
        final ArrayList disposables = this.disposables;
        final Lazy filterState = this.filterState;
        // Every stream is given the background scheduler and then the main-thread scheduler;
        // handler indices follow stream order: click 0, scroll 1, dismiss 2, touch 3, error 4.
        final o3_2 clickEvents = ((EventChannels) filterState.getValue()).clickEvents;
        NullChecks.checkParameter("<this>", clickEvents);
        final TaskScheduler scheduler = BackgroundSchedulers.scheduler;
        final o3_2 clickStream = clickEvents.v0(scheduler).o0(SchedulerProvider.mainThread());
        final SnapShotSearchFilterDeviceErrorHandler clickHandler = new SnapShotSearchFilterDeviceErrorHandler(this, 0);
        final ConsumerAdapter clickObserver = new ConsumerAdapter(clickHandler);
        clickStream.t0(clickObserver);
        // Keeping each observer in disposables lets onDestroy end all five subscriptions together.
        disposables.add(clickObserver);
        final o3_2 scrollEvents = ((EventChannels) filterState.getValue()).scrollEvents;
        NullChecks.checkParameter("<this>", scrollEvents);
        final o3_2 scrollStream = scrollEvents.v0(scheduler).o0(SchedulerProvider.mainThread());
        final SnapShotSearchFilterDeviceErrorHandler scrollHandler = new SnapShotSearchFilterDeviceErrorHandler(this, 1);
        final ConsumerAdapter scrollObserver = new ConsumerAdapter(scrollHandler);
        scrollStream.t0(scrollObserver);
        disposables.add(scrollObserver);
        final o3_2 dismissEvents = ((EventChannels) filterState.getValue()).dismissEvents;
        NullChecks.checkParameter("<this>", dismissEvents);
        final o3_2 dismissStream = dismissEvents.v0(scheduler).o0(SchedulerProvider.mainThread());
        final SnapShotSearchFilterDeviceErrorHandler dismissHandler = new SnapShotSearchFilterDeviceErrorHandler(this, 2);
        final ConsumerAdapter dismissObserver = new ConsumerAdapter(dismissHandler);
        dismissStream.t0(dismissObserver);
        disposables.add(dismissObserver);
        final o3_2 touchEvents = ((EventChannels) filterState.getValue()).touchEvents;
        NullChecks.checkParameter("<this>", touchEvents);
        final o3_2 touchStream = touchEvents.v0(scheduler).o0(SchedulerProvider.mainThread());
        final SnapShotSearchFilterDeviceErrorHandler touchHandler = new SnapShotSearchFilterDeviceErrorHandler(this, 3);
        final ConsumerAdapter touchObserver = new ConsumerAdapter(touchHandler);
        touchStream.t0(touchObserver);
        disposables.add(touchObserver);
        final o3_2 errorEvents = ((EventChannels) filterState.getValue()).errorEvents;
        NullChecks.checkParameter("<this>", errorEvents);
        final o3_2 errorStream = errorEvents.v0(scheduler).o0(SchedulerProvider.mainThread());
        final SnapShotSearchFilterDeviceErrorHandler errorHandler = new SnapShotSearchFilterDeviceErrorHandler(this, 4);
        final ConsumerAdapter errorObserver = new ConsumerAdapter(errorHandler);
        errorStream.t0(errorObserver);
        disposables.add(errorObserver);
    }

    @Override
    public final void onDestroy() {
        // Disposes the five subscriptions after the superclass teardown and clears the list, so a
        // repeat call does nothing more.
        super.onDestroy();
        final ArrayList disposables = this.disposables;
        for (final Disposable disposable : (ArrayList<Disposable>) disposables) {
            disposable.dispose();
        }
        disposables.clear();
    }
}
