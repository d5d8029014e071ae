package app.player;

import com.pelvavio.safieviewer.screen.media_clip.movie_clip.MovieClipFragment;

/**
 * The clip player's listener: holds the playing fragment, whose paused flag the video view sets on
 * pause and clears on start.
 */
public final class PlayerListener implements PlaybackListener {
    public final MovieClipFragment fragment;

    public PlayerListener(MovieClipFragment fragment) {
        this.fragment = fragment;
    }
}
