// Stand-in for androidx.media3.common.PlaybackException under the shipped build's name; hands on to the real
// media3 class (extends it).
package y3;

import androidx.media3.common.PlaybackException;

public class w0_2 extends PlaybackException {
    public w0_2(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
