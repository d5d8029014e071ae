package app.support;

import com.pelvavio.safieviewer.R;

/**
 * The close codes of the talkback socket and the message each one shows. NORMAL is a closing the
 * app asked for, which shows nothing; OTHER stands for every code not listed.
 */
public enum DisplayMode {
    NORMAL(1000, 0),
    DEVICE_BUSY(4001, R.string.talkback_error_device_busy),
    DEVICE_OFFLINE(4002, R.string.talkback_error_device_offline),
    OTHER(-1, R.string.cannot_connect);

    public static final Companion Companion = new Companion();

    public final int code;
    public final int errorCode;

    DisplayMode(int code, int errorCode) {
        this.code = code;
        this.errorCode = errorCode;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
