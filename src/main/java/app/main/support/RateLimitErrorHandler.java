/*
 * Shows one fixed message, the api_global_error_request_rate_limit string, on whichever of
 * seventeen activity types hosts this handler. RxJava calls accept with each emitted item, and
 * accept casts it to Optional and hands it to showRateLimitError whatever the selector. There the
 * selector, fixed at construction, picks the branch that casts host to its concrete activity and
 * loads the string through that activity. The branch then passes the string to p0_2.q under the
 * label "getString(...)" and gives activity and text to u3_2.X. Selectors 0 to 15 name specific
 * screens; every other value takes the WithdrawActivity branch.
 */
package app.main.support;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.MainActivity;
import com.pelvavio.safieviewer.screen.PreferenceActivity;
import com.pelvavio.safieviewer.screen.camera.StreamingActivity;
import com.pelvavio.safieviewer.screen.camera.device_settings.DeviceSettingsActivity;
import com.pelvavio.safieviewer.screen.camera_list.CameraFilterActivity;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupCameraListActivity;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupPrepareActivity;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupTopActivity;
import com.pelvavio.safieviewer.screen.media_clip.movie_clip.MovieClipActivity;
import com.pelvavio.safieviewer.screen.user_settings.account_settings.AccountSettingsTopActivity;
import com.pelvavio.safieviewer.screen.user_settings.my_page.MyPageActivity;
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.AiAppSettingActivity;
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.PeopleDetectionSettingActivity;
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.UserSettingsNotificationSettingsActivity;
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.VisitorsSettingActivity;
import com.pelvavio.safieviewer.screen.user_settings.password.ChangePasswordActivity;
import com.pelvavio.safieviewer.screen.user_settings.withdraw.WithdrawActivity;

import hc.p0_2;

/** Shows the request rate limit message on the host activity; {@code selector} tells which activity type it is. */
public final class RateLimitErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Set once at construction and never changed. It picks the branch in both methods and the cast
     * in showRateLimitError, so it must name the host's real class: 0 is MainActivity, 15 is
     * ChangePasswordActivity, and anything outside 0..15 means WithdrawActivity.
     */
    public final int selector;
    /**
     * Kept as the shared base type so one handler class can serve all listed screens; the concrete
     * type is recovered by the cast the selector picks.
     */
    public final androidx.appcompat.app.a_2 host;

    /**
     * Takes the host first and the selector second. Nothing here checks that they agree, so a
     * mismatch only shows up as a ClassCastException when the first item arrives.
     */
    public RateLimitErrorHandler(androidx.appcompat.app.a_2 hostActivity, int selector) {
        this.selector = selector;
        this.host = hostActivity;
    }

    /**
     * Public as well as reached from accept. The Optional's contents are never read, at most
     * whether the reference is null.
     */
    public final void showRateLimitError(Optional optional) {
        int selector = this.selector;
        androidx.appcompat.app.a_2 hostActivity = this.host;
        // Apart from the class cast to, each branch loads the same resource and makes the same two
        // calls in the same order.
        switch (selector) {
            case 0:
                // A null item returns without touching the host; any non-null Optional, whatever
                // it holds, shows the message.
                if (optional != null) {
                    MainActivity mainActivity = (MainActivity) hostActivity;
                    // Loaded through the host, so the text follows that activity's own resources
                    // and configuration.
                    String message = mainActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    // Receives the same activity that supplied the string; nothing is returned or
                    // stored afterwards.
                    u3_2.X(mainActivity, message);
                    return;
                }
                return;
            case 1:
                // Selector 1 expects a PreferenceActivity as host; any other host fails the cast
                // with ClassCastException before the string is read.
                if (optional != null) {
                    PreferenceActivity preferenceActivity = (PreferenceActivity) hostActivity;
                    String message = preferenceActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    u3_2.X(preferenceActivity, message);
                    return;
                }
                return;
            case 2:
                // Selector 2 expects a StreamingActivity as host, with the same null rule as
                // above.
                if (optional != null) {
                    StreamingActivity streamingActivity = (StreamingActivity) hostActivity;
                    String message = streamingActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    u3_2.X(streamingActivity, message);
                    return;
                }
                return;
            // Selector 3 expects a DeviceSettingsActivity as host.
            case 3:
                {
                    DeviceSettingsActivity deviceSettingsActivity = (DeviceSettingsActivity) hostActivity;
                    String message = deviceSettingsActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    u3_2.X(deviceSettingsActivity, message);
                    return;
                }
            case 4:
                // Selector 4 expects a CameraFilterActivity as host.
                if (optional != null) {
                    CameraFilterActivity cameraFilterActivity = (CameraFilterActivity) hostActivity;
                    String message = cameraFilterActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    u3_2.X(cameraFilterActivity, message);
                    return;
                }
                return;
            case 5:
                // Selectors 5, 6 and 7 belong to the three camera-setup screens (camera list,
                // prepare, top) in that order. Each screen needs its own index because the cast is
                // to the exact class.
                if (optional != null) {
                    CameraSetupCameraListActivity cameraSetupCameraListActivity = (CameraSetupCameraListActivity) hostActivity;
                    String message = cameraSetupCameraListActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    u3_2.X(cameraSetupCameraListActivity, message);
                    return;
                }
                return;
            case 6:
                if (optional != null) {
                    CameraSetupPrepareActivity cameraSetupPrepareActivity = (CameraSetupPrepareActivity) hostActivity;
                    String message = cameraSetupPrepareActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    u3_2.X(cameraSetupPrepareActivity, message);
                    return;
                }
                return;
            case 7:
                if (optional != null) {
                    CameraSetupTopActivity cameraSetupTopActivity = (CameraSetupTopActivity) hostActivity;
                    String message = cameraSetupTopActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    u3_2.X(cameraSetupTopActivity, message);
                    return;
                }
                return;
            case 8:
                // Selector 8 expects a MovieClipActivity as host.
                if (optional != null) {
                    MovieClipActivity movieClipActivity = (MovieClipActivity) hostActivity;
                    String message = movieClipActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    u3_2.X(movieClipActivity, message);
                    return;
                }
                return;
            case 9:
                // Selectors 9 and 10 cover account settings top and my page; both skip a null
                // item.
                if (optional != null) {
                    AccountSettingsTopActivity accountSettingsTopActivity = (AccountSettingsTopActivity) hostActivity;
                    String message = accountSettingsTopActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    u3_2.X(accountSettingsTopActivity, message);
                    return;
                }
                return;
            case 10:
                if (optional != null) {
                    MyPageActivity myPageActivity = (MyPageActivity) hostActivity;
                    String message = myPageActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    u3_2.X(myPageActivity, message);
                    return;
                }
                return;
            case 11:
                // Selectors 11 to 14 cover the notification-setting screens in this order: AI app,
                // people detection, the notification settings top, and visitors.
                if (optional != null) {
                    AiAppSettingActivity aiAppSettingActivity = (AiAppSettingActivity) hostActivity;
                    String message = aiAppSettingActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    u3_2.X(aiAppSettingActivity, message);
                    return;
                }
                return;
            case 12:
                if (optional != null) {
                    PeopleDetectionSettingActivity peopleDetectionSettingActivity = (PeopleDetectionSettingActivity) hostActivity;
                    String message = peopleDetectionSettingActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    u3_2.X(peopleDetectionSettingActivity, message);
                    return;
                }
                return;
            case 13:
                if (optional != null) {
                    UserSettingsNotificationSettingsActivity userSettingsNotificationSettingsActivity = (UserSettingsNotificationSettingsActivity) hostActivity;
                    String message = userSettingsNotificationSettingsActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    u3_2.X(userSettingsNotificationSettingsActivity, message);
                    return;
                }
                return;
            case 14:
                if (optional != null) {
                    VisitorsSettingActivity visitorsSettingActivity = (VisitorsSettingActivity) hostActivity;
                    String message = visitorsSettingActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    u3_2.X(visitorsSettingActivity, message);
                    return;
                }
                return;
            case 15:
                // Selector 15 expects a ChangePasswordActivity as host.
                if (optional != null) {
                    ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) hostActivity;
                    String message = changePasswordActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    u3_2.X(changePasswordActivity, message);
                    return;
                }
                return;
            // Reached by 16 and by any other value outside 0..15, negatives included. A wrong
            // selector therefore ends up here and fails the WithdrawActivity cast unless the host
            // happens to be one.
            default:
                if (optional != null) {
                    WithdrawActivity withdrawActivity = (WithdrawActivity) hostActivity;
                    String message = withdrawActivity.getString(R.string.api_global_error_request_rate_limit);
                    p0_2.q("getString(...)", message);
                    u3_2.X(withdrawActivity, message);
                    return;
                }
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Every branch makes the same call. The cast to Optional runs before showRateLimitError,
        // so an emitted item of any other type throws ClassCastException inside this Consumer.
        switch (this.selector) {
            case 0:
                showRateLimitError((Optional) obj);
                return;
            case 1:
                showRateLimitError((Optional) obj);
                return;
            case 2:
                showRateLimitError((Optional) obj);
                return;
            case 3:
                showRateLimitError((Optional) obj);
                return;
            case 4:
                showRateLimitError((Optional) obj);
                return;
            case 5:
                showRateLimitError((Optional) obj);
                return;
            case 6:
                showRateLimitError((Optional) obj);
                return;
            case 7:
                showRateLimitError((Optional) obj);
                return;
            case 8:
                showRateLimitError((Optional) obj);
                return;
            case 9:
                showRateLimitError((Optional) obj);
                return;
            case 10:
                showRateLimitError((Optional) obj);
                return;
            case 11:
                showRateLimitError((Optional) obj);
                return;
            case 12:
                showRateLimitError((Optional) obj);
                return;
            case 13:
                showRateLimitError((Optional) obj);
                return;
            case 14:
                showRateLimitError((Optional) obj);
                return;
            case 15:
                showRateLimitError((Optional) obj);
                return;
            // As in showRateLimitError, unknown selectors land in default, so accept itself never
            // drops an item.
            default:
                showRateLimitError((Optional) obj);
                return;
        }
    }
}
