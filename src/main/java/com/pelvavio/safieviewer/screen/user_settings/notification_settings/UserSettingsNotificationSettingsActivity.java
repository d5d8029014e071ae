/*
 * Hosts the notification settings screen by setting its layout and title. On first creation it
 * adds a UserSettingsNotificationSettingsFragment that carries the Services read from the
 * launching intent. It also subscribes to the errorEvents stream of the EventChannels from
 * servicesHolder and hands each event to a RateLimitErrorHandler. That subscription is kept in
 * disposables until onDestroy disposes it.
 */
package com.pelvavio.safieviewer.screen.user_settings.notification_settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.internal.measurement.o3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.UserInformation;

import app.fragment.FragmentTransactionHelper;
import app.main.support.RateLimitErrorHandler;
import app.settings.notification.ServicesFromActivityIntent;
import app.snapshot.DependencyProvider;
import app.ui3.EventChannels;

import hc.i0_2;

import sb.b_2;

import kotlin.Lazy;
import yj.g_2;
import yj.m_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class UserSettingsNotificationSettingsActivity extends androidx.appcompat.app.a_2 {
    /**
     * Holds the subscriptions opened in onCreate; each one keeps a handler that references this
     * activity until onDestroy disposes it.
     */
    public final ArrayList disposables = new ArrayList();
    /**
     * Supplies the Services from the launching intent; it is read only when the fragment is first
     * added.
     */
    public final m_2 servicesArgs = new m_2(new ServicesFromActivityIntent(this));

    /**
     * Supplies the EventChannels whose errorEvents are observed; it is built on first access and
     * reused after that.
     */
    public final Lazy servicesHolder = i0_2.S(g_2.SYNCHRONIZED, new DependencyProvider(this, 0));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_user_settings_notification_settings);
        setTitle(getString(R.string.user_setting_notification_ai_service));
        b_2 supportActionBar = C();
        if (supportActionBar != null) {
            supportActionBar.y(true);
        }
        // On recreation the FragmentManager restores the existing fragment, so adding another one
        // here would put a duplicate in containerLayout.
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.a_2 beginTransaction = FragmentTransactionHelper.beginTransaction(supportFragmentManager, supportFragmentManager);
            UserInformation.Services services = (UserInformation.Services) servicesArgs.getValue();
            Fragment fragment = new UserSettingsNotificationSettingsFragment();
            Bundle arguments = new Bundle();
            // Storing Services as a Serializable argument lets it survive when the system
            // recreates the fragment from its saved arguments.
            arguments.putSerializable("ARG_SERVICES", services);
            fragment.setArguments(arguments);
            beginTransaction.g(R.id.containerLayout, fragment, null, 1);
            beginTransaction.e(false);
        }

        // Handle error events on the main thread while the activity is alive
        ArrayList arrayList = disposables;
        o3_2 errorEvents = ((EventChannels) this.servicesHolder.getValue()).errorEvents;
        o3_2 compose = errorEvents.v0(tj.e_2.a).o0(hj.c_2.a());
        RateLimitErrorHandler errorHandler = new RateLimitErrorHandler(this, 13);
        oj.a_2 consumer = new oj.a_2(errorHandler);
        compose.t0(consumer);
        // The consumer is recorded so that onDestroy can dispose it.
        arrayList.add(consumer);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ArrayList arrayList2 = this.disposables;
        // Disposes every recorded subscription, so no error event reaches the handler after the
        // activity is destroyed.
        for (Iterator it = arrayList2.iterator(); ; ) {
            if (!it.hasNext()) {
                break;
            } else {
                ((io.reactivex.rxjava3.disposables.Disposable) it.next()).dispose();
            }
        }
        // Clearing the list drops the disposed consumers so the activity does not keep them.
        this.disposables.clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every selected item finishes the activity, whatever its id.
        finish();
        return super.onOptionsItemSelected(item);
    }

    public static final int DEFAULT_INDEX = 0;
}
