/*
 * Hosts the withdrawal screen. On a fresh start it adds a WithdrawFragment into layout_withdraw
 * under the tag "WithdrawFragment", and it observes the view model's error events for as long as
 * it lives. The observer added in onCreate is stored in disposables and disposed in onDestroy, so
 * those two callbacks must stay paired. Handling of menu items is passed to u3_2.U.
 */
package com.pelvavio.safieviewer.screen.user_settings.withdraw;

import app.fragments.FragmentTransactionHelper;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.a_2;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;

import runtime.Intrinsics;
import runtime.LazyKt;

import app.snapshot.DependencyProvider;

import scheduling.SchedulerProvider;

import java.util.ArrayList;

import io.reactivex.rxjava3.disposables.Disposable;

import actionbar.ActionBarController;

import workers.WorkerSchedulers;

import kotlin.Lazy;
import lazy.LazyThreadSafetyMode;

import app.ui3.EventChannels;

import app.main.support.RateLimitErrorHandler;

import observers.ConsumerAdapter;

public final class WithdrawActivity extends a_2 {
    /**
     * Provided lazily by DependencyProvider and read as an EventChannels. onCreate subscribes to
     * its errorEvents stream.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 26));
    /**
     * Keeps each error-event observer subscribed in onCreate, for onDestroy to dispose. One entry is
     * added per onCreate.
     */
    public final ArrayList disposables = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_withdraw);
        ActionBarController actionBarController = C();
        if (actionBarController != null) {
            actionBarController.setHomeButtonEnabled(true);
        }
        // This runs only without saved state. After recreation the fragment is restored from that
        // state, and adding it again would put a second copy in the container.
        if (bundle == null) {
            androidx.fragment.app.w0_2 supportFragmentManager = z();
            androidx.fragment.app.a_2 transaction = FragmentTransactionHelper.beginTransaction(supportFragmentManager, supportFragmentManager);
            transaction.j(R.id.layout_withdraw, new WithdrawFragment(), "WithdrawFragment");
            transaction.e(false);
        }
        ArrayList list = this.disposables;
        o3_2 errorEvents = ((EventChannels) this.viewModel.getValue()).errorEvents;
        Intrinsics.checkNotNullParameter("<this>", errorEvents);
        // Error events are handled on the main thread; the subscription is kept until onDestroy
        o3_2 observable = errorEvents.v0(WorkerSchedulers.background).o0(SchedulerProvider.mainThread());
        ConsumerAdapter observer = new ConsumerAdapter(new RateLimitErrorHandler(this, 16));
        observable.t0(observer);
        list.add(observer);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ArrayList list = this.disposables;
        // The raw list is cast to Disposable, so every entry must be one. Disposing stops error
        // delivery to the destroyed activity, and clearing the list keeps an entry from being
        // disposed twice.
        for (Disposable disposable : (ArrayList<Disposable>) list) {
            disposable.dispose();
        }
        list.clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter("item", item);
        return u3_2.U(this, item);
    }
}
