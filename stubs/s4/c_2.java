// Stand-in for androidx.media3.exoplayer.upstream.BandwidthMeter under its shipped name s4.c_2.
package s4;

public interface c_2 {
}
