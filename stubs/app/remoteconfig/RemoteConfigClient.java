// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler under the shipped build's name:
// settings, customHeaders, taskFactory (the fetched-configs cache: createTask() = get()), executor.
package app.remoteconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class RemoteConfigClient {
    /** Twelve hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;

    public final ConfigSettingsStore settings;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigValueCache taskFactory;
    public final Executor executor;

    public RemoteConfigClient(ConfigSettingsStore settings, ConfigValueCache fetchedCache, Executor executor) {
        this.settings = settings;
        this.taskFactory = fetchedCache;
        this.executor = executor;
    }
}
