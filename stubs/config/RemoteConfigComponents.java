// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig under the name the version check uses
// (wd.b_2 is the same class under its other shipped name and extends this one): client = the fetch handler,
// executor = the background executor, values = the get-parameter handler over the activated and default caches.
package config;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.remoteconfig.ConfigSettingsStore;
import app.remoteconfig.RemoteConfigClient;
import app.remoteconfig.RemoteConfigValues;

public class RemoteConfigComponents {
    public final ExecutorService executor;
    public final RemoteConfigClient client;
    public final RemoteConfigValues values;
    public final ConfigSettingsStore settingsStore;

    protected RemoteConfigComponents(Context context, xd.i_2 handler) {
        this.executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "remote-config");
            t.setDaemon(true);
            return t;
        });
        this.settingsStore = new ConfigSettingsStore(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        this.client = new RemoteConfigClient(settingsStore, new xd.d_2(), executor);
        this.values = handler;
    }
}
