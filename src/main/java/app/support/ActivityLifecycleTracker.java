/*
 * Application lifecycle callbacks that require non-null arguments in every callback. On start they
 * also wrap the activity in an Event and pass it to startEvents through its i method. The other
 * callbacks do nothing beyond those argument checks.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.d0_2;

import com.pelvavio.safieviewer.data.model.Event;

import core.Checks;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Receives one new Event per onActivityStarted call, so each restart of an activity produces a
     * fresh Event.
     */
    public final d0_2 startEvents = new d0_2();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Checks.requireParameter("activity", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Checks.requireParameter("activity", activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Checks.requireParameter("activity", activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Checks.requireParameter("activity", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Checks.requireParameter("activity", activity);
        Checks.requireParameter("outState", outState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Checks.requireParameter("activity", activity);
        startEvents.i(new Event<>(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Checks.requireParameter("activity", activity);
    }

}
