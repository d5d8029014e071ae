/*
 * Hosts the account settings top fragment in container_layout and shows an up button that closes
 * the activity. onCreate adds the fragment only on a fresh start and subscribes to the session's
 * errorEvents. That subscription's consumer, a ConsumerAdapter wrapping RateLimitErrorHandler, is
 * kept in disposables so onDestroy can dispose it and empty the list.
 */
package com.pelvavio.safieviewer.screen.user_settings.account_settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.a_2;
import androidx.fragment.app.w0_2;

import com.google.android.gms.internal.measurement.o3_2;
import com.pelvavio.safieviewer.R;

import java.util.ArrayList;
import java.util.Iterator;

import actionbar.ActionBarController;

import app.ui3.EventChannels;

import consumers.ConsumerAdapter;

import io.reactivex.rxjava3.disposables.Disposable;

import fragments.FragmentTransactionHelper;

import lazy.LazyMode;
import kotlin.Lazy;

import mainthread.SchedulerProvider;

import scheduling.BackgroundScheduler;

import app.snapshot.DependencyProvider;

import app.main.support.RateLimitErrorHandler;

import util.Checks;
import util.Lazies;

public final class AccountSettingsTopActivity extends a_2 {
    /**
     * May hold only Disposable items, because onDestroy casts every element to that type.
     */
    public final ArrayList disposables = new ArrayList();
    /**
     * Lazily yields the EventChannels whose errorEvents stream is watched.
     */
    public final Lazy sessionComponent;

    public AccountSettingsTopActivity() {
        Lazy S6;
        S6 = Lazies.lazy(LazyMode.SYNCHRONIZED, new DependencyProvider(this, 11));
        this.sessionComponent = S6;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_account_settings_top);
        setTitle(getString(R.string.user_setting_account_setting));
        ActionBarController actionBar = C();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        w0_2 fragmentManager = z();
        androidx.fragment.app.a_2 transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
        // A null bundle means a fresh start; after recreation the fragment manager restores the
        // existing fragment, so adding another would stack a duplicate.
        if (bundle == null) {
            transaction.g(R.id.container_layout, new AccountSettingsTopFragment(), null, 1);
            transaction.e(false);
        }
        ArrayList arrayList = this.disposables;
        o3_2 errorEvents = ((EventChannels) this.sessionComponent.getValue()).errorEvents;
        Checks.checkNotNullParameter("<this>", errorEvents);
        // The stream is chained with BackgroundScheduler.IO and the main-thread scheduler before
        // the consumer is attached.
        o3_2 observable = errorEvents.v0(BackgroundScheduler.IO).o0(SchedulerProvider.mainThread());
        RateLimitErrorHandler rateLimitErrorHandler = new RateLimitErrorHandler(this, 9);
        ConsumerAdapter consumer = new ConsumerAdapter(rateLimitErrorHandler);
        observable.t0(consumer);
        // Kept so onDestroy can dispose this subscription.
        arrayList.add(consumer);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Iterator it = this.disposables.iterator();
        while (it.hasNext()) {
            ((Disposable) it.next()).dispose();
        }
        // Clearing after disposal leaves nothing to dispose a second time.
        this.disposables.clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Checks.checkNotNullParameter("item", menuItem);
        // Any selected item, not only the up button, closes the activity before the super call.
        finish();
        return super.onOptionsItemSelected(menuItem);
    }
}
