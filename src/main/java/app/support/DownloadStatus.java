package app.support;

import java.util.regex.Pattern;

/**
 * The status of a snapshot archive as the server reports it; the whole status must match a
 * pattern.
 */
public enum DownloadStatus {
    SUCCESS("completed"),
    OTHER(".*");

    public final String pattern;

    DownloadStatus(String pattern) {
        this.pattern = pattern;
    }

    /** The first status whose pattern matches the whole message; OTHER when none does. */
    public static DownloadStatus fromMessageRegex(String message) {
        for (DownloadStatus status : values()) {
            if (Pattern.compile(status.pattern).matcher(message).matches()) {
                return status;
            }
        }
        return OTHER;
    }
}
