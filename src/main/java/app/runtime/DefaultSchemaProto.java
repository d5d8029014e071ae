/*
 * Passes the NotificationItemDiffCallback prototype instance to the superclass constructor on
 * creation.
 */
package app.runtime;

public final class DefaultSchemaProto extends com.google.protobuf.w_2 {
    public DefaultSchemaProto() {
        super(NotificationItemDiffCallback.prototype());
    }
}
