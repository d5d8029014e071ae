// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl.MediaSourceHolderSnapshot under its shipped name
// app.dispatch3.c0_2: a playlist entry's timeline and uid.
package app.dispatch3;

public final class c0_2 {
    public final o4.q_2 timeline;
    public final Object uid;

    public c0_2(o4.q_2 timeline, Object uid) {
        this.timeline = timeline;
        this.uid = uid;
    }
}
