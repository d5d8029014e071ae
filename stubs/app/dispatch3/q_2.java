// Stand-in for androidx.media3.exoplayer.ExoPlayer.Builder under its shipped name app.dispatch3.q_2: t = buildCalled.
package app.dispatch3;

public final class q_2 {
    public final android.content.Context context;
    public boolean t;

    public q_2(android.content.Context context) {
        this.context = context;
    }
}
