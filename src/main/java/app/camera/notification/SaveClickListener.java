/*
 * Handles the save button of three forms, chosen by type: the notification schedule add screen
 * (0), the timer schedule add screen (1) and the password change screen (any other value). For the
 * two schedule forms it parses the start and end "HH:mm" strings from the fragment binding, then
 * checks the days, the time order and, for notifications, the selected types. A valid schedule
 * form launches a save coroutine on the fragment's ViewModel scope. The password branch checks the
 * three text fields before launching the change on ChangePasswordViewModel, and every failed check
 * shows a one-button dialog on the stored context.
 */
package app.camera.notification;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.account.ChangePasswordSuspendLambdaKt;
import app.account.ChangePasswordViewModel;
import app.binding.AbstractLoginBinding;
import app.binding.ChangePasswordBinding;
import app.binding.ScheduleFormBinding;
import app.collections.ListTransformUtils;
import app.jalravik.DeviceScheduleViewModel;
import app.jalravik.SetScheduleJob;
import app.launcher.CoroutineLauncher;
import app.runtime.Checks;
import app.support.DebouncedClickListener;
import app.text.StringTextKt;
import app.dialogs.DialogUtils;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationAddFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings.DeviceSettingsTimerAddScheduleFragment;
import com.pelvavio.safieviewer.screen.user_settings.password.ChangePasswordFragment;

import java.util.List;

public final class SaveClickListener extends DebouncedClickListener {
    public final int type;
    public final Fragment fragment;
    public final Context context;

    /**
     * onClicked casts the fragment according to the type, so the fragment must be the class that
     * matches the type value.
     */
    public SaveClickListener(int type, Context context, Fragment fragment) {
        super();
        this.type = type;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onClicked(View view) {
        int type = this.type;
        Context context = this.context;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0: {
                Checks.checkNotNullParameter("v", view);
                // The view is disabled first so a second tap cannot submit again while this one is
                // handled; each rejected input below turns it back on, while a launched save
                // leaves it disabled here.
                view.setEnabled(false);
                DeviceSettingsNotificationAddFragment deviceSettingsNotificationAddFragment = (DeviceSettingsNotificationAddFragment) fragment;
                AbstractLoginBinding startBinding = deviceSettingsNotificationAddFragment.binding;
                Checks.checkNotNull(startBinding);
                // The start time is read from the binding's emailAddress, which TimeSetListener
                // fills with "%02d:%02d" text.
                String startTime = startBinding.emailAddress;
                List startParts = null;
                if (startTime != null) {
                    // Splitting "09:30" on ":" gives "09" and "30", which are parsed below as hour
                    // 9 and minute 30; the text must contain numeric hour and minute parts
                    // separated by a colon, or the parsing below throws.
                    startParts = StringTextKt.split(startTime, new String[]{":"});
                }
                Checks.checkNotNull(startParts);
                int startHour = Integer.parseInt((String) startParts.get(0));
                int startMinute = Integer.parseInt((String) startParts.get(1));
                AbstractLoginBinding endBinding = deviceSettingsNotificationAddFragment.binding;
                Checks.checkNotNull(endBinding);
                // The end time comes from the binding's password field, in the same "HH:mm" form.
                List endParts = endBinding.password != null ? StringTextKt.split(endBinding.password, new String[]{":"}) : null;
                Checks.checkNotNull(endParts);
                int endHour = Integer.parseInt((String) endParts.get(0));
                int endMinute = Integer.parseInt((String) endParts.get(1));
                // Days are checked before the times are compared, so an empty day selection is
                // reported even when the times are also out of order; the times were already
                // parsed above, so malformed text fails before any check.
                if (DeviceSettingsNotificationAddFragment.getSelectedDays(deviceSettingsNotificationAddFragment).isEmpty()) {
                    DialogUtils.showDialog(context, R.string.schedule_day_of_the_week_is_empty, R.string.common_ok, null);
                    view.setEnabled(true);
                } else {
                    // 00:00 as end time means midnight at the end of the day
                    if (endHour == 0 && endMinute == 0) {
                        endHour = 24;
                    }
                    // Times become minutes from midnight: a start of 09:30 is 570, and an end of
                    // 00:00, already turned into 24:00, is 1440, so 09:30 to 00:00 passes the
                    // order checks.
                    int startTotal = (startHour * 60) + startMinute;
                    int endTotal = (endHour * 60) + endMinute;
                    // A start after the end is rejected; it is not treated as a range that wraps
                    // past midnight.
                    if (startTotal > endTotal) {
                        DialogUtils.showDialog(context, R.string.notification_setting_alert_begin_time_exceeds_end_time, R.string.common_ok, null);
                        view.setEnabled(true);
                    } else if (startTotal == endTotal) {
                        DialogUtils.showDialog(context, R.string.notification_setting_alert_about_settable_min_minute, R.string.common_ok, null);
                        view.setEnabled(true);
                    } else if (DeviceSettingsNotificationAddFragment.getSelectedNotificationTypes(deviceSettingsNotificationAddFragment).isEmpty()) {
                        DialogUtils.showDialog(context, R.string.notification_setting_alert_destination_must_be_selected, R.string.common_ok, null);
                        view.setEnabled(true);
                    } else if (DeviceSettingsNotificationAddFragment.getSelectedEventTypes(deviceSettingsNotificationAddFragment).isEmpty()) {
                        DialogUtils.showDialog(context, R.string.notification_setting_alert_event_must_be_selected, R.string.common_ok, null);
                        view.setEnabled(true);
                    } else {
                        NotificationSettingsViewModel notificationSettingsViewModel = (NotificationSettingsViewModel) deviceSettingsNotificationAddFragment.viewModelLazy.getValue();
                        String deviceId = deviceSettingsNotificationAddFragment.getDevice().getDeviceId();
                        // Each selection list is joined with commas, so the three items a, b and c
                        // become "a,b,c".
                        String notificationTypes = ListTransformUtils.joinToString(DeviceSettingsNotificationAddFragment.getSelectedNotificationTypes(deviceSettingsNotificationAddFragment), ",", null, null, null, 62);
                        String eventTypes = ListTransformUtils.joinToString(DeviceSettingsNotificationAddFragment.getSelectedEventTypes(deviceSettingsNotificationAddFragment), ",", null, null, null, 62);
                        String weekdays = ListTransformUtils.joinToString(DeviceSettingsNotificationAddFragment.getSelectedDays(deviceSettingsNotificationAddFragment), ",", null, null, null, 62);
                        notificationSettingsViewModel.getClass();
                        Checks.checkNotNullParameter("deviceId", deviceId);
                        // endHour is passed after the midnight change, so an end of 00:00 is sent
                        // as hour 24 with minute 0.
                        SetNotificationScheduleAction action = new SetNotificationScheduleAction(notificationSettingsViewModel, deviceId, notificationTypes, eventTypes, startHour, startMinute, endHour, endMinute, weekdays);
                        // The coroutine runs in the ViewModel's scope, so it outlives this click
                        // and is cancelled together with that scope.
                        CoroutineLauncher.launch(notificationSettingsViewModel.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> action.invoke(k), 3);
                    }
                }
                return;
            }
            case 1: {
                Checks.checkNotNullParameter("v", view);
                // Same disable-then-validate pattern as the notification form.
                view.setEnabled(false);
                DeviceSettingsTimerAddScheduleFragment deviceSettingsTimerAddScheduleFragment = (DeviceSettingsTimerAddScheduleFragment) fragment;
                ScheduleFormBinding startBinding = deviceSettingsTimerAddScheduleFragment.binding;
                Checks.checkNotNull(startBinding);
                // On this form the start time comes from scheduleNote and the end time from
                // scheduleName, each in "HH:mm" form.
                List startParts = startBinding.scheduleNote != null ? StringTextKt.split(startBinding.scheduleNote, new String[]{":"}) : null;
                Checks.checkNotNull(startParts);
                int startHour = Integer.parseInt((String) startParts.get(0));
                int startMinute = Integer.parseInt((String) startParts.get(1));
                ScheduleFormBinding endBinding = deviceSettingsTimerAddScheduleFragment.binding;
                Checks.checkNotNull(endBinding);
                List endParts = null;
                if (endBinding.scheduleName != null) {
                    endParts = StringTextKt.split(endBinding.scheduleName, new String[]{":"});
                }
                Checks.checkNotNull(endParts);
                int endHour = Integer.parseInt((String) endParts.get(0));
                int endMinute = Integer.parseInt((String) endParts.get(1));
                // Only the checked days are validated here; this form has no notification type or
                // event type selection.
                if (deviceSettingsTimerAddScheduleFragment.getCheckedDays().isEmpty()) {
                    DialogUtils.showDialog(context, R.string.schedule_day_of_the_week_is_empty, R.string.common_ok, null);
                    view.setEnabled(true);
                } else {
                    // 00:00 as end time means midnight at the end of the day
                    if (endHour == 0 && endMinute == 0) {
                        endHour = 24;
                    }
                    int startTotal = (startHour * 60) + startMinute;
                    int endTotal = (endHour * 60) + endMinute;
                    // Same minute arithmetic and order rules as the notification branch; for
                    // example, 22:00 to 00:00 gives 1320 against 1440 and is accepted.
                    if (startTotal > endTotal) {
                        DialogUtils.showDialog(context, R.string.notification_setting_alert_begin_time_exceeds_end_time, R.string.common_ok, null);
                        view.setEnabled(true);
                    } else if (startTotal == endTotal) {
                        DialogUtils.showDialog(context, R.string.notification_setting_alert_about_settable_min_minute, R.string.common_ok, null);
                        view.setEnabled(true);
                    } else {
                        String deviceId = deviceSettingsTimerAddScheduleFragment.deviceId;
                        // Only a known deviceId starts the job; with a null deviceId the click
                        // ends here and the view stays disabled.
                        if (deviceId != null) {
                            DeviceScheduleViewModel viewModel = (DeviceScheduleViewModel) deviceSettingsTimerAddScheduleFragment.viewModelLazy.getValue();
                            String days = ListTransformUtils.joinToString(deviceSettingsTimerAddScheduleFragment.getCheckedDays(), ",", null, null, null, 62);
                            viewModel.getClass();
                            // The hours and minutes are passed as parsed, including a 24:00 end
                            // that came from a 00:00 input, together with the checked days joined
                            // with commas.
                            SetScheduleJob job = new SetScheduleJob(viewModel, deviceId, startHour, startMinute, endHour, endMinute, days);
                            CoroutineLauncher.launch(viewModel.scope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> job.run(k), 3);
                        }
                    }
                }
                return;
            }
            default: {
                // This branch does not disable the clicked view; it disables btnUpdatePassword
                // only when a change is launched.
                Checks.checkNotNullParameter("v", view);
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) fragment;
                ChangePasswordBinding currentBinding = changePasswordFragment.binding;
                Checks.checkNotNull(currentBinding);
                // All three fields are read up front, so the checks below all use the same
                // snapshot of the form.
                String currentPassword = String.valueOf(currentBinding.editInputCurrentPassword.getText());
                ChangePasswordBinding newBinding = changePasswordFragment.binding;
                Checks.checkNotNull(newBinding);
                String newPassword = String.valueOf(newBinding.editInputNewPassword.getText());
                ChangePasswordBinding confirmBinding = changePasswordFragment.binding;
                Checks.checkNotNull(confirmBinding);
                String confirmPassword = String.valueOf(confirmBinding.editInputConfirmPassword.getText());
                // The checks run in the order current, new, then match, so only the first problem
                // is reported; an empty confirmation with a non-empty new password gets the
                // mismatch message.
                if (currentPassword.length() == 0) {
                    DialogUtils.showDialog(context, R.string.account_settings_password_empty, R.string.common_ok, null);
                    return;
                } else if (!(newPassword.length() == 0)) {
                    // Only an exact match between the new password and its confirmation launches
                    // the change; the current password is not compared with the new one here.
                    if (Checks.areEqual(newPassword, confirmPassword)) {
                        ChangePasswordBinding buttonBinding = changePasswordFragment.binding;
                        Checks.checkNotNull(buttonBinding);
                        buttonBinding.btnUpdatePassword.setEnabled(false);
                        ChangePasswordBinding progressBinding = changePasswordFragment.binding;
                        Checks.checkNotNull(progressBinding);
                        // Visibility 0 is View.VISIBLE, which shows the progress indicator while
                        // the request runs.
                        progressBinding.progressUpdatePassword.setVisibility(0);
                        ChangePasswordViewModel viewModel = changePasswordFragment.getViewModel();
                        viewModel.getClass();
                        // All three strings go to the suspend function, including the confirmation
                        // already known to match.
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, (kotlin.jvm.functions.Function2) (scope, completion) -> ChangePasswordSuspendLambdaKt.changePassword(viewModel, currentPassword, newPassword, confirmPassword, (kotlin.coroutines.Continuation) completion), 3);
                        return;
                    }
                    DialogUtils.showDialog(context, R.string.account_settings_confirm_password, R.string.common_ok, null);
                    return;
                } else {
                    DialogUtils.showDialog(context, R.string.account_settings_new_password_empty, R.string.common_ok, null);
                    return;
                }
            }
        }
    }
}
