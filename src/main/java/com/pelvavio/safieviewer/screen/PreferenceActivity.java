/*
 * Hosts the account settings screen inside the activity_preference layout. AccountSettingsFragment
 * is added only on a fresh start, so a recreated activity keeps the fragment instance the
 * framework restored. The activity also subscribes to the errorEvents stream of a lazily resolved
 * EventChannels and hands each error to a RateLimitErrorHandler built with this activity. That
 * subscription is stored in disposables and disposed in onDestroy. Menu item selections are passed
 * to u3_2.U.
 */
package com.pelvavio.safieviewer.screen;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.v0_2;

import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.user_settings.account_settings.AccountSettingsFragment;

import app.startup.DependencyProvider;

import fragments.FragmentTransactionHelper;

import app.main.support.RateLimitErrorHandler;

import hc.i0_2;

import hj.c_2;

import java.util.ArrayList;

import oj.a_2;

import sb.b_2;

import app.ui3.EventChannels;

import tj.e_2;

import kotlin.Lazy;
import yj.LazyThreadSafetyMode;

/**
 * Preference画面用アクティビティ
 */
public final class PreferenceActivity extends androidx.appcompat.app.a_2 {

    /**
     * Holds the observers created in onCreate; onDestroy casts every entry to Disposable, so only
     * Disposable objects may be added.
     */
    public final ArrayList disposables = new ArrayList();
    /**
     * SYNCHRONIZED makes sure the instance is built only once even if several threads read it
     * first; it is cast to EventChannels below.
     */
    public final Lazy settingsLazy = i0_2.S(LazyThreadSafetyMode.SYNCHRONIZED, new
            DependencyProvider(this, null, 8));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference);
        b_2 supportActionBar = this.C();
        if (supportActionBar != null) {
            supportActionBar.y(true);
        }

        // A non-null bundle means the activity is being restored, and adding again would stack a
        // second AccountSettingsFragment in layoutPreference.
        if (savedInstanceState == null) {
            int companion = AccountSettingsFragment.Companion;

            v0_2 fragmentManager = this.z();
            androidx.fragment.app.a_2 transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
            // The tag AccountSettingsFragment lets the fragment be found by tag later.
            transaction.g(R.id.layoutPreference, new AccountSettingsFragment(), "AccountSettingsFragment", 1);
            transaction.e(false);
        }


        // The first getValue builds the value from the DependencyProvider, and the result must be
        // an EventChannels.
        o3_2 errorEvents = ((EventChannels) this.settingsLazy.getValue()).errorEvents;
        o3_2 observable = errorEvents.v0(e_2.a).o0(c_2.a());
        // RateLimitErrorHandler gets this activity, so the handler keeps a reference to the
        // activity for as long as the subscription lives.
        a_2 observer = new a_2(new RateLimitErrorHandler(this, 1));
        observable.t0(observer);
        // Kept so onDestroy can dispose it and cut that reference when the activity ends.
        this.disposables.add(observer);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The error subscription ends with the activity, as on the other activities.
        for (io.reactivex.rxjava3.disposables.Disposable disposable : (ArrayList<io.reactivex.rxjava3.disposables.Disposable>) this.disposables) {
            disposable.dispose();
        }
        // Clearing after disposing leaves the list without already-ended subscriptions.
        this.disposables.clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The result of u3_2.U decides whether the selection counts as handled.
        return u3_2.U(this, item);
    }

}
