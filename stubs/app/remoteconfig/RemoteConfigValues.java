// Stand-in for com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler under the shipped build's name:
// cache = the activated values, defaults = the app's defaults; getValue reads a key from a cache.
package app.remoteconfig;

import java.util.regex.Pattern;

public class RemoteConfigValues {
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigValueCache cache;
    public final ConfigValueCache defaults;

    public RemoteConfigValues(ConfigValueCache cache, ConfigValueCache defaults) {
        this.cache = cache;
        this.defaults = defaults;
    }

    public static String getValue(ConfigValueCache cacheClient, String key) {
        e_2 container = cacheClient.getBlocking();
        if (container == null) {
            return null;
        }
        return container.getConfigs().has(key) ? container.getConfigs().optString(key, null) : null;
    }

    public static e_2 getCacheSnapshot(ConfigValueCache cacheClient) {
        return cacheClient.getBlocking();
    }

    /**
     * callListeners: tells the personalization listeners that a value of this container was read. None are
     * registered in this app, so nothing is called.
     */
    public void setCachedValue(e_2 container, String key) {
    }
}
