/*
 * Hosts the visitors notification screen. On first creation it adds a VisitorsSettingFragment
 * carrying the VisitorsSetting read by settingArgs under "ARG_SETTING". For the whole life of the
 * activity it sends errorEvents from the EventChannels to a RateLimitErrorHandler, and that
 * subscription is kept in disposables until onDestroy disposes it and clears the list.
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
import com.pelvavio.safieviewer.data.model.VisitorsSetting;

import app.fragment.FragmentTransactionHelper;
import app.main.support.RateLimitErrorHandler;
import app.snapshot.DependencyProvider;
import app.ui3.EventChannels;
import app.viewmodel.settings.ScreenArgumentProvider;

import hc.i0_2;

import sb.b_2;

import kotlin.Lazy;
import yj.g_2;
import yj.m_2;

import java.util.ArrayList;

public final class VisitorsSettingActivity extends androidx.appcompat.app.a_2 {

    /**
     * Supplies the VisitorsSetting from the launching intent; it is read only when the fragment is
     * first added.
     */
    public final m_2 settingArgs = new m_2(new ScreenArgumentProvider(9, this));

    /**
     * Holds the subscriptions opened in onCreate until onDestroy disposes them.
     */
    public final ArrayList disposables = new ArrayList();

    /**
     * Despite its name, this yields the EventChannels whose errorEvents are observed; it is built
     * on first access.
     */
    public final Lazy viewModel = i0_2.S(g_2.SYNCHRONIZED, new DependencyProvider(this, 0));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_visitors_setting);
        setTitle(getString(R.string.user_setting_notification_visitors));
        b_2 supportActionBar = C();

        if (supportActionBar != null)
            supportActionBar.y(true);

        // The FragmentManager restores the fragment on recreation, so it is only added the first time.
        if (bundle == null) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 beginTransaction = FragmentTransactionHelper.beginTransaction(supportFragmentManager, supportFragmentManager);

        VisitorsSetting setting = (VisitorsSetting) settingArgs.getValue();
        Fragment fragment = new VisitorsSettingFragment();
        Bundle arguments = new Bundle();
        // Storing the setting as a Serializable argument lets the fragment get it back when it is
        // recreated from saved arguments.
        arguments.putSerializable("ARG_SETTING", setting);
        fragment.setArguments(arguments);
        beginTransaction.g(R.id.containerLayout, fragment, null, 1);
        beginTransaction.e(false);
        }

        // Handle error events on the main thread while the activity is alive
        ArrayList arrayList = disposables;
        o3_2 errorEvents = ((EventChannels) viewModel.getValue()).errorEvents;
        o3_2 compose = errorEvents.v0(tj.e_2.a).o0(hj.c_2.a());
        RateLimitErrorHandler errorHandler = new RateLimitErrorHandler(this, 14);
        oj.a_2 consumer = new oj.a_2(errorHandler);
        compose.t0(consumer);
        // The consumer is kept so that onDestroy can dispose it.
        arrayList.add(consumer);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ArrayList arrayList2 = disposables;

        // Disposing each subscription stops error events from reaching a handler that references
        // the destroyed activity.
        for (Object disposable : arrayList2) {
            ((io.reactivex.rxjava3.disposables.Disposable) disposable).dispose();
        }

        // Clearing the list drops the disposed consumers.
        disposables.clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every selected item finishes the activity, whatever its id.
        this.finish();
        return super.onOptionsItemSelected(item);
    }

    public static final int DEFAULT_INDEX = 0;
}
