/*
 * Reacts to an RxJava emission carrying an Optional by reporting one fixed API error on the tag
 * list activity, chosen by caseId. accept casts the emission and hands it to handleApiError, and
 * every case of its switch makes the same call, so caseId matters only inside handleApiError.
 * There, a null value does nothing. For a non-null value, cases 0, 1 and 2 and any value not in 0
 * to 3 load the internal-server, invalid-token, invalid-IP or rate-limit string. Case 3 loads no
 * string and passes only the activity to u3_2.Y.
 */
package app.devicesettings.tags;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsTagListActivity;

import hc.p0_2;

public final class ApiErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects the error. Values 0 to 3 have their own branch, and all other values share the
     * rate-limit branch.
     */
    public final int caseId;
    public final DeviceSettingsTagListActivity activity;

    public ApiErrorConsumer(DeviceSettingsTagListActivity deviceSettingsTagListActivity, int i) {
        this.caseId = i;
        this.activity = deviceSettingsTagListActivity;
    }

    /**
     * Only whether the Optional is non-null is used; what it holds is never read.
     */
    public final void handleApiError(Optional optional) {
        int i = this.caseId;
        DeviceSettingsTagListActivity deviceSettingsTagListActivity = this.activity;
        switch (i) {
            case 0:
                if (optional != null) {
                    // Case 0 passes its text to u3_2.W, whereas the invalid-token, invalid-IP and
                    // rate-limit branches pass theirs to u3_2.X.
                    String string = deviceSettingsTagListActivity.getString(R.string.api_global_error_internal_server);
                    p0_2.q("getString(...)", string);
                    u3_2.W(deviceSettingsTagListActivity, string);
                    return;
                }
                return;
            case 1:
                if (optional != null) {
                    String string2 = deviceSettingsTagListActivity.getString(R.string.api_global_error_invalid_token);
                    p0_2.q("getString(...)", string2);
                    u3_2.X(deviceSettingsTagListActivity, string2);
                    return;
                }
                return;
            case 2:
                if (optional != null) {
                    String string3 = deviceSettingsTagListActivity.getString(R.string.api_global_error_invalid_ip);
                    p0_2.q("getString(...)", string3);
                    u3_2.X(deviceSettingsTagListActivity, string3);
                    return;
                }
                return;
            case 3:
                if (optional != null) {
                    u3_2.Y(deviceSettingsTagListActivity);
                    return;
                }
                return;
            // Reached for caseId 4 and also for negative or larger values, such as -1 or 7.
            default:
                if (optional != null) {
                    String string4 = deviceSettingsTagListActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", string4);
                    u3_2.X(deviceSettingsTagListActivity, string4);
                    return;
                }
                return;
        }
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                handleApiError((Optional) obj);
                return;
            case 1:
                handleApiError((Optional) obj);
                return;
            case 2:
                handleApiError((Optional) obj);
                return;
            case 3:
                handleApiError((Optional) obj);
                return;
            default:
                handleApiError((Optional) obj);
                return;
        }
    }
}
