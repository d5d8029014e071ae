// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient under the shipped build's name: holds
// one ConfigContainer (e_2) in memory; put/createTask hand it on as tasks.
package app.remoteconfig;

import tasks.ConfigTask;

public class ConfigValueCache {
    private e_2 container;

    public synchronized ConfigTask put(e_2 configContainer) {
        this.container = configContainer;
        return ConfigTask.forResult(configContainer);
    }

    /** get(): the cached container (null when nothing is cached). */
    public synchronized ConfigTask createTask() {
        return ConfigTask.forResult(container);
    }

    public synchronized e_2 getBlocking() {
        return container;
    }
}
