/*
 * Represents a span between two epoch values, with its length computed at construction. Periods
 * sort by start, and two periods combine into one when they overlap or touch.
 */
package com.pelvavio.safieviewer.domain.model;

import fe.a_2;

import hc.p0_2;

import java.util.Date;

public final class MediaPeriod implements Comparable<MediaPeriod> {
    public static final int $stable = 0;
    private final long duration;
    private final long endEpoch;
    private final long startEpoch;

    public MediaPeriod(long startEpoch, long endEpoch) {
        this.startEpoch = startEpoch;
        this.endEpoch = endEpoch;
        // duration is derived once here as end minus start; for example, 1000 and 4000 give 3000.
        this.duration = endEpoch - startEpoch;
    }

    @Override
    public int compareTo(MediaPeriod mediaPeriod) {
        p0_2.r("other", mediaPeriod);
        long start = this.startEpoch;
        long otherStart = mediaPeriod.startEpoch;
        if (start < otherStart) {
            return -1;
        }
        return start == otherStart ? 0 : 1;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getEndEpoch() {
        return this.endEpoch;
    }

    public final long getStartEpoch() {
        return this.startEpoch;
    }

    /**
     * Returns the union when the spans overlap or share an endpoint, else null. The earlier start
     * is kept and the later end wins: [0,10] with [10,20] gives [0,20], while [0,5] with [6,9]
     * gives null. Equal starts take the second branch.
     */
    public final MediaPeriod merger(MediaPeriod mediaPeriod) {
        p0_2.r("other", mediaPeriod);
        long start = this.startEpoch;
        long otherStart = mediaPeriod.startEpoch;
        if (start < otherStart) {
            long end = this.endEpoch;
            if (end >= otherStart) {
                return new MediaPeriod(start, Math.max(end, mediaPeriod.endEpoch));
            }
            return null;
        }
        long otherEnd = mediaPeriod.endEpoch;
        if (otherEnd >= start) {
            return new MediaPeriod(otherStart, Math.max(this.endEpoch, otherEnd));
        }
        return null;
    }

    @Override
    public String toString() {
        return "MediaPeriod [" + a_2.b(new Date(this.startEpoch)) + " - " + a_2.b(new Date(this.endEpoch)) + " " + this.duration;
    }
}
