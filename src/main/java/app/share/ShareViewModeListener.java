/*
 * Toggle-group listener mapping view-mode buttons to the timeline and view permissions. Mode 0
 * casts the held fragment to the add fragment and edits its selectedPermissions. Any other mode
 * casts it to the edit-other fragment and edits its permissions. Only the checked button acts:
 * live-and-store ensures both entries, live-only removes timeline and ensures view, and invisible
 * removes both.
 */
package app.share;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.NonDuplicatedAddKt;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareAddFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareEditOtherFragment;

import hc.p0_2;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

import x9.e_2;

public final class ShareViewModeListener implements e_2 {

    public final int mode;
    public final Fragment fragment;

    public ShareViewModeListener(int mode, Fragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * 선택된 보기 모드에 따라 timeline, view 권한을 추가하거나 제거한다
     */
    @Override
    public final void a(
            MaterialButtonToggleGroup materialButtonToggleGroup,
            int checkedButtonValue,
            boolean isChecked) {

        Fragment friend;
        String str;
        ArrayList shareData;
        // The cast follows mode, so pairing a mode with the other fragment type throws
        // ClassCastException on the first event.
        switch (mode) {
            case 0:

                friend = this.fragment;
                DeviceSettingsShareAddFragment addFragment = (DeviceSettingsShareAddFragment) friend;
                p0_2.r("this$0", addFragment);

                // Events with isChecked false are ignored, so only the button reported as checked
                // changes the list.
                if (isChecked) {

                    str = "view";
                    shareData = addFragment.selectedPermissions;

                    // 라이브 뷰와 저장 영상
                    if (checkedButtonValue == R.id.toggle_button_live_and_store) {
                        // Example: starting from a list holding only view, live-and-store leaves
                        // view and timeline. Live-only then leaves just view, and invisible leaves
                        // neither.
                        NonDuplicatedAddKt.nonDuplicatedAdd(shareData, "timeline");
                        NonDuplicatedAddKt.nonDuplicatedAdd(shareData, str);
                        return;
                    }

                    // 라이브 뷰만
                    if (checkedButtonValue == R.id.toggle_button_live_only) {
                        shareData.remove("timeline");
                        NonDuplicatedAddKt.nonDuplicatedAdd(shareData, str);
                        return;
                    }

                    // 표시하지 않음
                    if (checkedButtonValue == R.id.toggle_button_invisible) {
                        shareData.remove("timeline");
                        shareData.remove(str);
                    }
                }
                // Any other button id, or an unchecked event, leaves the list untouched before
                // returning.
                return;
            default:

                friend = this.fragment;
                DeviceSettingsShareEditOtherFragment editFragment = (DeviceSettingsShareEditOtherFragment) friend;
                p0_2.r("this$0", editFragment);
                if (isChecked) {
                    // Same three rules as mode 0. shareData and editFragment.permissions refer to
                    // the same list, so both calls edit one list.
                    if (checkedButtonValue == R.id.toggle_button_live_and_store) {

                        shareData = editFragment.permissions;
                        NonDuplicatedAddKt.nonDuplicatedAdd(shareData, "timeline");
                        NonDuplicatedAddKt.nonDuplicatedAdd(editFragment.permissions, "view");
                        return;
                    }
                    if (checkedButtonValue == R.id.toggle_button_live_only) {
                        shareData = editFragment.permissions;
                        shareData.remove("timeline");
                        NonDuplicatedAddKt.nonDuplicatedAdd(editFragment.permissions, "view");
                        return;
                    }
                    // A button id matching none of the three checks falls through with no change.
                    if (checkedButtonValue == R.id.toggle_button_invisible) {
                        shareData = editFragment.permissions;
                        shareData.remove("timeline");

                        // Invisible clears both entries; each remove does nothing when its entry
                        // is already absent.
                        editFragment.permissions.remove("view");
                    }
                }
        }
    }
}
