/*
 * Hosts the movie clip screen, titled from a lazily read value. It subscribes to the error events
 * of a shared EventChannels instance and handles each one with RateLimitErrorHandler. onCreate
 * keeps the subscription in disposables, and onDestroy disposes every entry and empties the list.
 * Menu items are passed on to a helper whose result is returned as is.
 */
package com.pelvavio.safieviewer.screen.media_clip.movie_clip;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.a_2;
import androidx.navigation.compose.l_2;

import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;

import app.runtime.LazyKt;
import app.runtime.Intrinsics;

import app.snapshot.DependencyProvider;

import app.schedulers.SchedulerProvider;

import java.util.ArrayList;
import java.util.Iterator;

import app.actionbar.ActionBarController;

import app.threads.SchedulerHolder;

import kotlin.Lazy;
import app.lazy.LazyThreadSafetyMode;
import app.lazy.LazyFacade;

import app.ui3.EventChannels;

import app.main.support.RateLimitErrorHandler;

import app.observers.ConsumerAdapter;

import io.reactivex.rxjava3.disposables.Disposable;

public final class MovieClipActivity extends a_2 {
    /** Read by the clip list's URL result handler before it starts this screen; the value is unused. */
    public static final int staticInit = 0;
    /**
     * Read once in onCreate to set the action bar title.
     */
    public final LazyFacade title = new LazyFacade(new l_2(27, this));
    /**
     * Holds each subscription made in onCreate until onDestroy disposes them; every entry must be
     * a Disposable, because onDestroy casts each one.
     */
    public final ArrayList disposables = new ArrayList();
    /**
     * SYNCHRONIZED mode means threads racing on first access still share one EventChannels
     * instance.
     */
    public final Lazy eventChannels = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 2));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_movie_clip);
        // C() can return null, so the up-arrow and the title are each set only when it does not.
        ActionBarController actionBar = C();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBarController actionBar2 = C();
        if (actionBar2 != null) {
            actionBar2.setTitle((String) this.title.getValue());
        }
        ArrayList arrayList = this.disposables;
        o3_2 errorEvents = ((EventChannels) this.eventChannels.getValue()).errorEvents;
        Intrinsics.checkNotNullParameter("<this>", errorEvents);
        // Events pass through two scheduler-taking calls, SchedulerHolder.DEFAULT and
        // SchedulerProvider.scheduler(), before subscription.
        o3_2 scheduledEvents = errorEvents.v0(SchedulerHolder.DEFAULT).o0(SchedulerProvider.scheduler());
        RateLimitErrorHandler rateLimitErrorHandler = new RateLimitErrorHandler(this, 8);
        // The same ConsumerAdapter object both receives events and is stored for disposal in
        // onDestroy.
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(rateLimitErrorHandler);
        scheduledEvents.t0(consumerAdapter);
        arrayList.add(consumerAdapter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ArrayList arrayList = this.disposables;
        // Each subscription is disposed, and then the list is cleared so a repeated call finds
        // nothing to dispose twice.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((Disposable) it.next()).dispose();
        }
        arrayList.clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter("item", menuItem);
        // Item handling is delegated entirely to u3_2.U, and its return value is passed through.
        return u3_2.U(this, menuItem);
    }
}
