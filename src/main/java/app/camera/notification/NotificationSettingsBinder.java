/*
 * Fills the device notification settings screen from a loaded DeviceEventSetting and then wires
 * its controls. invoke first copies six flags into their switches, calling the fragment's matching
 * apply helper for each. It then writes the disconnect duration, in minutes, into pushCount and
 * into both text fields. Only after that does it attach a NotificationToggleListener to each
 * switch and a LimitTextWatcher to each text field, and it stores the two watchers on the fragment
 * as nameWatcher and valueWatcher.
 */
package app.camera.notification;

import android.content.Context;
import android.widget.Switch;
import android.widget.TextView;

import com.pelvavio.safieviewer.data.model.DeviceEventSetting;
import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationFragment;

import app.binding.ListScreenBinding2;

import app.support.EventType;

import app.support.NotificationType;

import hc.p0_2;

public final class NotificationSettingsBinder extends kk.j_2 implements jk.c_2 {
    public final DeviceSettingsNotificationFragment fragment;
    public final Context context;

    public NotificationSettingsBinder(final DeviceSettingsNotificationFragment fragment, final Context context) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * Receives the DeviceEventSetting as an Object, so an argument of any other type throws
     * ClassCastException; it returns the Unit value yj.w_2.a.
     */
    @Override
    public final Object invoke(final Object o) {
        final DeviceEventSetting deviceEventSetting = (DeviceEventSetting)o;
        final DeviceSettingsNotificationFragment fragment = this.fragment;
        final ListScreenBinding2 binding = fragment.binding;
        p0_2.o(binding);
        // Switch-to-flag mapping: secondSwitchRow is sendEmail (MAIL), fifthSwitchRow is
        // notifyEvent (PUSH), thirdSwitchRow is motion, sixthSwitchRow is sound, firstSwitchRow is
        // connection and fourthSwitchRow is edge PD; the listener indexes below follow the same
        // rows.
        final Switch switchView = binding.secondSwitchRow.toggle;
        final boolean sendEmail = deviceEventSetting.getEventSetting().isSendEmail();
        DeviceSettingsNotificationFragment.applyNotificationTypeToggle(fragment, sendEmail, NotificationType.MAIL);
        // setChecked runs before this call attaches its listener to the switch, so the listener
        // installed further down does not see the loaded value as a user toggle.
        switchView.setChecked(sendEmail);
        final ListScreenBinding2 binding2 = fragment.binding;
        p0_2.o(binding2);
        final Switch switchView2 = binding2.fifthSwitchRow.toggle;
        final boolean notifyEvent = deviceEventSetting.getEventSetting().isNotifyEvent();
        DeviceSettingsNotificationFragment.applyNotificationTypeToggle(fragment, notifyEvent, NotificationType.PUSH);
        switchView2.setChecked(notifyEvent);
        final ListScreenBinding2 binding3 = fragment.binding;
        p0_2.o(binding3);
        final Switch switchView3 = binding3.thirdSwitchRow.toggle;
        final boolean notifyMotion = deviceEventSetting.getEventSetting().isNotifyMotion();
        DeviceSettingsNotificationFragment.applyEventTypeToggle(fragment, notifyMotion, EventType.MOTION);
        switchView3.setChecked(notifyMotion);
        final ListScreenBinding2 binding4 = fragment.binding;
        p0_2.o(binding4);
        final Switch switchView4 = binding4.sixthSwitchRow.toggle;
        final boolean notifySound = deviceEventSetting.getEventSetting().isNotifySound();
        DeviceSettingsNotificationFragment.applyEventTypeToggle(fragment, notifySound, EventType.SOUND);
        switchView4.setChecked(notifySound);
        final ListScreenBinding2 binding5 = fragment.binding;
        p0_2.o(binding5);
        final Switch switchView5 = binding5.firstSwitchRow.toggle;
        final boolean notifyConnection = deviceEventSetting.getEventSetting().isNotifyConnection();
        DeviceSettingsNotificationFragment.applyEventTypeToggle(fragment, notifyConnection, EventType.CONNECTION);
        switchView5.setChecked(notifyConnection);
        final ListScreenBinding2 binding6 = fragment.binding;
        p0_2.o(binding6);
        final Switch switchView6 = binding6.fourthSwitchRow.toggle;
        final boolean notifyEdgePd = deviceEventSetting.getEventSetting().isNotifyEdgePd();
        DeviceSettingsNotificationFragment.applyEventTypeToggle(fragment, notifyEdgePd, EventType.EDGE_PD);
        switchView6.setChecked(notifyEdgePd);
        // The duration is stored in seconds and shown in minutes
        fragment.pushCount = deviceEventSetting.getEventSetting().getDisconnectDuration() / 60;
        // Both fields show the same minute count that pushCount holds; the watchers compare later
        // edits against pushCount, so re-entering this number sends nothing.
        final ListScreenBinding2 binding7 = fragment.binding;
        p0_2.o(binding7);
        binding7.nameEdit.setText(String.valueOf(deviceEventSetting.getEventSetting().getDisconnectDuration() / 60), TextView.BufferType.EDITABLE);
        final ListScreenBinding2 binding8 = fragment.binding;
        p0_2.o(binding8);
        binding8.memoEdit.setText(String.valueOf(deviceEventSetting.getEventSetting().getDisconnectDuration() / 60), TextView.BufferType.EDITABLE);
        final ListScreenBinding2 binding9 = fragment.binding;
        p0_2.o(binding9);
        // Each listener index equals its case in NotificationToggleListener: 0 MAIL, 1 PUSH, 2
        // MOTION, 3 SOUND and 4 CONNECTION, while 5 falls to the default case, EDGE_PD.
        binding9.secondSwitchRow.toggle.setOnCheckedChangeListener(new NotificationToggleListener(fragment, 0));
        final ListScreenBinding2 binding10 = fragment.binding;
        p0_2.o(binding10);
        binding10.fifthSwitchRow.toggle.setOnCheckedChangeListener(new NotificationToggleListener(fragment, 1));
        final ListScreenBinding2 binding11 = fragment.binding;
        p0_2.o(binding11);
        binding11.thirdSwitchRow.toggle.setOnCheckedChangeListener(new NotificationToggleListener(fragment, 2));
        final ListScreenBinding2 binding12 = fragment.binding;
        p0_2.o(binding12);
        binding12.sixthSwitchRow.toggle.setOnCheckedChangeListener(new NotificationToggleListener(fragment, 3));
        final ListScreenBinding2 binding13 = fragment.binding;
        p0_2.o(binding13);
        binding13.firstSwitchRow.toggle.setOnCheckedChangeListener(new NotificationToggleListener(fragment, 4));
        final ListScreenBinding2 binding14 = fragment.binding;
        p0_2.o(binding14);
        binding14.fourthSwitchRow.toggle.setOnCheckedChangeListener(new NotificationToggleListener(fragment, 5));
        // The watchers are added last, after both setText calls, so filling the fields does not
        // fire the limit checks or updates of the watchers created here.
        final Context context = this.context;
        // Kind 0 goes on nameEdit and copies accepted values into memoEdit; kind 1 goes on
        // memoEdit, takes LimitTextWatcher's default branch and copies into nameEdit.
        fragment.nameWatcher = new LimitTextWatcher(0, context, fragment);
        final ListScreenBinding2 binding15 = fragment.binding;
        p0_2.o(binding15);
        binding15.nameEdit.addTextChangedListener(fragment.nameWatcher);
        fragment.valueWatcher = new LimitTextWatcher(1, context, fragment);
        final ListScreenBinding2 binding16 = fragment.binding;
        p0_2.o(binding16);
        binding16.memoEdit.addTextChangedListener(fragment.valueWatcher);
        return yj.w_2.a;
    }
}
