/*
 * A VideoView that reports its own pause and start calls back to the owning MovieClipFragment.
 * pause() sets the fragment's paused flag, and start() clears it.
 */
package com.pelvavio.safieviewer.screen.media_clip.movie_clip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import app.runtime.Intrinsics;

import app.player.PlaybackListener;
import app.player.PlayerListener;

public final class VideoCustomView extends VideoView {

    /**
     * Must be set through setup before pause() or start(), which throw when it is null. It is cast
     * to PlayerListener, so any other PlaybackListener would fail with a ClassCastException.
     */
    public PlaybackListener listener;

    public VideoCustomView(Context context, AttributeSet attributeSet) {
        // Passes 0 as the default style attribute.
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter("context", context);
    }

    @Override
    public final void pause() {
        // The base pause runs first, and then the fragment is marked paused so its R() will not
        // restart playback.
        super.pause();
        PlaybackListener playbackListener = this.listener;
        if (playbackListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        // Tell the owning fragment that playback is paused.
        ((PlayerListener) playbackListener).fragment.paused = true;
    }

    public final void setup(PlaybackListener playbackListener) {
        Intrinsics.checkNotNullParameter("listener", playbackListener);
        this.listener = playbackListener;
    }

    @Override
    public final void start() {
        // Clearing the flag after the base start lets the fragment's R() restart playback again
        // later.
        super.start();
        PlaybackListener playbackListener = this.listener;
        if (playbackListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        ((PlayerListener) playbackListener).fragment.paused = false;
    }
}
