/*
 * Handles completion of the remote config fetch; a failed task does nothing. On success it reads
 * the version-info JSON and parses it into VersionInfo with snake_case field names. It then fills
 * in the running version and the stored last fetch date. When validateAppUpdate accepts the
 * result, it saves the current time as the last fetch date and posts an Event carrying the force
 * flag to the view model's updateEvents.
 */
package app.startup;

import android.content.Context;
import android.util.Log;

import json.JsonMapper;
import json.JsonMapperBuilder;
import json.JsonNamingStrategy;

import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.VersionInfo;
import com.pelvavio.safieviewer.data.model.VersionInfoKt;

import util.AppUtils;

import app.remoteconfig.ConfigValueCache;
import app.remoteconfig.RemoteConfigValues;

import tasks.ConfigTaskResult;
import tasks.OnCompleteListener;

import config.RemoteConfigComponents;

public final class VersionCheckListener implements OnCompleteListener {
    public final Context context;
    public final RemoteConfigComponents configHolder;
    public final UpdateViewModel prefs;

    public VersionCheckListener(Context context, RemoteConfigComponents configHolder, UpdateViewModel prefs) {
        this.context = context;
        this.configHolder = configHolder;
        this.prefs = prefs;
    }

    @Override
    public final void onComplete(ConfigTaskResult result) {
        String key;
        if (result.isSuccessful()) {
            JsonMapperBuilder builder = new JsonMapperBuilder();
            builder.namingStrategy = JsonNamingStrategy.LOWER_CASE_WITH_UNDERSCORES;
            JsonMapper jsonMapper = builder.build();
            Context context = this.context;
            // Devices detected by isCcvDevice read a separate config key, so the two groups of
            // devices can receive different version info.
            if (AppUtils.isCcvDevice(context)) {
                key = "android_ccv_version_info";
            } else {
                key = "android_version_info";
            }
            RemoteConfigValues remoteConfigValues = this.configHolder.values;
            ConfigValueCache configCacheClient = remoteConfigValues.cache;
            String cachedValue = RemoteConfigValues.getValue(configCacheClient, key);
            // The fetched cache takes precedence, and defaults are read only when the cache has no
            // value. A key absent from both logs a warning and yields an empty string.
            if (cachedValue != null) {
                remoteConfigValues.setCachedValue(RemoteConfigValues.getCacheSnapshot(configCacheClient), key);
            } else {
                cachedValue = RemoteConfigValues.getValue(remoteConfigValues.defaults, key);
                if (cachedValue == null) {
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", new Object[]{"String", key}));
                    cachedValue = "";
                }
            }
            VersionInfo versionInfo = (VersionInfo) jsonMapper.fromJson(cachedValue, VersionInfo.class);
            // A null parse result ends processing without posting anything.
            if (versionInfo != null) {
                versionInfo.setCurrentVersion(AppUtils.getAppVersion(context));
                UpdateViewModel updateViewModel = this.prefs;
                versionInfo.setLastFetchDate(updateViewModel.preferences.getRemoteConfigLastFetchDate());
                if (VersionInfoKt.validateAppUpdate(versionInfo)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The last fetch date is overwritten only when an update is posted, so a
                    // rejected check leaves the earlier date in place for the next validation.
                    updateViewModel.preferences.putRemoteConfigLastFetchDate(currentTimeMillis);
                    updateViewModel.updateEvents.setValue(new Event<>(versionInfo.isForce()));
                }
            }
        }
    }
}
