/*
 * Handles the outcome of adding a notification schedule on DeviceSettingsNotificationAddFragment;
 * the type field decides how the single argument is read. Type 0 takes a raw error body, type 1
 * takes a NotificationCreateResult, and any other type takes a Boolean. Each branch may show an
 * alert built on the stored context, and every branch returns Unit. The fragment's binding must be
 * non-null when this runs, because every branch except an unsuccessful type 1 reaches the
 * binding's submit button to re-enable it.
 */
package app.camera.notification;

import android.content.Context;

import app.alert.AlertDialogBuilder;
import app.alert.AlertParams;
import app.binding.AbstractLoginBinding;
import app.json.JsonException;
import app.json.JsonMapper;
import app.runtime.Checks;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.ErrorData;
import com.pelvavio.safieviewer.data.model.NotificationCreateResult;
import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationAddFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationAddResultHandler extends Lambda implements Function1 {
    public final int type;
    public final Context context;
    public final DeviceSettingsNotificationAddFragment fragment;

    public NotificationAddResultHandler(Context context, DeviceSettingsNotificationAddFragment deviceSettingsNotificationAddFragment, int type) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.type = type;
        this.context = context;
        this.fragment = deviceSettingsNotificationAddFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        String status = null;
        DeviceSettingsNotificationAddFragment deviceSettingsNotificationAddFragment = this.fragment;
        Context context = this.context;
        switch (type) {
            case 0: {
                String response = (String) obj;
                try {
                    // The body is expected to be JSON for ErrorData; if parsing fails, control
                    // moves to the JsonException branch below.
                    ErrorData errorData = (ErrorData) new JsonMapper().fromJson(response, ErrorData.class);
                    // Only the exact description "reaching limit" gets the localized limit message
                    // and an OK button that navigates up out of the add screen.
                    if (Checks.areEqual(errorData.getErrorDescription(), "reaching limit")) {
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                        alertDialogBuilder.setMessage(R.string.schedule_reaching_limit_error);
                        alertDialogBuilder.setNotCancelable();
                        alertDialogBuilder.setPositiveButton(R.string.common_ok, new NavigateUpClickListener(deviceSettingsNotificationAddFragment, 0)).show();
                    } else {
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                        String errorDescription = errorData.getErrorDescription();
                        AlertParams alertParams = alertDialogBuilder.params;
                        // Any other description is shown verbatim, and the OK button has no
                        // listener, so the user stays on the form.
                        alertParams.message = errorDescription;
                        alertParams.cancelable = false;
                        alertDialogBuilder.setPositiveButton(R.string.common_ok, null).show();
                    }
                } catch (JsonException e) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                    AlertParams alertParams = alertDialogBuilder.params;
                    // A body that is not JSON is shown as-is, so the user still sees the server's
                    // text.
                    alertParams.message = response;
                    alertParams.cancelable = false;
                    alertDialogBuilder.setPositiveButton(R.string.common_ok, null).show();
                } finally {
                    // This block runs after every outcome of the try, including an exception that
                    // is not a JsonException, so the submit button is re-enabled in all cases.
                    AbstractLoginBinding abstractLoginBinding = deviceSettingsNotificationAddFragment.binding;
                    Checks.checkNotNull(abstractLoginBinding);
                    abstractLoginBinding.buttonSubmit.setEnabled(true);
                }
                return unit;
            }
            case 1: {
                NotificationCreateResult notificationCreateResult = (NotificationCreateResult) obj;
                // A null result leaves status null, and null fails the "success" check below.
                if (notificationCreateResult != null) {
                    status = notificationCreateResult.getStatus();
                }
                // Only status "success" shows the confirmation and re-enables submit; any other
                // status returns with no dialog and leaves the button as it is.
                if (Checks.areEqual(status, "success")) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                    alertDialogBuilder.setMessage(R.string.alert_message_add_schedule);
                    alertDialogBuilder.setNotCancelable();
                    alertDialogBuilder.setPositiveButton(R.string.common_ok, new NavigateUpClickListener(deviceSettingsNotificationAddFragment, 1)).show();
                    AbstractLoginBinding abstractLoginBinding = deviceSettingsNotificationAddFragment.binding;
                    Checks.checkNotNull(abstractLoginBinding);
                    abstractLoginBinding.buttonSubmit.setEnabled(true);
                }
                return unit;
            }
            default: {
                Boolean result = (Boolean) obj;
                // The Boolean is never read: scheduleLiveData carries an ended session
                // (invalid_token), handed to the app's handler, and submit is re-enabled.
                hc.p0_2.H0(context);
                AbstractLoginBinding abstractLoginBinding = deviceSettingsNotificationAddFragment.binding;
                Checks.checkNotNull(abstractLoginBinding);
                abstractLoginBinding.buttonSubmit.setEnabled(true);
                return unit;
            }
        }
    }
}
