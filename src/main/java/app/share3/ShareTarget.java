/*
 * Picks one element from the list returned by devices.a(), casts it to s1, and keeps it with a
 * separate index and name.
 */
package app.share3;

import y3.s1;
import y3.t1_2;

public final class ShareTarget {
    public final s1 device;
    public final int index;
    public final String name;

    public ShareTarget(t1_2 devices, int deviceIndex, int index, String name) {
        this.device = (s1) devices.a().get(deviceIndex);
        this.index = index;
        this.name = name;
    }
}
