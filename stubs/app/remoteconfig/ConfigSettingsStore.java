// Stand-in for com.google.firebase.remoteconfig.internal.ConfigMetadataClient under the shipped build's name: the
// settings (fetch timeout, minimum fetch interval, last fetch time) kept in SharedPreferences.
package app.remoteconfig;

import android.content.SharedPreferences;

public class ConfigSettingsStore {
    public final SharedPreferences preferences;

    public ConfigSettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setConfigSettings(long fetchTimeoutInSeconds, long minimumFetchIntervalInSeconds) {
        preferences.edit()
                .putLong("fetch_timeout_in_seconds", fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", minimumFetchIntervalInSeconds)
                .commit();
    }
}
