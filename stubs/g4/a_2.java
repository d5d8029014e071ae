// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsCollector under its shipped name g4.a_2.
package g4;

public interface a_2 {
}
