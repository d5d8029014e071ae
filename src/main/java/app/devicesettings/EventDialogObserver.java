/*
 * Turns values emitted to an androidx Observer into user feedback for several screens: a dialog,
 * an application restart, or a move to the login screen. Each instance is built with a Context and
 * an integer kind, and onChanged switches on that kind to choose how the incoming value is cast
 * and handled. Most kinds expect an Event and read its content through getContentIfNotHandled,
 * doing nothing when the event or its content is null. Kind 0 instead receives a plain String.
 * Kind 14 parses a JSON error body before choosing among three dialog layouts.
 */
package app.devicesettings;

import android.app.AlertDialog;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.ErrorData;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsSelectRegisteredTagListFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsTagListFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailSettingFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailTopFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotFragment;
import com.pelvavio.safieviewer.screen.user_settings.UserSettingsFragment;
import com.pelvavio.safieviewer.screen.user_settings.account_settings.AccountSettingsFragment;
import com.pelvavio.safieviewer.screen.user_settings.login_history.LoginHistoryFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputOtpFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputPasswordFragment;
import com.pelvavio.safieviewer.screen.user_settings.my_page.MyPageFragment;

import app.alert.AlertDialogBuilder;
import app.auth.LogTag;
import app.auth3.MfaHelper;
import app.auth3.MfaSettingsHelper;
import app.camera.DialogResultKeys;
import app.common.AppUtils;
import app.dialogs.DialogUtils;
import app.support.ErrorMessageKind;

/** Observer bound to a context; {@code kind} selects which screen's event is handled. */
public final class EventDialogObserver implements Observer {
    /**
     * Chooses the branch in onChanged. Values 0 through 24 each have their own case, and every
     * other value, including negatives, falls to the default branch, which shows a plain error
     * message. The field is final, so one observer always handles the same kind of payload.
     */
    public final int kind;
    /**
     * The Context used for every dialog, string lookup, restart and login navigation in onChanged.
     */
    public final Context companion;

    /**
     * The caller must pair kind with the payload type its source emits, because onChanged casts
     * without checking. For example, kind 2 given an Event whose content is a String throws
     * ClassCastException when that content is cast to Boolean.
     */
    public EventDialogObserver(Context context, int kind) {
        this.kind = kind;
        this.companion = context;
    }

    @Override
    public final void onChanged(Object value) {
        int selected = this.kind;
        Context context = this.companion;
        switch (selected) {
            case 0:
                // Unlike the other cases, the value is the String itself, not an Event. Any
                // non-null string shows the reboot notice, and its text is never used.
                String it = (String) value;
                DialogResultKeys rebootKeys = DeviceSettingsCameraFragment.Companion;
                if (it != null) {
                    // The dialog uses a fixed string resource and a single OK button with a null
                    // listener.
                    DialogUtils.showDialog(context, R.string.camera_setting_reboot_begun, R.string.common_ok, null);
                    return;
                }
                return;
            case 1:
                Event event = (Event) value;
                DialogResultKeys settingsKeys = DeviceSettingsCameraFragment.Companion;
                if (event != null) {
                    // The string content only decides whether the dialog appears. The fixed
                    // camera-settings message is shown in its place.
                    String settingsMessage = (String) event.getContentIfNotHandled();
                    if (settingsMessage != null) {
                        DialogUtils.showDialog(context, R.string.alert_message_camera_settings, R.string.common_ok, null);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Event event1 = (Event) value;
                DialogResultKeys tagKeys = DeviceSettingsSelectRegisteredTagListFragment.Companion;
                if (event1 != null) {
                    // A true content restarts the application. A false content, like a null one,
                    // leaves the screen as it is.
                    Boolean it1 = (Boolean) event1.getContentIfNotHandled();
                    if (it1 != null) {
                        if (it1.booleanValue()) {
                            AppUtils.restartApplication(context);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Event event11 = (Event) value;
                int tagListFlag = DeviceSettingsTagListFragment.REQUEST_FLAG;
                if (event11 != null) {
                    // Same rule as kind 2: only a true Boolean restarts the application.
                    Boolean it2 = (Boolean) event11.getContentIfNotHandled();
                    if (it2 != null) {
                        if (it2.booleanValue()) {
                            AppUtils.restartApplication(context);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Event event12 = (Event) value;
                int settingFlag = SnapShotDetailSettingFragment.Companion;
                if (event12 != null) {
                    // The Optional is only a signal. Its content is never read, and any non-null
                    // value shows the fixed no-permission message.
                    Optional noPermission = (Optional) event12.getContentIfNotHandled();
                    if (noPermission != null) {
                        // This case and kind 5 build the platform AlertDialog directly, while
                        // kinds 6 onward go through AlertDialogBuilder. With a null
                        // positive-button listener, the platform dialog's OK just dismisses it.
                        String permissionMessage = context.getString(R.string.api_error_no_permission);
                        (new AlertDialog.Builder(context)).setMessage(permissionMessage)
                                .setPositiveButton(R.string.common_ok, null).show();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                Event event13 = (Event) value;
                int settingErrorFlag = SnapShotDetailSettingFragment.Companion;
                if (event13 != null) {
                    // The content is the message text itself and is shown unchanged.
                    String errMessage = (String) event13.getContentIfNotHandled();
                    if (errMessage != null) {
                        (new AlertDialog.Builder(context)).setMessage(errMessage)
                                .setPositiveButton(R.string.common_ok, null).show();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                Event event14 = (Event) value;
                int topFlag = SnapShotDetailTopFragment.Companion;
                if (event14 != null) {
                    Optional topNoPermission = (Optional) event14.getContentIfNotHandled();
                    if (topNoPermission != null) {
                        AlertDialogBuilder topPermissionBuilder = new AlertDialogBuilder(context);
                        // The message is written straight into the builder's params field instead
                        // of through a setter. Kinds 7, 8, 10, 13, 18 and the default branch use
                        // the same pattern for their string messages.
                        topPermissionBuilder.params.message = context.getString(R.string.api_error_no_permission);
                        topPermissionBuilder.setPositiveButton(R.string.common_ok, null).show();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                Event event15 = (Event) value;
                int topErrorFlag = SnapShotDetailTopFragment.Companion;
                if (event15 != null) {
                    String errMessage0 = (String) event15.getContentIfNotHandled();
                    if (errMessage0 != null) {
                        AlertDialogBuilder topErrorBuilder = new AlertDialogBuilder(context);
                        // The error string from the event becomes the dialog message as is.
                        topErrorBuilder.params.message = errMessage0;
                        topErrorBuilder.setPositiveButton(R.string.common_ok, null).show();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                Event event3 = (Event) value;
                int snapShotPosition = SnapShotFragment.DEFAULT_POSITION;
                if (event3 != null) {
                    // Kinds 8 and 10 behave the same: the String content becomes the dialog
                    // message.
                    String errMessage1 = (String) event3.getContentIfNotHandled();
                    if (errMessage1 != null) {
                        AlertDialogBuilder snapShotErrorBuilder = new AlertDialogBuilder(context);
                        snapShotErrorBuilder.params.message = errMessage1;
                        snapShotErrorBuilder.setPositiveButton(R.string.common_ok, null).show();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                Event event4 = (Event) value;
                int notFoundPosition = SnapShotFragment.DEFAULT_POSITION;
                if (event4 != null) {
                    // Any non-null Optional shows the fixed not-found message. The Optional's
                    // content is not read.
                    Optional notFound = (Optional) event4.getContentIfNotHandled();
                    if (notFound != null) {
                        AlertDialogBuilder notFoundBuilder = new AlertDialogBuilder(context);
                        notFoundBuilder.params.message = context.getString(R.string.snap_shot_not_found_error_dialog_text);
                        notFoundBuilder.setPositiveButton(R.string.common_ok, null).show();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                Event event5 = (Event) value;
                int snapShotErrorPosition = SnapShotFragment.DEFAULT_POSITION;
                if (event5 != null) {
                    String it6 = (String) event5.getContentIfNotHandled();
                    if (it6 != null) {
                        AlertDialogBuilder snapShotMessageBuilder = new AlertDialogBuilder(context);
                        snapShotMessageBuilder.params.message = it6;
                        snapShotMessageBuilder.setPositiveButton(R.string.common_ok, null).show();
                        return;
                    }
                    return;
                }
                return;
            case 11:
                Event event6 = (Event) value;
                LogTag userSettingsTag = UserSettingsFragment.Companion;
                if (event6 != null) {
                    // Kinds 11, 15, 17, 19, 21 and 23 all restart the application on any non-null
                    // Optional content, without showing a dialog first.
                    Optional userSettingsExpired = (Optional) event6.getContentIfNotHandled();
                    if (userSettingsExpired != null) {
                        AppUtils.restartApplication(context);
                        return;
                    }
                    return;
                }
                return;
            case 12:
                Event event7 = (Event) value;
                LogTag userSettingsLoginTag = UserSettingsFragment.Companion;
                if (event7 != null) {
                    // Kinds 12, 16, 20, 22 and 24 all send the user to the login screen on any
                    // non-null Optional content.
                    Optional userSettingsLogout = (Optional) event7.getContentIfNotHandled();
                    if (userSettingsLogout != null) {
                        AppUtils.navigateToLogin(context);
                        return;
                    }
                    return;
                }
                return;
            case 13:
                Event event8 = (Event) value;
                LogTag userSettingsErrorTag = UserSettingsFragment.Companion;
                if (event8 != null) {
                    // Kinds 13, 18 and the default branch show the String content directly as the
                    // dialog message.
                    String errMessage2 = (String) event8.getContentIfNotHandled();
                    if (errMessage2 != null) {
                        AlertDialogBuilder userSettingsErrorBuilder = new AlertDialogBuilder(context);
                        userSettingsErrorBuilder.params.message = errMessage2;
                        userSettingsErrorBuilder.setPositiveButton(R.string.common_ok, null).show();
                        return;
                    }
                    return;
                }
                return;
            case 14:
                Event event9 = (Event) value;
                int accountCode = AccountSettingsFragment.defaultCode;
                if (event9 != null) {
                    String errMessage3 = (String) event9.getContentIfNotHandled();
                    if (errMessage3 != null) {
                        // The content is parsed as a JSON error body instead of being shown raw.
                        // If jsonToErrorData returns null, or the parsed data has no
                        // errorDescription, the case ends without any dialog.
                        ErrorData errorData = ServiceResponse.Companion.jsonToErrorData(errMessage3);
                        // The null-safe check means a failed parse and a missing description are
                        // treated the same way.
                        if ((errorData != null ? errorData.getErrorDescription() : null) != null) {
                            MfaSettingsHelper codeHelper = ErrorMessageKind.DEFAULT_HELPER;
                            // A description that maps to a known ErrorMessageKind takes priority. Its
                            // message resource is shown, and the server's title and reasons are
                            // ignored.
                            ErrorMessageKind errorCode = MfaSettingsHelper.fromValue(errorData.getErrorDescription());
                            // A null from fromValue means the description matched no known kind,
                            // so the server's own error, description and reasons are used instead.
                            if (errorCode != null) {
                                AlertDialogBuilder codeBuilder = new AlertDialogBuilder(context);
                                codeBuilder.setMessage(errorCode.messageResId);
                                codeBuilder.setPositiveButton(R.string.common_ok, null).show();
                            } else {
                                ErrorData.Reason[] reasons = errorData.getReasons();
                                // A null or empty reasons array falls to the last branch, which
                                // uses the error as title and the description alone as message.
                                // For example, error "Bad request", description "Invalid" and no
                                // reasons give the title Bad request over the single line Invalid.
                                if (reasons != null && reasons.length != 0) {
                                    AlertDialogBuilder reasonBuilder = new AlertDialogBuilder(context);
                                    // In this branch the title comes from the error field, and the
                                    // message is assembled below from the description and reasons.
                                    reasonBuilder.setTitle(errorData.getError());
                                    StringBuilder reasonMessage = new StringBuilder();
                                    // The description and the first reason are joined by a line
                                    // break. For example, "Invalid" and "code" appear on two
                                    // lines. Any further reasons are dropped.
                                    reasonMessage.append(errorData.getErrorDescription());
                                    reasonMessage.append('\n');

                                    // The array is read again rather than reusing reasons. Element
                                    // 0 exists because the length was checked to be non-zero just
                                    // above.
                                    ErrorData.Reason firstReason = errorData.getReasons()[0];
                                    reasonMessage.append(firstReason.getReason());
                                    reasonBuilder.setMessage(reasonMessage.toString())
                                            .setPositiveButton(R.string.common_ok, null).show();
                                } else {
                                    // This branch is reached only with a non-null description and
                                    // no reasons, so the message is never null here.
                                    AlertDialogBuilder descriptionBuilder = new AlertDialogBuilder(context);
                                    descriptionBuilder.setTitle(errorData.getError()).setMessage(errorData.getErrorDescription())
                                            .setPositiveButton(R.string.common_ok, null).show();
                                }
                            }
                        }
                    }
                }
                // Every path through kind 14 ends here, whether or not a dialog was shown.
                return;
            case 15:
                Event event10 = (Event) value;
                int accountRestartCode = AccountSettingsFragment.defaultCode;
                if (event10 != null) {
                    Optional accountExpired = (Optional) event10.getContentIfNotHandled();
                    if (accountExpired != null) {
                        AppUtils.restartApplication(context);
                        return;
                    }
                    return;
                }
                return;
            case 16:
                Event event24 = (Event) value;
                int accountLoginCode = AccountSettingsFragment.defaultCode;
                if (event24 != null) {
                    Optional accountLogout = (Optional) event24.getContentIfNotHandled();
                    if (accountLogout != null) {
                        AppUtils.navigateToLogin(context);
                        return;
                    }
                    return;
                }
                return;
            case 17:
                Event event16 = (Event) value;
                LogTag loginHistoryTag = LoginHistoryFragment.Companion;
                if (event16 != null) {
                    Optional loginHistoryExpired = (Optional) event16.getContentIfNotHandled();
                    if (loginHistoryExpired != null) {
                        AppUtils.restartApplication(context);
                        return;
                    }
                    return;
                }
                return;
            case 18:
                Event event17 = (Event) value;
                LogTag loginHistoryErrorTag = LoginHistoryFragment.Companion;
                if (event17 != null) {
                    String errMessage4 = (String) event17.getContentIfNotHandled();
                    if (errMessage4 != null) {
                        AlertDialogBuilder loginHistoryBuilder = new AlertDialogBuilder(context);
                        loginHistoryBuilder.params.message = errMessage4;
                        loginHistoryBuilder.setPositiveButton(R.string.common_ok, null).show();
                        return;
                    }
                    return;
                }
                return;
            case 19:
                Event event18 = (Event) value;
                MfaHelper otpHelper = MfaInputOtpFragment.Companion;
                if (event18 != null) {
                    Optional otpExpired = (Optional) event18.getContentIfNotHandled();
                    if (otpExpired != null) {
                        AppUtils.restartApplication(context);
                        return;
                    }
                    return;
                }
                return;
            case 20:
                Event event19 = (Event) value;
                MfaHelper otpLoginHelper = MfaInputOtpFragment.Companion;
                if (event19 != null) {
                    Optional otpLogout = (Optional) event19.getContentIfNotHandled();
                    if (otpLogout != null) {
                        AppUtils.navigateToLogin(context);
                        return;
                    }
                    return;
                }
                return;
            case 21:
                Event event20 = (Event) value;
                MfaSettingsHelper passwordHelper = MfaInputPasswordFragment.Companion;
                if (event20 != null) {
                    Optional passwordExpired = (Optional) event20.getContentIfNotHandled();
                    if (passwordExpired != null) {
                        AppUtils.restartApplication(context);
                        return;
                    }
                    return;
                }
                return;
            case 22:
                Event event21 = (Event) value;
                MfaSettingsHelper passwordLoginHelper = MfaInputPasswordFragment.Companion;
                if (event21 != null) {
                    Optional passwordLogout = (Optional) event21.getContentIfNotHandled();
                    if (passwordLogout != null) {
                        AppUtils.navigateToLogin(context);
                        return;
                    }
                    return;
                }
                return;
            case 23:
                Event event22 = (Event) value;
                int myPageMode = MyPageFragment.defaultMode;
                if (event22 != null) {
                    Optional myPageExpired = (Optional) event22.getContentIfNotHandled();
                    if (myPageExpired != null) {
                        AppUtils.restartApplication(context);
                        return;
                    }
                    return;
                }
                return;
            case 24:
                Event event23 = (Event) value;
                int myPageLoginMode = MyPageFragment.defaultMode;
                if (event23 != null) {
                    Optional myPageLogout = (Optional) event23.getContentIfNotHandled();
                    if (myPageLogout != null) {
                        AppUtils.navigateToLogin(context);
                        return;
                    }
                    return;
                }
                return;
            // Handles kind 25 and any kind outside 0 through 24.
            default:
                Event event2 = (Event) value;
                int myPageErrorMode = MyPageFragment.defaultMode;
                if (event2 != null) {
                    String errMessage5 = (String) event2.getContentIfNotHandled();
                    if (errMessage5 != null) {
                        AlertDialogBuilder myPageBuilder = new AlertDialogBuilder(context);
                        myPageBuilder.params.message = errMessage5;
                        myPageBuilder.setPositiveButton(R.string.common_ok, null).show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
