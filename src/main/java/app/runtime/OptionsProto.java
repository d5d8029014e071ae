/*
 * Passes the Options prototype instance to the superclass constructor on creation.
 */
package app.runtime;

public final class OptionsProto extends com.google.protobuf.w_2 {
    public OptionsProto() {
        super(Options.prototype());
    }
}
