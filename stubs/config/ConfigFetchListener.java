// Stand-in for FirebaseRemoteConfig.activate() as the step after a fetch (a shipped lambda): passes a failure on,
// else moves the fetched values into the activated cache; the result says whether anything was activated.
package config;

import app.remoteconfig.e_2;
import tasks.ConfigTaskResult;
import tasks.Continuation;

public final class ConfigFetchListener implements Continuation {
    private final RemoteConfigComponents remoteConfig;

    public ConfigFetchListener(RemoteConfigComponents remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Object then(ConfigTaskResult task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException() != null ? task.getException() : new java.util.concurrent.CancellationException();
        }
        e_2 fetched = remoteConfig.client.taskFactory.getBlocking();
        if (fetched == null) {
            return Boolean.FALSE;
        }
        e_2 active = remoteConfig.values.cache.getBlocking();
        if (active != null && !fetched.fetchTime.after(active.fetchTime)) {
            return Boolean.FALSE;
        }
        remoteConfig.values.cache.put(fetched);
        return Boolean.TRUE;
    }
}
