// Stand-in for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector under its shipped name g4.w_2: P = the
// handler its release posts to; it collects no analytics here.
package g4;

public final class w_2 implements a_2 {
    public b4.u_2 P = new b4.u_2(new android.os.Handler(android.os.Looper.getMainLooper()));
    public boolean released;

    /** releaseInternal */
    public void release() {
        released = true;
    }
}
