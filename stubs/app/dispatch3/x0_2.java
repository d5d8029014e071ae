// Stand-in for androidx.media3.exoplayer.MediaSourceList.MediaSourceHolder under its shipped name app.dispatch3.x0_2:
// a = the media source, b = its uid.
package app.dispatch3;

public final class x0_2 {
    public final o4.a_2 a;
    public final Object b = new Object();
    public final boolean useLazyPreparation;

    public x0_2(o4.a_2 mediaSource, boolean useLazyPreparation) {
        this.a = mediaSource;
        this.useLazyPreparation = useLazyPreparation;
    }
}
