/*
 * Links a video event to its device event definition by type and derives a display colour from it.
 * Both public functions normalise the event type with convertedEventType and take the first
 * definition in the list whose type matches, so list order decides between duplicates.
 */
package com.pelvavio.safieviewer.domain.model;

import android.content.Context;
import android.graphics.Color;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.DeviceEventProperties;

import hc.p0_2;

import java.util.Iterator;
import java.util.List;

import q2.d_2;
import q2.g_2;

public final class VideoEventKt {
    private static final String convertedEventType(VideoEvent videoEvent) {
        // Both "kaikei" and "transaction" normalise to "pos"; any other type is returned
        // unchanged.
        return (p0_2.j(videoEvent.getType(), "kaikei") || p0_2.j(videoEvent.getType(), "transaction")) ? "pos" : videoEvent.getType();
    }

    public static final DeviceEventProperties.Event getDeviceEventOrNull(VideoEvent videoEvent, List<DeviceEventProperties.Event> list) {
        p0_2.r("<this>", videoEvent);
        p0_2.r("eventTypes", list);
        // Returns null when the list is empty or nothing matches; convertedEventType is recomputed
        // for each element.
        Iterator<DeviceEventProperties.Event> it = list.iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (p0_2.j(((DeviceEventProperties.Event) match).getType(), convertedEventType(videoEvent))) {
                break;
            }
        }
        return (DeviceEventProperties.Event) match;
    }

    /**
     * Performs the same lookup as getDeviceEventOrNull. When nothing matches, or the match has no
     * colour, it falls back to the theme color.
     */
    public static final int getEventColor(VideoEvent videoEvent, Context context, List<DeviceEventProperties.Event> list) {
        Object match;
        p0_2.r("<this>", videoEvent);
        p0_2.r("context", context);
        p0_2.r("eventTypes", list);
        Iterator<DeviceEventProperties.Event> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (p0_2.j(((DeviceEventProperties.Event) match).getType(), convertedEventType(videoEvent))) {
                break;
            }
        }
        DeviceEventProperties.Event event = (DeviceEventProperties.Event) match;
        int color;
        // A configured colour string goes through Color.parseColor, which throws
        // IllegalArgumentException for strings it cannot parse, so a bad value reaches the caller.
        if (event != null && event.getProperty() != null && event.getProperty().getColor() != null) {
            color = Color.parseColor(event.getProperty().getColor());
        } else {
            Object lock = g_2.a;
            // The resource fallback needs a Context, which is why this function takes one.
            color = d_2.a(context, R.color.theme_color);
        }
        return color;
    }
}
