// Stand-in for androidx.media3.exoplayer.source.MaskingMediaSource.MaskingTimeline under its shipped name o4.q_2: the
// placeholder timeline of a media source that is not prepared yet; plain stand-in (the decoder is a device).
package o4;

public final class q_2 {
}
