// Stand-in for androidx.media3.common.MediaItem under its shipped name y3.m0_2: O = EMPTY; holds the real MediaItem.
package y3;

public final class m0_2 {
    public static final m0_2 O = new m0_2(androidx.media3.common.MediaItem.EMPTY);

    public final androidx.media3.common.MediaItem mediaItem;

    public m0_2(androidx.media3.common.MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
