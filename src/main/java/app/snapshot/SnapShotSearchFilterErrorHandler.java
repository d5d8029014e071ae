/*
 * Shows an API error message on a SnapShotSearchFilterActivity for each item an RxJava consumer
 * receives. The kind picks the message: 0 is internal server, 1 is invalid token, 2 is invalid IP,
 * 3 calls u3_2.Y with just the activity, and any other value is request rate limit. accept casts
 * the item to Optional and passes it to showError; all of its cases make that identical call. A
 * null item shows nothing.
 */
package app.snapshot;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterActivity;

public final class SnapShotSearchFilterErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Read only by showError. Any value other than 0 to 3, including a negative one, gives the
     * rate-limit message.
     */
    public final int kind;
    public final SnapShotSearchFilterActivity activity;

    public SnapShotSearchFilterErrorHandler(SnapShotSearchFilterActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    /** Shows the API error message that matches this handler's kind. */
    public final void showError(Optional errorOptional) {
        int i = this.kind;
        SnapShotSearchFilterActivity activity = this.activity;
        switch (i) {
            case 0:
                if (errorOptional != null) {
                    // Kind 0 alone passes its string to u3_2.W. Kinds 1, 2 and the default pass
                    // theirs to u3_2.X.
                    String string = activity.getString(R.string.api_global_error_internal_server);
                    u3_2.W(activity, string);
                }
                return;
            case 1:
                if (errorOptional != null) {
                    String string2 = activity.getString(R.string.api_global_error_invalid_token);
                    u3_2.X(activity, string2);
                }
                return;
            case 2:
                if (errorOptional != null) {
                    String string3 = activity.getString(R.string.api_global_error_invalid_ip);
                    u3_2.X(activity, string3);
                }
                return;
            case 3:
                if (errorOptional != null) {
                    // This case resolves no string; only the activity is passed to u3_2.Y.
                    u3_2.Y(activity);
                }
                return;
            default:
                if (errorOptional != null) {
                    String string4 = activity.getString(R.string.api_global_error_request_rate_limit);
                    u3_2.X(activity, string4);
                }
                return;
        }
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                // An item that is not an Optional makes this cast throw ClassCastException before
                // any message is chosen.
                showError((Optional) t);
                return;
            case 1:
                showError((Optional) t);
                return;
            case 2:
                showError((Optional) t);
                return;
            case 3:
                showError((Optional) t);
                return;
            default:
                showError((Optional) t);
                return;
        }
    }
}
