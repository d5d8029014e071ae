// Stand-in for androidx.media3.exoplayer.trackselection.DefaultTrackSelector.SpatializerWrapperV32 under its shipped
// name layout.h0_2: J = the state-changed listener, L = the android.media.Spatializer, M = its Handler.
package layout;

public final class h0_2 {
    public Object J;
    public Object L;
    public Object M;
}
