/*
 * Sets up the process-wide Application: it starts the Koin container once, lazily resolves three
 * dependencies through DependencyProvider, gets the remote config instance and applies settings to
 * it, and registers an activity tracker. A process-lifecycle observer ties these together. On each
 * process start it launches a version-info fetch using the remote config and the UpdateViewModel,
 * and pushes three preference values to analytics as user properties. openMarket sends the user to
 * a store listing chosen by p0_2.W.
 */
package com.pelvavio.safieviewer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.emoji2.text.y_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.di.IndexedLambda;
import app.runtime.PushLabelViewHolder;
import app.startup.DependencyProvider;
import app.startup.FetchVersionInfoCoroutine;
import app.startup.StartupHandler;
import app.startup.UpdateViewModel;
import app.support.ActivityLifecycleTracker;
import app.ui.callbacks.LiveDataObserver;

import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;

import ei.c0_2;

import hc.i0_2;
import hc.p0_2;

import lm.a_2;

import q8.l_2;

import wd.b_2;
import wd.j_2;

import z7.n_2;

public final class PelvavioViewerApp extends Application {
    /**
     * Assigned in onCreate only after the lifecycle observer is added; onStart fails through
     * p0_2.N0 if it is still unset when a start is dispatched.
     */
    public b_2 remoteConfig;
    public final ActivityLifecycleTracker activityTracker = new ActivityLifecycleTracker();
    /**
     * Each Lazy is built on its first getValue in SYNCHRONIZED mode, so concurrent first reads
     * share one instance. The DependencyProvider index (0, 1, 2) selects what is resolved, and
     * callers cast the results to UpdateViewModel, CommonPreference and AnalyticsManager.
     */
    public final kotlin.Lazy mainViewModel = i0_2.S(yj.g_2.SYNCHRONIZED, new DependencyProvider(this, null, 0));
    public final kotlin.Lazy commonPreference = i0_2.S(yj.g_2.SYNCHRONIZED, new DependencyProvider(this, null, 1));
    public final kotlin.Lazy analyticsManager = i0_2.S(yj.g_2.SYNCHRONIZED, new DependencyProvider(this, null, 2));
    public boolean dialogShown;
    public AlertDialog alertDialog;
    public Activity currentActivity;

    public static final void openMarket(PelvavioViewerApp pelvavioViewerApp) {
        String marketUrl;

        if (p0_2.W(pelvavioViewerApp)) {
            marketUrl = "market://details?id=com.example.cloudcamera";
        } else {
            marketUrl = "market://details?id=com.example.viewer";
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(marketUrl));
        // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK;
        // without it startActivity throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pelvavioViewerApp.startActivity(intent);
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            // Its invoke receives the new Koin application and supplies the declarations before
            // a.i() runs on it.
            StartupHandler koinDeclaration = new StartupHandler(this, 0);
            // Koin may only be started once per process
            synchronized (l_2.b0) {
                a_2 koinApplication = new a_2();
                // A second start in the same process throws v6.f_2 instead of replacing the global
                // in l_2.c0. Holding the lock on l_2.b0 makes the check and the assignment one
                // step.
                if (l_2.c0 != null) {
                    throw new v6.f_2("A Koin Application has already been started", 4);
                }
                l_2.c0 = koinApplication.a;
                koinDeclaration.invoke(koinApplication);
                koinApplication.a.i();
            }
            // The observers are added on the first onStart only; every onStart launches another
            // version fetch.
            ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                private boolean observersAdded;

                @Override
                public final void onStart(LifecycleOwner owner) {
                    if (!observersAdded) {
                        observersAdded = true;
                        PelvavioViewerApp.this.activityTracker.startEvents.e(owner, new LiveDataObserver(1, new StartupHandler(PelvavioViewerApp.this, 1)));
                        ((UpdateViewModel) PelvavioViewerApp.this.mainViewModel.getValue()).updateEvents.observe(owner, new LiveDataObserver(1, new StartupHandler(PelvavioViewerApp.this, 2)));
                    }
                    UpdateViewModel updateViewModel = (UpdateViewModel) PelvavioViewerApp.this.mainViewModel.getValue();
                    b_2 firebaseRemoteConfig = PelvavioViewerApp.this.remoteConfig;
                    if (firebaseRemoteConfig == null) {
                        p0_2.N0("firebaseRemoteConfig");
                        throw null;
                    }
                    FetchVersionInfoCoroutine fetchVersionInfo = new FetchVersionInfoCoroutine(firebaseRemoteConfig, PelvavioViewerApp.this, updateViewModel, null);
                    c0_2.I(updateViewModel.scope, null, 0, fetchVersionInfo, 3);
                    ((AnalyticsManager) PelvavioViewerApp.this.analyticsManager.getValue()).setUserProperty(AnalyticsManager.Property.DeviceListMode.Companion.from(((CommonPreference) PelvavioViewerApp.this.commonPreference.getValue()).getDeviceListStyle()));
                    ((AnalyticsManager) PelvavioViewerApp.this.analyticsManager.getValue()).setUserProperty(AnalyticsManager.Property.RealtimeMode.Companion.from(((CommonPreference) PelvavioViewerApp.this.commonPreference.getValue()).getIsUpdateThumbnailRealtime()));
                    ((AnalyticsManager) PelvavioViewerApp.this.analyticsManager.getValue()).setUserProperty(AnalyticsManager.Property.DeviceListSortMethod.Companion.from(((CommonPreference) PelvavioViewerApp.this.commonPreference.getValue()).getCameraListSortMode()));
                }
            });
            registerActivityLifecycleCallbacks(this.activityTracker);

            // The remote config instance is taken from firebaseApp's component registry d through
            // the j_2 component, then stored in remoteConfig.
            sb.g_2 firebaseApp = sb.g_2.b();
            firebaseApp.a();
            j_2 component = (j_2) firebaseApp.d.a(j_2.class);
            b_2 instance = component.c();
            p0_2.q("getInstance()", instance);
            this.remoteConfig = instance;

            // IndexedLambda fills a fresh wd.g_2 builder, which is then wrapped in y_2 as the
            // settings object.
            IndexedLambda remoteConfigParser = IndexedLambda.INSTANCE;
            wd.g_2 configBuilder = new wd.g_2();
            remoteConfigParser.invoke(configBuilder);
            y_2 settings = new y_2(configBuilder);
            b_2 firebaseRemoteConfig = this.remoteConfig;
            if (firebaseRemoteConfig == null) {
                p0_2.N0("firebaseRemoteConfig");
                throw null;
            }
            // The config, the tag 3 and the settings are bundled in PushLabelViewHolder and handed
            // to n_2.d together with the config's b field.
            PushLabelViewHolder pushLabelViewHolder = new PushLabelViewHolder(firebaseRemoteConfig, 3, settings);
            n_2.d(firebaseRemoteConfig.b, pushLabelViewHolder);
        } catch (Throwable thrown) {
            // Any Throwable from setup is rethrown unchanged; sneakyThrow never returns, so this
            // throw itself is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original Throwable propagates with its real type,
        // checked or not.
        throw (T) thrown;
    }
}
