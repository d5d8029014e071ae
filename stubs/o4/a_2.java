// Stand-in for androidx.media3.exoplayer.source.MaskingMediaSource under its shipped name o4.a_2: holds the real
// MediaSource the factory made for a media item, and its placeholder timeline o.
package o4;

public final class a_2 {
    public final androidx.media3.exoplayer.source.MediaSource source;
    public final q_2 o = new q_2();

    public a_2(androidx.media3.exoplayer.source.MediaSource source) {
        this.source = source;
    }
}
