// Stand-in for androidx.media3.exoplayer.PlaybackInfo under its shipped name app.dispatch3.z0_2: a = timeline,
// b = (loading) period id, e = playback state, o = sleeping for offload, p/q/r = buffered position, total buffered
// duration and position; a() / g(state) / b(periodId) are its copies.
package app.dispatch3;

public final class z0_2 {
    public final d1_2 a;
    public final PeriodId b;
    public final int e;
    public final boolean o;
    public long p;
    public long q;
    public long r;

    public static final class PeriodId {
        public final Object a;

        public PeriodId(Object periodUid) {
            this.a = periodUid;
        }
    }

    public z0_2(d1_2 timeline, PeriodId periodId, int playbackState, boolean sleepingForOffload, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs) {
        this.a = timeline;
        this.b = periodId;
        this.e = playbackState;
        this.o = sleepingForOffload;
        this.p = bufferedPositionUs;
        this.q = totalBufferedDurationUs;
        this.r = positionUs;
    }

    public z0_2 a() {
        return new z0_2(a, b, e, false, p, q, r);
    }

    public z0_2 g(int playbackState) {
        return new z0_2(a, b, playbackState, o, p, q, r);
    }

    public z0_2 b(PeriodId loadingMediaPeriodId) {
        return new z0_2(a, loadingMediaPeriodId, e, o, p, q, r);
    }
}
