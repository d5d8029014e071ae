/*
 * Checked-change listener for single permission switches on the share-add form. The mode fixed at
 * construction selects which permission string one switch controls. Checking adds that string to
 * the fragment's selectedPermissions through nonDuplicatedAdd, and unchecking removes it. Any mode
 * outside 0 to 9 controls two strings at once, create_clips and delete_clips, which are added and
 * removed together. Other listeners share the same list, so an entry can also be changed by
 * switches outside this class.
 */
package app.share;

import android.widget.CompoundButton;

import com.pelvavio.safieviewer.domain.model.NonDuplicatedAddKt;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareAddFragment;

import hc.p0_2;

import java.util.ArrayList;

/**
 * 개별 권한 스위치에 대한 리스너
 */

public final class SharePermissionToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final DeviceSettingsShareAddFragment fragment;

    public SharePermissionToggleListener(DeviceSettingsShareAddFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {

        final DeviceSettingsShareAddFragment fragment = this.fragment;
        final ArrayList arrayList;
        // Mode mapping: 0 event_detection, 1 analyze_setting, 2 delete_media, 3 location, 4
        // view_contract, 5 ptz, 6 pos, 7 change_permission, 8 talkback, 9 download, and anything
        // else the clip pair.
        switch (mode) {
            // Every case ends in return, so no case falls into the next, and adding a case needs
            // its own return.
            case 0:
                p0_2.r("this$0", fragment);
                // The list is read from the fragment on each event rather than cached, so the
                // listener edits whatever list the fragment holds at that moment.
                arrayList = fragment.selectedPermissions;
                // Rechecking never stores a second copy because adds go through nonDuplicatedAdd.
                // ArrayList.remove(Object) drops the first equal entry and returns false when the
                // string is absent.
                if (isChecked) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(arrayList, "event_detection");
                    return;
                } else arrayList.remove("event_detection");
                return;
            case 1:

                p0_2.r("this$0", fragment);
                arrayList = fragment.selectedPermissions;
                if (isChecked) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(arrayList, "analyze_setting");
                    return;
                } else arrayList.remove("analyze_setting");
                return;
            case 2:
                p0_2.r("this$0", fragment);
                arrayList = fragment.selectedPermissions;
                if (isChecked) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(arrayList, "delete_media");
                    return;
                } else arrayList.remove("delete_media");
                return;
            case 3:
                p0_2.r("this$0", fragment);
                arrayList = fragment.selectedPermissions;
                if (isChecked) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(arrayList, "location");
                    return;
                } else arrayList.remove("location");
                return;
            case 4:
                p0_2.r("this$0", fragment);
                arrayList = fragment.selectedPermissions;
                if (isChecked) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(arrayList, "view_contract");
                    return;
                } else arrayList.remove("view_contract");
                return;
            case 5:
                p0_2.r("this$0", fragment);
                arrayList = fragment.selectedPermissions;
                if (isChecked) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(arrayList, "ptz");
                    return;
                } else arrayList.remove("ptz");
                return;
            case 6:
                p0_2.r("this$0", fragment);
                arrayList = fragment.selectedPermissions;
                if (isChecked) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(arrayList, "pos");
                    return;
                } else arrayList.remove("pos");
                return;
            case 7:
                p0_2.r("this$0", fragment);
                arrayList = fragment.selectedPermissions;
                if (isChecked) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(arrayList, "change_permission");
                    return;
                } else arrayList.remove("change_permission");
                return;
            case 8:
                p0_2.r("this$0", fragment);
                arrayList = fragment.selectedPermissions;
                if (isChecked) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(arrayList, "talkback");
                    return;
                } else arrayList.remove("talkback");
                return;
            case 9:
                p0_2.r("this$0", fragment);
                arrayList = fragment.selectedPermissions;
                if (isChecked) {
                    NonDuplicatedAddKt.nonDuplicatedAdd(arrayList, "download");
                    return;
                } else arrayList.remove("download");
                return;

            // The default catches every mode above 9 and any negative value, so a new single
            // permission needs its own numbered case placed before this one.
            default:

                p0_2.r("this$0", fragment);
                arrayList = fragment.selectedPermissions;
                if (isChecked) {
                    // One switch controls both clip permissions: checking adds create_clips and
                    // then delete_clips, skipping either one already present.
                    NonDuplicatedAddKt.nonDuplicatedAdd(arrayList, "create_clips");
                    NonDuplicatedAddKt.nonDuplicatedAdd(arrayList, "delete_clips");
                    return;
                }
                // Unchecking removes both entries. When only one was present, the other remove
                // simply returns false, and the list stays consistent.
                arrayList.remove("create_clips");
                arrayList.remove("delete_clips");
        }
    }
}
