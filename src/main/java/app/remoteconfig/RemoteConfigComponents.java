/*
 * Builds an n_2 from the constructor's inputs and keeps each input in a field. Most of these
 * fields are typed Object, so readers must cast them back. The namespace is always "firebase".
 */
package app.remoteconfig;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import app.remoteconfig.d_2;
import app.remoteconfig.h_2;
import app.remoteconfig.k_2;
import app.remoteconfig.n_2;

public final class RemoteConfigComponents {
    public Object realtimeHandler;
    public Object listeners = new LinkedHashSet<>();
    public Object firebaseApp;
    public Object fetchHandler;
    public Object installations;
    public Object analyticsConnector;
    public Object context;
    public String namespace;
    public Object settingsStore;
    public Object executor;

    public RemoteConfigComponents(sb.g_2 firebaseApp, od.d_2 installations, h_2 fetchHandler, d_2 analyticsConnector, Context context, k_2 settingsStore, ScheduledExecutorService executor) {
        // This runs after the field initializer, so listeners already holds a LinkedHashSet. n_2
        // receives the same set object that the listeners field keeps.
        realtimeHandler = new n_2(firebaseApp, installations, fetchHandler, analyticsConnector, context, (Set) listeners, settingsStore, executor);
        this.firebaseApp = firebaseApp;
        this.fetchHandler = fetchHandler;
        this.installations = installations;
        this.analyticsConnector = analyticsConnector;
        this.context = context;
        this.namespace = "firebase";
        this.settingsStore = settingsStore;
        this.executor = executor;
    }
}
