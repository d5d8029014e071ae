// Stand-in for androidx.media3.common.IllegalSeekPositionException under its shipped name p9.b_2.
package p9;

public final class b_2 extends IllegalStateException {
    public b_2() {
        super("illegal seek position");
    }
}
