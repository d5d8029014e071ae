// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient under its other shipped name: c = put.
package xd;

import app.remoteconfig.ConfigValueCache;
import app.remoteconfig.e_2;
import tasks.ConfigTask;

public class d_2 extends ConfigValueCache {
    public ConfigTask c(e_2 configContainer) {
        return put(configContainer);
    }
}
