/*
 * Hosts AiAppSettingFragment and routes the view model's error events to a rate-limit error
 * handler. On a fresh start, onCreate builds the fragment with the SettingDetail read from the
 * screen arguments under ARG_SETTING and adds it to containerLayout. After recreation, the
 * fragment the system restores is left in place. Every subscription made in onCreate is stored in
 * subscriptions and disposed in onDestroy. Any options item closes the screen.
 */
package com.pelvavio.safieviewer.screen.user_settings.notification_settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.a_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentManager;

import actionbar.ActionBarController;

import app.viewmodel.settings.ScreenArgumentProvider;

import app.auth3.MfaSettingsHelper;

import background.BackgroundSchedulers;

import com.google.android.gms.internal.measurement.o3_2;
import com.pelvavio.safieviewer.data.model.SettingDetail;

import io.reactivex.rxjava3.disposables.Disposable;

import app.main.support.RateLimitErrorHandler;

import app.ui3.EventChannels;

import fragments.FragmentTransactionHelper;

import app.snapshot.DependencyProvider;

import java.util.ArrayList;

import lazy.LazyFacade;
import lazy.LazyMode;
import kotlin.Lazy;

import observers.ConsumerAdapter;

import schedulers.SchedulerProvider;

import util.Checks;
import util.LazyFactory;

public final class AiAppSettingActivity extends a_2 {
    public static final MfaSettingsHelper Companion = new MfaSettingsHelper(3, 0);
    /**
     * Read through ScreenArgumentProvider mode 5, and only on a fresh start, when the fragment is
     * built.
     */
    public final LazyFacade settingDetail;
    /**
     * A raw list; onDestroy casts each entry to Disposable and disposes it.
     */
    public final ArrayList subscriptions;
    /**
     * Its value is used as EventChannels, so the provider must yield that type.
     */
    public final Lazy viewModel;

    public AiAppSettingActivity() {
        ScreenArgumentProvider argumentProvider = new ScreenArgumentProvider(5, this);
        settingDetail = new LazyFacade(argumentProvider);
        subscriptions = new ArrayList<>();
        viewModel = LazyFactory.create(LazyMode.SYNCHRONIZED, new DependencyProvider(this, 20));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.pelvavio.safieviewer.R.layout.activity_ai_app_setting);
        setTitle(getString(com.pelvavio.safieviewer.R.string.user_setting_notification_ai_app));
        ActionBarController actionBarController = C();
        if (actionBarController != null) {
            actionBarController.setHomeAsUpEnabled(true);
        }

        if (savedInstanceState == null) {
            androidx.fragment.app.w0_2 fragmentManager = z();
            androidx.fragment.app.a_2 transaction = FragmentTransactionHelper.begin(fragmentManager, fragmentManager);
            int requestCode = AiAppSettingFragment.requestCode;
            SettingDetail detail = (SettingDetail) settingDetail.getValue();
            b0_2 fragment = new AiAppSettingFragment();
            Bundle arguments = new Bundle();
            // The detail may be null. The fragment turns both switches off when the detail or one
            // of its flags is null.
            arguments.putSerializable("ARG_SETTING", detail);
            fragment.g0(arguments);
            // A new fragment is added into containerLayout, with no tag, only on a fresh start;
            // after recreation the restored fragment is kept.
            transaction.g(com.pelvavio.safieviewer.R.id.containerLayout, fragment, null, 1);
            transaction.e(false);
        }

        ArrayList subscriptions = this.subscriptions;
        // Errors go to RateLimitErrorHandler mode 11, first on the default background scheduler and then
        // on the main-thread scheduler.
        o3_2 errorEvents = ((EventChannels) viewModel.getValue()).errorEvents;
        Checks.checkParameter("<this>", errorEvents);
        o3_2 observable = errorEvents.v0(BackgroundSchedulers.DEFAULT).o0(SchedulerProvider.mainThread());
        RateLimitErrorHandler errorConsumer = new RateLimitErrorHandler(this, 11);
        ConsumerAdapter observer = new ConsumerAdapter(errorConsumer);
        observable.t0(observer);
        // Kept so onDestroy can dispose it; every entry must be a Disposable.
        subscriptions.add(observer);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkParameter("item", item);
        // Every menu item, not only home, finishes the activity; the superclass result is still
        // returned.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ArrayList subscriptions = this.subscriptions;
        // Each subscription is disposed before the list is cleared, so a later pass finds nothing
        // to dispose twice.
        for (Disposable subscription : (ArrayList<Disposable>) subscriptions) {
            subscription.dispose();
        }
        subscriptions.clear();
    }
}
