/*
 * Converts media data into a MediaPeriod by parsing its timestamp and adding its duration to the
 * parsed millisecond time.
 */
package com.pelvavio.safieviewer.domain.model;

import com.pelvavio.safieviewer.data.model.MediaData;

import fe.a_2;

import hc.p0_2;

import java.text.ParsePosition;

public final class MediaPeriodKt {
    public static final MediaPeriod toMediaPeriod(MediaData mediaData) {
        p0_2.r("<this>", mediaData);
        try {
            // Zero or negative durations yield null, as does any parse failure or runtime
            // exception.
            if (mediaData.getDuration() > 0) {
                long time = a_2.d(mediaData.getTimestamp(), new ParsePosition(0)).getTime();
                return new MediaPeriod(time, mediaData.getDuration() + time);
            }
            return null;
        } catch (RuntimeException | java.text.ParseException e) {
            return null;
        }
    }
}
