/*
 * Builds one static descriptor at class initialization, seeded with the
 * NotificationItemDiffCallback default instance.
 */
package app.runtime;

import com.google.protobuf.a2_2;

public abstract class ProtoHolder {
    public static final com.google.protobuf.p0_2 descriptor = new com.google.protobuf.p0_2(a2_2.K, a2_2.MESSAGE, NotificationItemDiffCallback.defaultInstance());
}
