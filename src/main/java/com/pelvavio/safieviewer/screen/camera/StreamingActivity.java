/*
 * Hosts the streaming screen for one Device taken from the launching intent. It picks a landscape
 * or portrait fragment by the current orientation and puts it in layout_container. onCreate also
 * attaches observers to the shared CameraViewModel's index and alert LiveData, and subscribes to
 * the error event stream, keeping that subscription in disposables so onDestroy can dispose it.
 * onResume and onWindowFocusChanged then adjust the system bars and action bar to match the
 * orientation.
 */
package com.pelvavio.safieviewer.screen.camera;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.activity.l_2;
import androidx.appcompat.app.a_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.w0_2;

import actionbar.ActionBarController;

import app.ui3.EventChannels;

import app.threads.SchedulerHolder;

import app.main.support.RateLimitErrorHandler;
import app.main.support.ViewModelSupplier;

import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.Device;

import contracts.StartForResultContract;

import io.reactivex.rxjava3.disposables.Disposable;

import app.startup.DependencyProvider;

import java.io.Serializable;
import java.util.ArrayList;

import lang.LazyMode;
import kotlin.Lazy;

import app.ui.callbacks.LiveDataObserver;

import app.schedulers.SchedulerProvider;

import app.observers.ConsumerAdapter;

import app.camera.CameraEventHandler;
import app.camera.CameraViewModel;
import app.camera.ScreenObserver;
import app.camera.SnapShotIntentFactory;
import app.camera.SwitchingCallback;

import util.AppUtils;
import util.CommonUtils;

/**
 * The Streaming Screen activity.
 */
public final class StreamingActivity extends a_2 {
    public static final int DEFAULT_FLAG;
    /**
     * Resolved once, on its first getValue; onCreate reads it for the voice-call check and for
     * both LiveData subscriptions.
     */
    public final Lazy viewModel = CommonUtils.lazy(LazyMode.NONE, new ViewModelSupplier(this, 1));
    /**
     * Holds the Rx subscriptions made in onCreate; onDestroy casts every entry to Disposable, so
     * nothing else may be added.
     */
    public final ArrayList disposables = new ArrayList<>();
    /**
     * Read as EventChannels in onCreate; its errorEvents stream feeds the rate-limit handler.
     */
    public final Lazy apiClient = CommonUtils.lazy(LazyMode.SYNCHRONIZED, new DependencyProvider(this, null, 17));
    public final androidx.activity.result.d_2 activityLauncher;

    static {
        DEFAULT_FLAG = 0;
        new SnapShotIntentFactory(3, 0);
    }

    public StreamingActivity() {
        StartForResultContract contract = new StartForResultContract();
        // Built while the activity is still being constructed, from a StartForResultContract and a
        // SwitchingCallback given this activity.
        activityLauncher = t(new SwitchingCallback(1, this), contract);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keep the screen on while streaming.
        getWindow().addFlags(128);
        n_2 binding = androidx.databinding.d_2.d(this, com.pelvavio.safieviewer.R.layout.activity_streaming);
        // EXTRA_TYPE may be missing, leaving type null; only the value voicecall changes the flow
        // below, and only the portrait fragment receives it.
        String type = getIntent().getStringExtra("EXTRA_TYPE");
        Intent intent = getIntent();
        Serializable serializable;
        // From API 33 the value comes from l_2.k(intent); older levels read EXTRA_DEVICE untyped
        // and drop anything that is not a Device, so both paths end with a Device or null.
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = l_2.k(intent);
        } else {
            serializable = intent.getSerializableExtra("EXTRA_DEVICE");
            if (!(serializable instanceof Device)) {
                serializable = null;
            }
        }
        Device device = (Device) serializable;
        // A missing or wrongly typed device stops onCreate with IllegalArgumentException instead
        // of showing an empty stream.
        if (device == null) {
            throw new IllegalArgumentException("deviceData is null");
        }
        // Defaults to 0 when EXTRA_TIMESTAMP is missing, and is passed on unchanged as
        // ARG_TIMESTAMP.
        long timestamp = getIntent().getLongExtra("EXTRA_TIMESTAMP", 0L);
        boolean landscape = AppUtils.isLandscape(this);
        Lazy viewModelLazy = this.viewModel;
        if (landscape) {
            // A voice call that is not yet connected is shown in portrait.
            if (java.util.Objects.equals(type, "voicecall") && !((CameraViewModel) viewModelLazy.getValue()).realtime) {
                // Orientation 1 is portrait; returning here skips the fragment and every
                // subscription, so onDestroy later finds disposables empty.
                setRequestedOrientation(1);
                return;
            }
        }
        b0_2 fragment;
        // Both fragments get the device and the timestamp; only the portrait one also gets the
        // type, so the landscape fragment never sees voicecall.
        if (landscape) {
            fragment = new StreamingLandscapeFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("ARG_DEVICE", device);
            arguments.putLong("ARG_TIMESTAMP", timestamp);
            fragment.setArguments(arguments);
        } else {
            fragment = new StreamingPortraitFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("ARG_DEVICE", device);
            arguments.putLong("ARG_TIMESTAMP", timestamp);
            arguments.putString("ARG_TYPE", type);
            fragment.setArguments(arguments);
        }
        w0_2 fragmentManager = z();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.j(com.pelvavio.safieviewer.R.id.layout_container, fragment, null);
        transaction.f();
        ((CameraViewModel) viewModelLazy.getValue()).indexLiveData.e(this, new ScreenObserver(0, this));
        androidx.lifecycle.b0_2 requestedOrientation = ((CameraViewModel) viewModelLazy.getValue()).alertLiveData;
        CameraEventHandler handler = new CameraEventHandler(2, this);
        requestedOrientation.e(this, new LiveDataObserver(8, handler));
        ArrayList disposables = this.disposables;
        o3_2 events = ((EventChannels) apiClient.getValue()).errorEvents;
        // The error stream passes through v0 with SchedulerHolder.DEFAULT and o0 with
        // SchedulerProvider.scheduler() before RateLimitErrorHandler, created with this activity,
        // consumes it.
        o3_2 observable = events.v0(SchedulerHolder.DEFAULT).o0(SchedulerProvider.scheduler());
        RateLimitErrorHandler consumer = new RateLimitErrorHandler(this, 2);
        ConsumerAdapter observer = new ConsumerAdapter(consumer);
        observable.t0(observer);
        // The observer is kept so onDestroy can dispose it; otherwise the subscription, whose
        // handler was given this activity, would outlive it.
        disposables.add(observer);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ArrayList disposables = this.disposables;
        for (Disposable disposable : (ArrayList<Disposable>) disposables) {
            disposable.dispose();
        }
        // Clearing means a later pass over the list disposes nothing a second time.
        disposables.clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes the activity directly rather than going through the superclass
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Landscape hides the action bar; portrait shows the status bars again, through
        // setSystemUiVisibility(0) below API 30 or WindowInsetsController from API 30, and then
        // shows the action bar.
        if (AppUtils.isLandscape(this)) {
            u3_2.G(this);
            ActionBarController actionBar = C();
            // C() may return null, so each use is checked first.
            if (actionBar != null) {
                actionBar.hide();
            }
        } else {
            if (Build.VERSION.SDK_INT < 30) {
                getWindow().getDecorView().setSystemUiVisibility(0);
            } else {
                WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.show(WindowInsets.Type.statusBars());
                }
            }
            ActionBarController actionBar = C();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only landscape repeats the call made in onResume; portrait does nothing on a focus
        // change.
        if (AppUtils.isLandscape(this)) {
            u3_2.G(this);
        }
    }
}
