/*
 * Turns an Optional error signal into a call on a tag-filter activity, and the int given at
 * construction chooses which call. Case 0 uses the internal-server-error text, case 1 the
 * invalid-token text, case 2 the invalid-IP text, case 3 a text-free call to u3_2.Y, and any other
 * value the request-rate-limit text. accept casts whatever arrives to Optional and passes it to
 * handleError, so a non-Optional item fails with ClassCastException. A null Optional leads to no
 * call at all.
 */
package app.snapshot;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterTagActivity;

import hc.p0_2;

import io.reactivex.rxjava3.functions.Consumer;

public final class TagActivityErrorConsumer implements Consumer {
    public final SnapShotSearchFilterTagActivity $activity;
    /**
     * Values 0 to 3 select specific errors; every other value falls to the rate-limit case.
     */
    public final int $$ActivityEvent;

    public TagActivityErrorConsumer(SnapShotSearchFilterTagActivity snapShotSearchFilterTagActivity, int i) {
        this.$$ActivityEvent = i;
        this.$activity = snapShotSearchFilterTagActivity;
    }

    public final void handleError(Optional error) {
        final int i = this.$$ActivityEvent;
        SnapShotSearchFilterTagActivity activity = this.$activity;
        switch (i) {
            case 0:
                if (error != null) {
                    // Case 0 alone passes its string to u3_2.W; cases 1, 2 and the default pass
                    // theirs to u3_2.X.
                    String string = activity.getString(R.string.api_global_error_internal_server);
                    p0_2.q("getString(...)", string);
                    u3_2.W(activity, string);
                    return;
                }
                return;
            case 1:
                if (error != null) {
                    String string2 = activity.getString(R.string.api_global_error_invalid_token);
                    p0_2.q("getString(...)", string2);
                    u3_2.X(activity, string2);
                    return;
                }
                return;
            case 2:
                if (error != null) {
                    String string3 = activity.getString(R.string.api_global_error_invalid_ip);
                    p0_2.q("getString(...)", string3);
                    u3_2.X(activity, string3);
                    return;
                }
                return;
            case 3:
                if (error != null) {
                    // Case 3 loads no string and passes only the activity.
                    u3_2.Y(activity);
                    return;
                }
                return;
            default:
                if (error != null) {
                    String string4 = activity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", string4);
                    u3_2.X(activity, string4);
                    return;
                }
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Every case makes the same call, so the outcome does not depend on this switch; the
        // choice is made inside handleError.
        switch (this.$$ActivityEvent) {
            case 0:
                handleError((Optional) obj);
                break;
            case 1:
                handleError((Optional) obj);
                break;
            case 2:
                handleError((Optional) obj);
                break;
            case 3:
                handleError((Optional) obj);
                break;
            default:
                handleError((Optional) obj);
                break;
        }
    }

}
