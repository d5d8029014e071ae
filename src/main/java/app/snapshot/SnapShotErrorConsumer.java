/*
 * Shows API error feedback on the snapshot detail screen when an Rx stream emits a non-null
 * Optional. The kind chosen at construction fixes which message and which helper on u3_2 is used.
 * accept passes every value to showError, which does the work.
 */
package app.snapshot;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;
import support.Checks;

public final class SnapShotErrorConsumer implements Consumer {
    /**
     * 0 is the internal server error, 1 the invalid token error, 2 the invalid IP error, 3 a
     * helper called with no message, and any other value the request rate limit error.
     */
    public final int kind;

    public final SnapShotDetailActivity activity;

    public SnapShotErrorConsumer(SnapShotDetailActivity snapShotDetailActivity, int kind) {
        this.kind = kind;
        this.activity = snapShotDetailActivity;
    }

    /**
     * A null Optional shows nothing in every branch. Only the internal server error goes through
     * u3_2.W. The token, IP and rate limit messages go through u3_2.X, and kind 3 calls u3_2.Y
     * with the activity alone.
     */
    public final void showError(Optional optional) {
        int kind = this.kind;
        SnapShotDetailActivity snapShotDetailActivity = this.activity;
        switch (kind) {
            case 0:
                if (optional != null) {
                    String string = snapShotDetailActivity.getString(R.string.api_global_error_internal_server);
                    Checks.checkExpression("getString(...)", string);
                    u3_2.W(snapShotDetailActivity, string);
                }
                return;
            case 1:
                if (optional != null) {
                    String string = snapShotDetailActivity.getString(R.string.api_global_error_invalid_token);
                    Checks.checkExpression("getString(...)", string);
                    u3_2.X(snapShotDetailActivity, string);
                }
                return;
            case 2:
                if (optional != null) {
                    String string = snapShotDetailActivity.getString(R.string.api_global_error_invalid_ip);
                    Checks.checkExpression("getString(...)", string);
                    u3_2.X(snapShotDetailActivity, string);
                }
                return;
            case 3:
                if (optional != null) {
                    u3_2.Y(snapShotDetailActivity);
                }
                return;
            default:
                if (optional != null) {
                    String string = snapShotDetailActivity.getString(R.string.api_global_error_request_rate_limit);
                    Checks.checkExpression("getString(...)", string);
                    u3_2.X(snapShotDetailActivity, string);
                }
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Every branch makes the same call; kind is read again inside showError to choose the
        // message.
        switch (this.kind) {
            case 0:
                showError((Optional) obj);
                break;
            case 1:
                showError((Optional) obj);
                break;
            case 2:
                showError((Optional) obj);
                break;
            case 3:
                showError((Optional) obj);
                break;
            default:
                showError((Optional) obj);
                break;
        }
    }
}
