package timeline;

import com.pelvavio.safieviewer.R;

/**
 * Scales of the timeline: the span shown across the view, and the ruler ticks (the ticks are
 * aligned in TimelineView to 2 minutes, 10 minutes, 1 hour and 3 hours by ordinal).
 */
public enum ChartBarType {
    MINUTE10(R.string.camera_chart_scale_10_minutes, 10 * 60 * 1000L, 2 * 60 * 1000L),
    HOUR01(R.string.camera_chart_scale_1_hour, 60 * 60 * 1000L, 10 * 60 * 1000L),
    HOUR06(R.string.camera_chart_scale_6_hours, 6 * 60 * 60 * 1000L, 60 * 60 * 1000L),
    HOUR24(R.string.camera_chart_scale_24_hours, 24 * 60 * 60 * 1000L, 3 * 60 * 60 * 1000L);

    public final int labelResId;
    /** Time shown across the view, in milliseconds. */
    public final long span;
    /** Time between two ruler ticks, in milliseconds. */
    public final long tickInterval;
    /** Ticks across the span, so that tickCount × tickInterval equals span. */
    public final int tickCount;

    ChartBarType(int labelResId, long span, long tickInterval) {
        this.labelResId = labelResId;
        this.span = span;
        this.tickInterval = tickInterval;
        this.tickCount = (int) (span / tickInterval);
    }
}
