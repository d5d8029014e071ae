/*
 * Handles a click in a selection dialog for one of two host fragments, chosen by kind. Kind 0
 * casts the host to DeviceSettingsNotificationFragment, and any other kind casts it to
 * DeviceSettingsTimerFragment. Each branch records position as the fragment's chosen index and
 * refreshes the one item at row in its adapter. It then starts DeleteScheduleJob or deleteSchedule
 * for that position through the fragment's view model.
 */
package app.camera.notification;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings.DeviceSettingsTimerFragment;

import app.jalravik.DeleteScheduleJob;

import app.jalravik.DeviceScheduleViewModel;

import hc.p0_2;

public final class SelectionDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final int position;
    public final Fragment host;
    public final int row;

    /**
     * The parameters come in the order fragment, position, row, kind, which differs from the field
     * order; callers must pass the two int indexes in this exact order.
     */
    public SelectionDialogClickListener(Fragment fragment, int position, int row, int kind) {
        this.kind = kind;
        this.host = fragment;
        this.position = position;
        this.row = row;
    }

    /**
     * The clicked item n is never read; the index acted on is the position fixed at construction.
     */
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final int kind = this.kind;
        final int position = this.position;
        final int row = this.row;
        final Fragment host = this.host;
        switch (kind) {
            // Default branch: a host that is not a DeviceSettingsTimerFragment throws
            // ClassCastException here.
            default: {
                final DeviceSettingsTimerFragment f = (DeviceSettingsTimerFragment)host;
                p0_2.r("this$0", f);
                f.pendingIndex = position;
                final g6.x0_2 timerAdapter = f.timerAdapter;
                if (timerAdapter != null) {
                    // notifyItemRangeChanged(row, 1) refreshes only the single item at row.
                    timerAdapter.notifyItemRangeChanged(row, 1);
                    final String deviceId = f.deviceId;
                    // With no deviceId, the index is still recorded and the row refreshed, but no
                    // job is started.
                    if (deviceId != null) {
                        final DeviceScheduleViewModel viewModel = f.getViewModel();
                        viewModel.getClass();
                        final DeleteScheduleJob job = new DeleteScheduleJob(viewModel, deviceId, position);
                        ei.c0_2.I(viewModel.scope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> job.run(k), 3);
                    }
                    return;
                }
                // If timerAdapter is unset, the method never returns normally: p0_2.N0 is called
                // and throw null follows.
                p0_2.N0("adapter");
                throw null;
            }
            case 0: {
                final DeviceSettingsNotificationFragment deviceSettingsNotificationFragment = (DeviceSettingsNotificationFragment)host;
                p0_2.r("this$0", deviceSettingsNotificationFragment);
                deviceSettingsNotificationFragment.selectedIndex = position;
                final g6.x0_2 adapter = deviceSettingsNotificationFragment.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(row, 1);
                    final NotificationSettingsViewModel viewModel2 = deviceSettingsNotificationFragment.getViewModel();
                    // Unlike the timer branch, the device id comes from the fragment's current
                    // Device rather than from a stored field.
                    final String deviceId2 = deviceSettingsNotificationFragment.getDevice().getDeviceId();
                    viewModel2.getClass();
                    p0_2.r("deviceId", deviceId2);
                    ei.c0_2.I(viewModel2.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, k) -> DeleteScheduleCoroutineKt.deleteSchedule(viewModel2, deviceId2, position, k), 3);
                    return;
                }
                p0_2.N0("adapter");
                throw null;
            }
        }
    }
}
