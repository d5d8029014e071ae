/*
 * Drives three parent toggles that each gate a group of child switches on the share edit screen.
 * Each mode owns one permission key and some switches from the binding. When the parent is
 * checked, the key is added to the fragment's permissions and the children are enabled. When it is
 * cleared, the key is removed and each child is unchecked and then disabled. Because
 * setChecked(false) on a child that was on changes its state, any check-change listener on that
 * child runs within this same call. That can update permissions further before this method
 * returns.
 */
package app.share;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.pelvavio.safieviewer.domain.model.NonDuplicatedAddKt;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareEditOtherFragment;

import app.binding.SettingsScrollBinding;

import hc.p0_2;

public final class ShareSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 gates "device_setting", 1 gates "share", and every other value gates "view_clips".
     */
    public final int mode;
    public final DeviceSettingsShareEditOtherFragment fragment;
    /**
     * Supplies the child switches; the fragment supplies the permissions collection.
     */
    public final SettingsScrollBinding binding;

    public ShareSwitchListener(DeviceSettingsShareEditOtherFragment deviceSettingsShareEditOtherFragment, SettingsScrollBinding settingsScrollBinding, int i) {
        this.mode = i;
        this.fragment = deviceSettingsShareEditOtherFragment;
        this.binding = settingsScrollBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int index = this.mode;
        SettingsScrollBinding settingsScrollBinding = this.binding;
        DeviceSettingsShareEditOtherFragment deviceSettingsShareEditOtherFragment = this.fragment;
        switch (index) {
            case 0:
                int DEFAULT_INDEX = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                p0_2.r("$this_apply", settingsScrollBinding);
                // In mode 0, "device_setting" gates three children: switchOption4, switchOption13
                // and switchOption5.
                SwitchCompat switchCompat = settingsScrollBinding.switchOption5;
                SwitchCompat switchCompat2 = settingsScrollBinding.switchOption13;
                SwitchCompat switchCompat3 = settingsScrollBinding.switchOption4;
                if (z) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(deviceSettingsShareEditOtherFragment.permissions, "device_setting");
                    // Children are only enabled here, not checked. After the parent is turned back
                    // on, each child starts in the off state and must be switched on again by the
                    // user.
                    switchCompat3.setEnabled(true);
                    switchCompat2.setEnabled(true);
                    switchCompat.setEnabled(true);
                    return;
                } else {
                    deviceSettingsShareEditOtherFragment.permissions.remove("device_setting");
                    // Each child is unchecked as well as disabled, so no child is left both on and
                    // locked while its parent is off.
                    switchCompat3.setChecked(false);
                    switchCompat3.setEnabled(false);
                    switchCompat2.setChecked(false);
                    switchCompat2.setEnabled(false);
                    switchCompat.setChecked(false);
                    switchCompat.setEnabled(false);
                    return;
                }
            case 1:
                int DEFAULT_INDEX2 = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                p0_2.r("$this_apply", settingsScrollBinding);
                // In mode 1, "share" gates the single child switchOption10.
                SwitchCompat switchCompat4 = settingsScrollBinding.switchOption10;
                if (z) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(deviceSettingsShareEditOtherFragment.permissions, "share");
                    switchCompat4.setEnabled(true);
                    return;
                } else {
                    deviceSettingsShareEditOtherFragment.permissions.remove("share");
                    // Same unchecked-then-disabled order as mode 0, applied to the one child.
                    switchCompat4.setChecked(false);
                    switchCompat4.setEnabled(false);
                    return;
                }
            default:
                int DEFAULT_INDEX3 = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                p0_2.r("$this_apply", settingsScrollBinding);
                // In the default branch, "view_clips" gates switchOption3 and switchOption14.
                SwitchCompat switchCompat5 = settingsScrollBinding.switchOption14;
                SwitchCompat switchCompat6 = settingsScrollBinding.switchOption3;
                if (z) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(deviceSettingsShareEditOtherFragment.permissions, "view_clips");
                    // As in mode 0, the children become enabled but stay unchecked.
                    switchCompat6.setEnabled(true);
                    switchCompat5.setEnabled(true);
                    return;
                } else {
                    deviceSettingsShareEditOtherFragment.permissions.remove("view_clips");
                    switchCompat6.setChecked(false);
                    switchCompat6.setEnabled(false);
                    switchCompat5.setChecked(false);
                    switchCompat5.setEnabled(false);
                    return;
                }
        }
    }
}
