// Stand-in for androidx.media3.exoplayer.ExoPlaybackException under the shipped build's name: carries the real
// media3 error (its message, cause and error code, and the original as `exception`).
package app.dispatch3;

import androidx.media3.common.PlaybackException;

public class m_2 extends y3.w0_2 {
    public final PlaybackException exception;

    public m_2(PlaybackException exception) {
        super(exception.getMessage(), exception.getCause(), exception.errorCode);
        this.exception = exception;
    }
}
