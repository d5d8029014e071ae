/*
 * Unlike the later setup screens, it reads no extras and passes no fragment arguments. Its only
 * state is the error-subscription list and the lazily looked-up view model: onCreate fills the
 * list, and onDestroy disposes every entry and empties it.
 */
package com.pelvavio.safieviewer.screen.camera_setup;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.a_2;
import androidx.fragment.app.w0_2;

import actionbar.ActionBarController;
import com.google.android.gms.internal.measurement.o3_2;
import com.pelvavio.safieviewer.R;
import app.main.support.RateLimitErrorHandler;
import app.onboarding.DependencyLookup;
import app.ui3.EventChannels;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import lazy.LazyMode;
import kotlin.Lazy;
import observer.ConsumerAdapter;
import scheduler.SchedulerHolder;
import support.Checks;
import support.Lazies;
import uischeduler.UiScheduler;

/**
 * First camera-setup screen. It adds CameraSetupTopFragment with no arguments, sets the title and
 * Up button, and subscribes to the top view model's error events, which onDestroy disposes. No
 * service is bound.
 */
public final class CameraSetupTopActivity extends a_2 {
    /**
     * Only onCreate adds to it, and each entry must be a Disposable for the loop in onDestroy.
     */
    public final ArrayList subscriptions = new ArrayList();
    /**
     * Looked up through DependencyLookup index 17 under SYNCHRONIZED mode, on its first read in
     * onCreate.
     */
    public final Lazy topViewModel$delegate = Lazies.lazy(LazyMode.SYNCHRONIZED, new DependencyLookup(this, 17));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_camera_setup_top);
        w0_2 fragmentManager = z();
        fragmentManager.getClass();
        // Here the fragment is constructed only when there is no saved state, so recreation keeps
        // the instance the fragment manager restored.
        if (bundle == null) {
            androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
            backStackRecord.g(R.id.containerLayout, new CameraSetupTopFragment(), null, 1);
            backStackRecord.e(false);
        }
        setTitle(getString(R.string.camera_setup_top_title));
        ActionBarController actionBarController = C();
        if (actionBarController != null) {
            actionBarController.setDisplayHomeAsUpEnabled(true);
        }
        ArrayList arrayList = this.subscriptions;
        o3_2 errorEvents = ((EventChannels) this.topViewModel$delegate.getValue()).errorEvents;
        Checks.checkParameterNotNull("<this>", errorEvents);
        // Error events pass through the background scheduler and then the UI scheduler before
        // reaching RateLimitErrorHandler index 7.
        o3_2 observable = errorEvents.v0(SchedulerHolder.background).o0(UiScheduler.get());
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(new RateLimitErrorHandler(this, 7));
        observable.t0(consumerAdapter);
        arrayList.add(consumerAdapter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        for (Disposable subscription : (ArrayList<Disposable>) this.subscriptions) {
            subscription.dispose();
        }
        this.subscriptions.clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Checks.checkParameterNotNull("item", menuItem);
        // Only this id closes the screen, yet true is returned for every item.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return true;
    }
}
