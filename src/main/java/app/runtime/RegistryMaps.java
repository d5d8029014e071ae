/*
 * Holds four separate empty HashMaps created per instance; the references are final but the map
 * contents stay mutable, and HashMap does no synchronization of its own.
 */
package app.runtime;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class RegistryMaps {
    public final HashMap entries;
    public final HashMap listeners;
    public final HashMap pending;
    public final HashMap subscriptions;

    public RegistryMaps(Executor executor) {
        this.entries = new HashMap();
        this.listeners = new HashMap();
        this.pending = new HashMap();
        this.subscriptions = new HashMap();
    }
}
