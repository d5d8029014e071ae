// Stand-in for androidx.media3.exoplayer.ExoPlayerImplInternal.MediaSourceListUpdateMessage under its shipped name
// app.dispatch3.g0_2: the holders to play, their shuffle order, the start window and position.
package app.dispatch3;

public final class g0_2 {
    public final java.util.ArrayList<?> holders;
    public final o4.c1_2 shuffleOrder;
    public final int windowIndex;
    public final long positionUs;

    public g0_2(java.util.ArrayList<?> holders, o4.c1_2 shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
