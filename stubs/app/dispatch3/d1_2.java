// Stand-in for androidx.media3.exoplayer.PlaylistTimeline under its shipped name app.dispatch3.d1_2: r = isEmpty,
// O = window count, b = first window index (in shuffle order when shuffling).
package app.dispatch3;

public final class d1_2 {
    public final java.util.List<?> holders;
    public final o4.c1_2 shuffleOrder;
    public final int O;

    public d1_2(java.util.List<?> holders, o4.c1_2 shuffleOrder) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.O = holders.size();
    }

    public boolean r() {
        return O == 0;
    }

    public int b(boolean shuffleModeEnabled) {
        if (r()) {
            return -1;
        }
        return shuffleModeEnabled && shuffleOrder.b.length > 0 ? shuffleOrder.b[0] : 0;
    }
}
