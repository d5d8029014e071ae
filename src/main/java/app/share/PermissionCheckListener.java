/*
 * Keeps the fragment's permissions collection in step with one permission toggle on the share edit
 * screen. Each instance is built with a mode number that fixes which permission keys it controls.
 * On every check change it either adds those keys through NonDuplicatedAddKt.nonDuplicatedAdd or
 * removes them with remove. It holds no state of its own: it reads and writes the fragment's
 * permissions field directly, so that collection must exist before any toggle fires. Mode 0 is the
 * only mode that governs two keys at once.
 */
package app.share;

import android.widget.CompoundButton;

import com.pelvavio.safieviewer.domain.model.NonDuplicatedAddKt;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareEditOtherFragment;

import hc.p0_2;

/**
 * One class serves eleven toggles: modes 0 through 9 each have their own case, and every other
 * value shares the default. The int passed to the constructor therefore fixes, for the life of the
 * instance, which keys it can touch.
 */
public final class PermissionCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction. Any value outside 0 to 9, negative ones included, falls to the
     * default branch and controls "download".
     */
    public final int mode;
    /**
     * Its permissions collection is the only state every branch reads and changes. No copy is kept
     * here, so each add or remove is visible in the fragment at once.
     */
    public final DeviceSettingsShareEditOtherFragment fragment;

    public PermissionCheckListener(DeviceSettingsShareEditOtherFragment deviceSettingsShareEditOtherFragment, int i) {
        this.mode = i;
        this.fragment = deviceSettingsShareEditOtherFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int index = this.mode;
        DeviceSettingsShareEditOtherFragment deviceSettingsShareEditOtherFragment = this.fragment;
        // Each branch returns straight after its add or remove, so one check-change event touches
        // only the keys of this listener's mode.
        switch (index) {
            case 0:
                int DEFAULT_INDEX = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                // z is the toggle's new checked state: true grants the keys, false withdraws them.
                if (z) {
                    // Mode 0 ties two keys to one toggle. Checking adds "create_clips" then
                    // "delete_clips", and unchecking removes both, so this toggle always acts on
                    // them as a pair.
                    NonDuplicatedAddKt.nonDuplicatedAdd(deviceSettingsShareEditOtherFragment.permissions, "create_clips");
                    NonDuplicatedAddKt.nonDuplicatedAdd(deviceSettingsShareEditOtherFragment.permissions, "delete_clips");
                    return;
                } else {
                    deviceSettingsShareEditOtherFragment.permissions.remove("create_clips");
                    deviceSettingsShareEditOtherFragment.permissions.remove("delete_clips");
                    return;
                }
            // Modes 1 to 9 each map to a single key. For example, mode 6 adds "ptz" on check and
            // removes it on uncheck. Adding goes through nonDuplicatedAdd, while removal calls
            // remove on the collection directly.
            case 1:
                int DEFAULT_INDEX2 = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                if (z) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(deviceSettingsShareEditOtherFragment.permissions, "event_detection");
                    return;
                } else {
                    deviceSettingsShareEditOtherFragment.permissions.remove("event_detection");
                    return;
                }
            case 2:
                int DEFAULT_INDEX3 = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                if (z) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(deviceSettingsShareEditOtherFragment.permissions, "analyze_setting");
                    return;
                } else {
                    deviceSettingsShareEditOtherFragment.permissions.remove("analyze_setting");
                    return;
                }
            case 3:
                int DEFAULT_INDEX4 = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                if (z) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(deviceSettingsShareEditOtherFragment.permissions, "delete_media");
                    return;
                } else {
                    deviceSettingsShareEditOtherFragment.permissions.remove("delete_media");
                    return;
                }
            case 4:
                int DEFAULT_INDEX5 = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                if (z) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(deviceSettingsShareEditOtherFragment.permissions, "location");
                    return;
                } else {
                    deviceSettingsShareEditOtherFragment.permissions.remove("location");
                    return;
                }
            case 5:
                int DEFAULT_INDEX6 = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                if (z) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(deviceSettingsShareEditOtherFragment.permissions, "view_contract");
                    return;
                } else {
                    deviceSettingsShareEditOtherFragment.permissions.remove("view_contract");
                    return;
                }
            case 6:
                int DEFAULT_INDEX7 = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                if (z) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(deviceSettingsShareEditOtherFragment.permissions, "ptz");
                    return;
                } else {
                    deviceSettingsShareEditOtherFragment.permissions.remove("ptz");
                    return;
                }
            case 7:
                int DEFAULT_INDEX8 = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                if (z) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(deviceSettingsShareEditOtherFragment.permissions, "pos");
                    return;
                } else {
                    deviceSettingsShareEditOtherFragment.permissions.remove("pos");
                    return;
                }
            case 8:
                int DEFAULT_INDEX9 = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                if (z) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(deviceSettingsShareEditOtherFragment.permissions, "change_permission");
                    return;
                } else {
                    deviceSettingsShareEditOtherFragment.permissions.remove("change_permission");
                    return;
                }
            case 9:
                int DEFAULT_INDEX10 = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                if (z) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(deviceSettingsShareEditOtherFragment.permissions, "talkback");
                    return;
                } else {
                    deviceSettingsShareEditOtherFragment.permissions.remove("talkback");
                    return;
                }
            // Catch-all for every mode not listed above, so the constructor's int is never
            // range-checked; mode 10 and mode -1 both toggle "download".
            default:
                int DEFAULT_INDEX11 = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                if (z) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(deviceSettingsShareEditOtherFragment.permissions, "download");
                    return;
                } else {
                    deviceSettingsShareEditOtherFragment.permissions.remove("download");
                    return;
                }
        }
    }
}
