// Stand-in for androidx.media3.exoplayer.trackselection.DefaultTrackSelector under its shipped name r4.p_2:
// c = its lock, h = the spatializer wrapper, a = listener, b = bandwidth meter (cleared on release).
package r4;

public final class p_2 {
    public final Object c = new Object();
    public layout.h0_2 h;
    public Object a;
    public Object b;
}
