/*
 * Describes a playback address together with whether it is live and whether it is low delay. Each
 * subclass fixes both flags and passes its string to the private constructor, which parses it once
 * into a Uri. toString renders the flags and the Uri.
 */
package com.pelvavio.safieviewer.domain.model;

import android.net.Uri;

import hc.p0_2;

import kk.e_2;

public abstract class StreamingURL {
    public static final int $stable = 8;
    private final boolean isLive;
    private final boolean isLowDelay;
    private final Uri uri;

    public static final class Hls extends StreamingURL {
        public static final int $stable = 0;

        public Hls(String url) {
            // HLS counts as live but not low delay.
            super(url, true, false, null);
            p0_2.r("url", url);
        }
    }

    public static final class NoUrl extends StreamingURL {
        public static final int $stable = 0;

        public NoUrl() {
            // The empty string is still parsed, so NoUrl has a Uri like the others and is flagged
            // as replay with normal delay.
            super("", false, false, null);
        }
    }

    public static final class Vod extends StreamingURL {
        public static final int $stable = 0;

        public Vod(String url) {
            // Replay stream: neither live nor low delay.
            super(url, false, false, null);
            p0_2.r("url", url);
        }
    }

    public static final class WebRtc extends StreamingURL {
        public static final int $stable = 0;

        public WebRtc(String url) {
            // WebRtc is the only variant flagged both live and low delay.
            super(url, true, true, null);
            p0_2.r("url", url);
        }
    }

    private StreamingURL(String url, boolean isLive, boolean isLowDelay) {
        this.isLive = isLive;
        this.isLowDelay = isLowDelay;
        Uri parse = Uri.parse(url);
        p0_2.q("parse(...)", parse);
        this.uri = parse;
    }

    public StreamingURL(String url, boolean isLive, boolean isLowDelay, e_2 defaultMarker) {
        this(url, isLive, isLowDelay);
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final boolean isLive() {
        return this.isLive;
    }

    public final boolean isLowDelay() {
        return this.isLowDelay;
    }

    @Override
    public String toString() {
        // For a WebRtc address this builds "Live, Low delay, URL: " followed by the Uri; for Vod
        // it gives "Replay, Normal delay, URL: " instead.
        StringBuilder builder;
        String mode;
        if (this.isLive) {
            builder = new StringBuilder();
            mode = "Live, ";
        } else {
            builder = new StringBuilder();
            mode = "Replay, ";
        }
        builder.append(mode);
        if (this.isLowDelay) {
            builder.append("Low delay, ");
        } else {
            builder.append("Normal delay, ");
        }
        builder.append("URL: ");
        builder.append(this.uri);
        return builder.toString();
    }
}
