// Stand-in for androidx.media3.common.Player.Listener under the shipped build's name: D = onPlaybackStateChanged,
// P = onIsPlayingChanged, s = onPlayerErrorChanged. Extends the real listener, so a media3 player calls it.
package y3;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public interface b1_2 extends Player.Listener {
    default void D(int playbackState) {
    }

    default void P(boolean isPlaying) {
    }

    default void s(app.dispatch3.m_2 error) {
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        D(playbackState);
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        P(isPlaying);
    }

    @Override
    default void onPlayerErrorChanged(PlaybackException error) {
        s(error == null ? null : error instanceof app.dispatch3.m_2 ? (app.dispatch3.m_2) error : new app.dispatch3.m_2(error));
    }
}
