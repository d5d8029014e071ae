/*
 * Watches one of the two minute fields on the notification settings screen and keeps the fields
 * and the device in step. Empty text is ignored. Values above 360 or below 0 are rejected: the
 * watcher writes a limit string into both fields and shows a confirm dialog. Any other value is
 * stored in the fragment's shared pushCount, copied into the other field and sent to the view
 * model in seconds. Kind 0 copies accepted values into memoEdit and any other kind copies into
 * nameEdit. NotificationSettingsBinder attaches kind 0 to nameEdit and kind 1 to memoEdit, so each
 * watcher copies into the field it does not watch.
 */
package app.camera.notification;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationFragment;

import app.binding.ListScreenBinding2;

import hc.p0_2;

public final class LimitTextWatcher implements TextWatcher {
    /**
     * Selects the branch in afterTextChanged: 0 picks the case 0 branch, and every other value
     * picks the default branch.
     */
    public final int kind;
    public final DeviceSettingsNotificationFragment fragment;
    public final Context context;

    public LimitTextWatcher(final int kind, final Context context, final DeviceSettingsNotificationFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        final int kind = this.kind;
        final DeviceSettingsNotificationFragment fragment = this.fragment;
        final Context context = this.context;
        switch (kind) {
            // Default branch, used for every kind but 0: it runs the same checks as case 0, but
            // the accepted value is copied into nameEdit.
            default: {
                // Empty text, as after the user clears the field, is skipped with no dialog and no
                // update; any other text must parse as an int, or Integer.parseInt throws
                // NumberFormatException.
                if (!p0_2.j(String.valueOf(editable), "")) {
                    // 361 or more is over the limit: both fields are overwritten with the
                    // upper-limit string, and the number is neither stored in pushCount nor sent.
                    if (Integer.parseInt(String.valueOf(editable)) > 360) {
                        final ListScreenBinding2 binding = fragment.binding;
                        p0_2.o(binding);
                        binding.memoEdit.setText(R.string.notification_upper_limit, TextView.BufferType.EDITABLE);
                        final ListScreenBinding2 binding2 = fragment.binding;
                        p0_2.o(binding2);
                        binding2.nameEdit.setText(R.string.notification_upper_limit, TextView.BufferType.EDITABLE);
                        // A g.k_2 built on the watcher's context with the confirm string, the
                        // upper-limit message and an OK button that has no listener.
                        final g.k_2 alertDialogBuilder = new g.k_2(context);
                        alertDialogBuilder.k(R.string.common_confirm);
                        alertDialogBuilder.c(R.string.notification_upper_limit_message);
                        alertDialogBuilder.setPositiveButton(R.string.common_ok, null);
                        alertDialogBuilder.l();
                    }
                    else if (Integer.parseInt(String.valueOf(editable)) < 0) {
                        // Negative input takes the lower-limit path, which matches the upper-limit
                        // path but uses the lower-limit strings.
                        final ListScreenBinding2 binding3 = fragment.binding;
                        p0_2.o(binding3);
                        binding3.memoEdit.setText(R.string.notification_lower_limit, TextView.BufferType.EDITABLE);
                        final ListScreenBinding2 binding4 = fragment.binding;
                        p0_2.o(binding4);
                        binding4.nameEdit.setText(R.string.notification_lower_limit, TextView.BufferType.EDITABLE);
                        final g.k_2 alertDialogBuilder2 = new g.k_2(context);
                        alertDialogBuilder2.k(R.string.common_confirm);
                        alertDialogBuilder2.c(R.string.notification_lower_limit_message);
                        alertDialogBuilder2.setPositiveButton(R.string.common_ok, null);
                        alertDialogBuilder2.l();
                    }
                    else if (fragment.pushCount != Integer.parseInt(String.valueOf(editable))) {
                        // Reached only when the number differs from pushCount, which stops the two
                        // watchers from echoing each other: writing the copy below fires the other
                        // field's watcher, that watcher finds the same number already stored and
                        // does nothing, so each change is sent once.
                        fragment.pushCount = Integer.parseInt(String.valueOf(editable));
                        final ListScreenBinding2 binding5 = fragment.binding;
                        p0_2.o(binding5);
                        // Copies the accepted text into nameEdit so both fields show it.
                        binding5.nameEdit.setText(editable, TextView.BufferType.EDITABLE);
                        final NotificationSettingsViewModel viewModel = fragment.getViewModel();
                        final String deviceId = fragment.getDevice().getDeviceId();
                        // Entered in minutes, sent in seconds
                        final int seconds = fragment.pushCount * 60;
                        viewModel.getClass();
                        p0_2.r("deviceId", deviceId);
                        // Example: 5 minutes gives seconds = 300, and 360 gives 21600;
                        // SetDeviceEventLevelAction for this device and value runs through the
                        // lambda handed to ei.c0_2.I with the view model's viewModelScope.
                        ei.c0_2.I(viewModel.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> new SetDeviceEventLevelAction(viewModel, deviceId, seconds).invoke(k), 3);
                    }
                }
                return;
            }
            // Branch for kind 0, which NotificationSettingsBinder attaches to nameEdit; it writes
            // the limit strings and the accepted value the other way round from the default
            // branch.
            case 0:
                if (!p0_2.j(String.valueOf(editable), "")) {
                    if (Integer.parseInt(String.valueOf(editable)) > 360) {
                        final ListScreenBinding2 binding6 = fragment.binding;
                        p0_2.o(binding6);
                        binding6.nameEdit.setText(R.string.notification_upper_limit, TextView.BufferType.EDITABLE);
                        final ListScreenBinding2 binding7 = fragment.binding;
                        p0_2.o(binding7);
                        binding7.memoEdit.setText(R.string.notification_upper_limit, TextView.BufferType.EDITABLE);
                        final g.k_2 alertDialogBuilder3 = new g.k_2(context);
                        alertDialogBuilder3.k(R.string.common_confirm);
                        alertDialogBuilder3.c(R.string.notification_upper_limit_message);
                        alertDialogBuilder3.setPositiveButton(R.string.common_ok, null);
                        alertDialogBuilder3.l();
                    }
                    else if (Integer.parseInt(String.valueOf(editable)) < 0) {
                        final ListScreenBinding2 binding8 = fragment.binding;
                        p0_2.o(binding8);
                        binding8.nameEdit.setText(R.string.notification_lower_limit, TextView.BufferType.EDITABLE);
                        final ListScreenBinding2 binding9 = fragment.binding;
                        p0_2.o(binding9);
                        binding9.memoEdit.setText(R.string.notification_lower_limit, TextView.BufferType.EDITABLE);
                        final g.k_2 alertDialogBuilder4 = new g.k_2(context);
                        alertDialogBuilder4.k(R.string.common_confirm);
                        alertDialogBuilder4.c(R.string.notification_lower_limit_message);
                        alertDialogBuilder4.setPositiveButton(R.string.common_ok, null);
                        alertDialogBuilder4.l();
                    }
                    else if (fragment.pushCount != Integer.parseInt(String.valueOf(editable))) {
                        // Same echo guard as in the default branch; an unchanged number sends
                        // nothing, and an accepted one is copied into memoEdit.
                        fragment.pushCount = Integer.parseInt(String.valueOf(editable));
                        final ListScreenBinding2 binding10 = fragment.binding;
                        p0_2.o(binding10);
                        binding10.memoEdit.setText(editable, TextView.BufferType.EDITABLE);
                        final NotificationSettingsViewModel viewModel2 = fragment.getViewModel();
                        final String deviceId2 = fragment.getDevice().getDeviceId();
                        // Minutes are converted to seconds as in the default branch, so the
                        // maximum of 360 becomes 21600.
                        final int seconds2 = fragment.pushCount * 60;
                        viewModel2.getClass();
                        p0_2.r("deviceId", deviceId2);
                        ei.c0_2.I(viewModel2.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> new SetDeviceEventLevelAction(viewModel2, deviceId2, seconds2).invoke(k), 3);
                    }
                }
                return;
        }
    }

    /**
     * Only afterTextChanged acts; the before-change and during-change callbacks are left empty.
     */
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
