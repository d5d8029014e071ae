package com.pelvavio.safieviewer.screen.user_settings.my_page;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.a_2;
import androidx.fragment.app.FragmentManager;

import actionbar.ActionBarController;

import background.BackgroundSchedulers;


import com.google.android.gms.internal.measurement.o3_2;

import contracts.StartActivityContract;

import io.reactivex.rxjava3.disposables.Disposable;

import app.main.support.RateLimitErrorHandler;

import app.ui3.EventChannels;

import fragments.FragmentTransactionHelper;

import app.snapshot.DependencyProvider;

import java.util.ArrayList;
import java.util.Arrays;

import lazy.LazyMode;
import kotlin.Lazy;

import observers.ConsumerAdapter;

import schedulers.SchedulerProvider;

import util.Checks;
import util.LazyFactory;

/**
 * My-page host. It shows the page in-app as a fragment, or opens it through an ACTION_VIEW intent.
 */
public final class MyPageActivity extends a_2 {
    public static final int REQUEST_CODE = 0;
    public final Lazy viewModel;
    /**
     * Holds every subscription made in onCreate; onDestroy disposes and clears them.
     */
    public final ArrayList subscriptions = new ArrayList<>();

    public MyPageActivity() {
        viewModel = LazyFactory.create(LazyMode.SYNCHRONIZED, new DependencyProvider(this, 19));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.pelvavio.safieviewer.R.layout.activity_user_settings_mypage);
        setTitle(getString(com.pelvavio.safieviewer.R.string.user_setting_my_page_list));
        ActionBarController actionBarController = C();
        if (actionBarController != null) {
            actionBarController.setHomeAsUpEnabled(true);
        }

        ArrayList subscriptions = this.subscriptions;
        o3_2 errorEvents = ((EventChannels) viewModel.getValue()).errorEvents;
        Checks.checkParameter("<this>", errorEvents);
        // The chain is given the default background scheduler and then the main-thread scheduler
        // before the rate-limit handler is attached.
        o3_2 observable = errorEvents.v0(BackgroundSchedulers.DEFAULT).o0(SchedulerProvider.mainThread());
        RateLimitErrorHandler errorConsumer = new RateLimitErrorHandler(this, 10);
        ConsumerAdapter observer = new ConsumerAdapter(errorConsumer);
        observable.t0(observer);
        // Kept here so onDestroy can dispose it. onDestroy casts each entry to Disposable, so
        // anything added must be one.
        subscriptions.add(observer);

        // Exactly one path runs: the return after the fragment transaction skips the intent.
        if (Checks.isCcvFlavor(this)) {
            if (savedInstanceState == null) {
                androidx.fragment.app.w0_2 fragmentManager = z();
                androidx.fragment.app.a_2 transaction = FragmentTransactionHelper.begin(fragmentManager, fragmentManager);
                transaction.g(com.pelvavio.safieviewer.R.id.containerLayout, new MyPageFragment(), null, 1);
                transaction.e(false);
            }
            return;
        }
        // Otherwise the page is opened in an external browser.
        String url = String.format("https://%sviewer.example/mypage/home", Arrays.copyOf(new Object[]{""}, 1));
        Checks.checkExpression("format(this, *args)", url);
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        StartActivityContract contract = new StartActivityContract();
        // The intent goes through a registered launcher, not through startActivity; back from the
        // browser, this screen, which shows nothing itself, closes. A recreated screen registers
        // again for that result but does not open the browser a second time.
        androidx.activity.result.d_2 launcher = t(result -> finish(), contract);
        if (savedInstanceState == null) {
            launcher.a(intent);
        }
    }

    /**
     * Any menu item, the up arrow included, finishes the activity.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkParameter("item", item);
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ArrayList subscriptions = this.subscriptions;
        // Clearing afterwards means a repeated call has nothing left to dispose.
        for (Disposable subscription : (ArrayList<Disposable>) subscriptions) {
            subscription.dispose();
        }
        subscriptions.clear();
    }
}
