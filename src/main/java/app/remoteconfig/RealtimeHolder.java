/*
 * Wraps one n_2 instance in a final field so it travels as a single value.
 */
package app.remoteconfig;

import app.remoteconfig.n_2;

public final class RealtimeHolder {
    public final n_2 realtime;

    public RealtimeHolder(n_2 realtime) {
        this.realtime = realtime;
    }
}
