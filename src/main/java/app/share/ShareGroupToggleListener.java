/*
 * Checked-change listener for parent permission switches on the share-add form. Mode 0 drives
 * device_setting with switches 5, 13 and 4, and mode 1 drives share with switch 10. Any other mode
 * drives view_clips with switches 3 and 14. Checking a parent adds its permission to the
 * fragment's selectedPermissions and enables its children. Unchecking removes the permission, then
 * unchecks and disables each child. Permission strings live only here, so renaming one means
 * editing both its add and remove calls.
 */
package app.share;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.binding.SettingsFormBinding;

import com.pelvavio.safieviewer.domain.model.NonDuplicatedAddKt;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareAddFragment;

import hc.p0_2;

import java.util.ArrayList;

/**
 * 상위 권한 스위치에 대한 리스너
 *
 * - device_setting: 하위 스위치 세 개를 함께 켜고 끈다
 * - share: 하위 스위치 하나를 함께 켜고 끈다
 * - view_clips: 하위 스위치 두 개를 함께 켜고 끈다
 */

public final class ShareGroupToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final DeviceSettingsShareAddFragment fragment;
    public final SettingsFormBinding binding;

    public ShareGroupToggleListener(DeviceSettingsShareAddFragment fragment, SettingsFormBinding binding, int i) {

        this.mode = i;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {

        final int i = this.mode;
        final SettingsFormBinding binding = this.binding;
        final DeviceSettingsShareAddFragment fragment2 = this.fragment;


        // The binding and fragment are captured at construction, so the listener always edits the
        // same form and the same fragment's list.
        switch (i) {
            case 0:

                p0_2.r("this$0", fragment2);
                p0_2.r("$this_apply", binding);
                ArrayList permissions = fragment2.selectedPermissions;
                SwitchCompat switchOption4 = binding.switchOption4;
                SwitchCompat switchOption13 = binding.switchOption13;
                SwitchCompat switchOption5 = binding.switchOption5;
                // Checking enables the children but leaves their checked state alone, so children
                // unchecked earlier stay off until the user turns them on.
                if (checked) {

                    // nonDuplicatedAdd keeps one device_setting entry however often the parent is
                    // rechecked. ArrayList.remove(Object) deletes only the first match and does
                    // nothing when the entry is absent.
                    NonDuplicatedAddKt.nonDuplicatedAdd(permissions, "device_setting");
                    switchOption5.setEnabled(true);
                    switchOption13.setEnabled(true);
                    switchOption4.setEnabled(true);
                    return;
                }

                // 권한에 존재하는 device_setting 데이터 삭제
                permissions.remove("device_setting");

                // device_setting 종속 스위치 설정 해제
                switchOption5.setChecked(false);
                // Each child is unchecked before it is disabled, so no child is left checked while
                // greyed out. setChecked(false) notifies a child's own listener only when its
                // state actually changes.
                switchOption5.setEnabled(false);
                switchOption13.setChecked(false);
                switchOption13.setEnabled(false);
                switchOption4.setChecked(false);
                switchOption4.setEnabled(false);
                return;

            case 1:

                p0_2.r("this$0", fragment2);
                p0_2.r("$this_apply", binding);
                permissions = fragment2.selectedPermissions;
                SwitchCompat switchOption10 = binding.switchOption10;
                // Same pattern as mode 0 with a single child: unchecking share also unchecks and
                // disables switchOption10.
                if (checked) {

                    NonDuplicatedAddKt.nonDuplicatedAdd(permissions, "share");
                    switchOption10.setEnabled(true);
                    return;
                }

                // 권한에 존재하는 share 데이터 삭제
                permissions.remove("share");

                // share 종속 스위치 설정 해제
                switchOption10.setChecked(false);
                switchOption10.setEnabled(false);
                return;


            default:

                p0_2.r("this$0", fragment2);
                p0_2.r("$this_apply", binding);
                permissions = fragment2.selectedPermissions;
                SwitchCompat switchOption14 = binding.switchOption14;
                SwitchCompat switchOption3 = binding.switchOption3;
                // This branch serves every mode except 0 and 1, so an unexpected mode value edits
                // view_clips and its two children.
                if (checked) {

                    NonDuplicatedAddKt.nonDuplicatedAdd(permissions, "view_clips");
                    switchOption3.setEnabled(true);
                    switchOption14.setEnabled(true);
                    return;
                }

                // 권한에 존재하는 view_clips 데이터 삭제
                permissions.remove("view_clips");

                // view_clips 종속 스위치 설정 해제
                switchOption3.setChecked(false);
                switchOption3.setEnabled(false);
                switchOption14.setChecked(false);
                switchOption14.setEnabled(false);
        }
        // Reached only from the default branch; the other two branches return early.
        return;

    }
}
