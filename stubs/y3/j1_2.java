// Stand-in for an R8 lambda group of media3 (ListenerSet events) under its shipped name y3.j1_2. Kind 11 is the
// release-timeout event: the listener gets a timeout PlayerError.
package y3;

public final class j1_2 {
    public final int kind;

    public j1_2(int kind) {
        this.kind = kind;
    }

    public void invoke(Object listener) {
        if (listener instanceof androidx.media3.common.Player.Listener) {
            ((androidx.media3.common.Player.Listener) listener).onPlayerError(new androidx.media3.common.PlaybackException(
                    "Player release timed out.", null, androidx.media3.common.PlaybackException.ERROR_CODE_TIMEOUT));
        }
    }
}
