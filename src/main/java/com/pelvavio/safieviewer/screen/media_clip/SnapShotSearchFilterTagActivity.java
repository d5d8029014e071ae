/*
 * Hosts the tag filter screen. onCreate sets the activity layout and builds a
 * SnapShotSearchFilterTagFragment carrying the SnapShotTagFilter from tagFilterLazy under
 * FILTER_TAG_ARG, placing it in containerLayout on a fresh start. It also subscribes to five
 * EventChannels streams. Each subscription's ConsumerAdapter is kept in disposables, and onDestroy
 * disposes every stored one and empties the list, so those streams stop reaching this activity
 * once it is destroyed.
 */
package com.pelvavio.safieviewer.screen.media_clip;

import android.os.Bundle;

import app.binding.AbstractContainerBinding;
import app.snapshot.DependencyProvider;
import app.snapshot.TagActivityErrorConsumer;
import app.ui3.EventChannels;

import androidx.appcompat.app.a_2;
import androidx.databinding.d_2;
import androidx.fragment.app.w0_2;
import androidx.navigation.compose.l_2;

import com.google.android.gms.internal.measurement.o3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.SnapShotTagFilter;

import io.reactivex.rxjava3.disposables.Disposable;

import fragments.FragmentTransactionHelper;

import mainthread.SchedulerProvider;

import observers.ConsumerAdapter;

import runtime.Intrinsics;
import runtime.LazyKt;

import scheduling.Scheduler;

import schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.Lazy;
import lazy.LazyFacade;
import lazy.LazyThreadSafetyMode;

public final class SnapShotSearchFilterTagActivity extends a_2
{
    public final LazyFacade tagFilterLazy;
    /**
     * Collects the five observers created in onCreate. onDestroy is the only place in this class
     * that disposes them.
     */
    public final ArrayList disposables;
    /**
     * SYNCHRONIZED mode builds EventChannels under a lock on first access. Each later getValue()
     * in onCreate returns that same instance.
     */
    public final Lazy eventChannelsLazy;

    public SnapShotSearchFilterTagActivity()
    {
        final l_2 initializer = new l_2(25, this);
        this.tagFilterLazy = new LazyFacade(initializer);
        this.disposables = new ArrayList();
        final LazyThreadSafetyMode synchronized1 = LazyThreadSafetyMode.SYNCHRONIZED;
        final DependencyProvider producer = new DependencyProvider(this, 1);
        this.eventChannelsLazy = LazyKt.lazy(synchronized1, producer);
    }

    @Override
    public final void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);
        final AbstractContainerBinding abstractContainerBinding = (AbstractContainerBinding) d_2.d(
                this, R.layout.activity_snap_shot_search_filter_tag);
        Intrinsics.checkNotNullExpressionValue("setContentView(...)", abstractContainerBinding);
        final w0_2 fragmentManager = this.z();
        final androidx.fragment.app.a_2 transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
        final int companion = SnapShotSearchFilterTagFragment.COMPANION;
        // The tag filter is resolved and null-checked on every onCreate, including when the
        // fragment below is not added.
        final SnapShotTagFilter snapShotTagFilter = (SnapShotTagFilter) tagFilterLazy.getValue();
        Intrinsics.checkNotNullParameter("tagFilter", snapShotTagFilter);
        final SnapShotSearchFilterTagFragment snapShotSearchFilterTagFragment = new SnapShotSearchFilterTagFragment();
        final Bundle bundle2 = new Bundle();
        bundle2.putSerializable("FILTER_TAG_ARG", snapShotTagFilter);
        snapShotSearchFilterTagFragment.g0(bundle2);
        // The fragment and its Bundle are built every time, but the transaction runs only when
        // there is no saved Bundle, so a recreated activity does not run it a second time.
        if (bundle == null)
        {
            transaction.g(R.id.containerLayout, snapShotSearchFilterTagFragment, null, 1);
            transaction.e(false);
        }
        // Subscribe to each event stream in the background and observe on the main thread
        final ArrayList disposables = this.disposables;
        final Lazy eventChannelsLazy = this.eventChannelsLazy;
        final o3_2 clickEvents = ((EventChannels) eventChannelsLazy.getValue()).clickEvents;
        Intrinsics.checkNotNullParameter("<this>", clickEvents);
        final Scheduler scheduler = Schedulers.background;
        final o3_2 clickStream = clickEvents.v0(scheduler).o0(SchedulerProvider.mainThread());
        // Each stream gets its own TagActivityErrorConsumer with a distinct index from 0 to 4,
        // wrapped in a ConsumerAdapter. That adapter is both the subscriber passed to t0 and the
        // handle saved for disposal.
        TagActivityErrorConsumer consumer = new TagActivityErrorConsumer(this, 0);
        final ConsumerAdapter clickObserver = new ConsumerAdapter(consumer);
        clickStream.t0(clickObserver);
        disposables.add(clickObserver);
        final o3_2 scrollEvents = ((EventChannels) eventChannelsLazy.getValue()).scrollEvents;
        Intrinsics.checkNotNullParameter("<this>", scrollEvents);
        final o3_2 scrollStream = scrollEvents.v0(scheduler).o0(SchedulerProvider.mainThread());
        consumer = new TagActivityErrorConsumer(this, 1);
        final ConsumerAdapter scrollObserver = new ConsumerAdapter(consumer);
        scrollStream.t0(scrollObserver);
        disposables.add(scrollObserver);
        final o3_2 dismissEvents = ((EventChannels) eventChannelsLazy.getValue()).dismissEvents;
        Intrinsics.checkNotNullParameter("<this>", dismissEvents);
        final o3_2 dismissStream = dismissEvents.v0(scheduler).o0(SchedulerProvider.mainThread());
        consumer = new TagActivityErrorConsumer(this, 2);
        final ConsumerAdapter dismissObserver = new ConsumerAdapter(consumer);
        dismissStream.t0(dismissObserver);
        disposables.add(dismissObserver);
        final o3_2 touchEvents = ((EventChannels) eventChannelsLazy.getValue()).touchEvents;
        Intrinsics.checkNotNullParameter("<this>", touchEvents);
        final o3_2 touchStream = touchEvents.v0(scheduler).o0(SchedulerProvider.mainThread());
        consumer = new TagActivityErrorConsumer(this, 3);
        final ConsumerAdapter touchObserver = new ConsumerAdapter(consumer);
        touchStream.t0(touchObserver);
        disposables.add(touchObserver);
        final o3_2 errorEvents = ((EventChannels) eventChannelsLazy.getValue()).errorEvents;
        Intrinsics.checkNotNullParameter("<this>", errorEvents);
        final o3_2 errorStream = errorEvents.v0(scheduler).o0(SchedulerProvider.mainThread());
        consumer = new TagActivityErrorConsumer(this, 4);
        final ConsumerAdapter errorObserver = new ConsumerAdapter(consumer);
        errorStream.t0(errorObserver);
        disposables.add(errorObserver);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // super.onDestroy() runs first, then every stored observer is disposed. Clearing the list
        // afterwards drops the references to the disposed observers.
        for (final Disposable disposable : (ArrayList<Disposable>) this.disposables)
        {
            disposable.dispose();
        }
        this.disposables.clear();
    }
}
