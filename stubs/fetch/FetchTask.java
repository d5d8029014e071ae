// Stand-in for the fetch step of com.google.firebase.remoteconfig.internal.ConfigFetchHandler
// (fetchIfCacheExpiredOrNotThrottled), under the shipped build's name. Google's servers can't be had: the
// values come from a setting, a JSON object file named by the system property "remoteconfig.values" or the
// environment variable REMOTE_CONFIG_VALUES. Without it the fetch fails, as it does with no server.
// A cached fetch younger than the minimum fetch interval is handed on without reading again.
package fetch;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.remoteconfig.RemoteConfigClient;
import app.remoteconfig.e_2;
import tasks.ConfigTask;
import tasks.ConfigTaskResult;
import tasks.Continuation;

public final class FetchTask implements Continuation {
    static final String LAST_FETCH_TIME = "last_fetch_time_in_millis";

    private final RemoteConfigClient client;
    private final long minimumFetchIntervalInSeconds;
    private final Map<String, String> customHeaders;

    public FetchTask(RemoteConfigClient client, long minimumFetchIntervalInSeconds, Map<String, String> customHeaders) {
        this.client = client;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.customHeaders = customHeaders;
    }

    @Override
    public Object then(ConfigTaskResult cachedTask) throws Exception {
        long now = System.currentTimeMillis();
        long last = client.settings.preferences.getLong(LAST_FETCH_TIME, -1L);
        if (cachedTask.isSuccessful() && cachedTask.getResult() != null && last >= 0
                && now - last < minimumFetchIntervalInSeconds * 1000L) {
            return ConfigTask.forResult(cachedTask.getResult());
        }
        String source = System.getProperty("remoteconfig.values");
        if (source == null) {
            source = System.getenv("REMOTE_CONFIG_VALUES");
        }
        if (source == null || source.isEmpty()) {
            return ConfigTask.forException(new java.io.IOException("Remote config fetch failed: no remote config source is set (remoteconfig.values)"));
        }
        JSONObject values = new JSONObject(new String(Files.readAllBytes(new File(source).toPath()), StandardCharsets.UTF_8));
        JSONObject configs = new JSONObject();
        for (java.util.Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            configs.put(key, String.valueOf(values.get(key)));
        }
        e_2 container = new e_2(configs, new Date(now), new JSONArray(), new JSONObject(), 0L);
        client.settings.preferences.edit().putLong(LAST_FETCH_TIME, now).commit();
        return client.taskFactory.put(container);
    }
}
