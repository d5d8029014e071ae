/*
 * Binds the share-settings screen. The constructor casts ninety-one array slots, numbered as in
 * VIEW_IDS, into typed views and passes some of them positionally to SettingsScrollBinding. It
 * keeps the app icon in slot 1 for itself, tags the root view, and calls j(). The only computed
 * view is that icon. j() sets bit 1 of dirtyFlags, and e() takes and clears the flags under the
 * lock, then picks one of two drawables by comparing two string resources. h() reports pending
 * work, and m() reacts to no field changes.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

import androidx.databinding.n_2;
import app.coroutines.DrawableUtils;

/**
 * Adds the one view not handed to SettingsScrollBinding, appIcon, plus its own dirty-flag
 * bookkeeping.
 */
public final class ShareSettingsBinding extends SettingsScrollBinding {

    /**
     * Covers slots 2 to 90, one per child view id. Slots 0 and 1 are not listed, and the
     * constructor reads them as the root ScrollView and the app icon.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 2 to 8 are the device-name and user-name headers, their texts, the permission
        // header and the change-at-once row.
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_device_name_header, 2);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_device_name, 3);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_user_name_header, 4);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_user_name, 5);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_user_name, 6);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_authority_view_header, 7);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_change_at_once, 8);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.button_to_default, 9);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.button_all_allow, 10);
        // The view-share row breaks the five-slot pattern. Slot 15 is the toggle group, and slots
        // 16 to 18 are its three buttons.
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_view_share_setting, 11);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.image_view_icon, 12);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_view_header, 13);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_view_desc, 14);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.toggle_group_view, 15);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.toggle_button_live_and_store, 16);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.toggle_button_live_only, 17);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.toggle_button_invisible, 18);
        // From here each setting row takes five consecutive slots: layout, icon, header,
        // description, switch. For example, the share row is slots 19 to 23.
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_edit_share_setting, 19);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.image_share_icon, 20);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_share_header, 21);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_share_desc, 22);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.switch_share_setting, 23);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_share_other_setting, 24);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.image_share_other_icon, 25);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_share_other_header, 26);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_share_other_desc, 27);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.switch_share_other, 28);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_talkback_share_setting, 29);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.image_talkback_icon, 30);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_talkback_header, 31);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_talkback_desc, 32);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.switch_talkback_setting, 33);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_media_clip_setting, 34);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.image_media_clip_icon, 35);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_media_clip_header, 36);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_media_clip_desc, 37);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.switch_media_clip_setting, 38);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_data_download_setting, 39);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.image_data_download_icon, 40);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_data_download_header, 41);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_data_download_desc, 42);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.switch_data_download_setting, 43);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_write_setting, 44);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.image_write_icon, 45);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_write_header, 46);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_write_desc, 47);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.switch_write_setting, 48);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_camera_share_setting, 49);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.image_camera_setting_icon, 50);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_camera_setting_header, 51);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_camera_setting_desc, 52);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.switch_camera_setting_setting, 53);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_event_notification_setting, 54);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.image_event_notification_icon, 55);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_event_notification_header, 56);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_event_notification_desc, 57);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.switch_event_notification_setting, 58);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_video_analyze_setting, 59);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.image_video_analyze_icon, 60);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_video_analyze_header, 61);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_video_analyze_desc, 62);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.switch_video_analyze_setting, 63);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_delete_rec_setting, 64);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.image_delete_rec_icon, 65);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_delete_rec_header, 66);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_delete_rec_desc, 67);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.switch_delete_rec_setting, 68);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_location_share_setting, 69);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.image_location_icon, 70);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_location_header, 71);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_location_desc, 72);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.switch_location_setting, 73);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_agreement_share_setting, 74);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.image_agreement_icon, 75);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_agreement_header, 76);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_agreement_desc, 77);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.switch_agreement_setting, 78);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_ptz_share_setting, 79);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.image_ptz_icon, 80);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_ptz_header, 81);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_ptz_desc, 82);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.switch_ptz_setting, 83);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.layout_pos_share_setting, 84);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.image_pos_icon, 85);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_pos_header, 86);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.text_pos_desc, 87);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.switch_pos_setting, 88);
        // The update and remove buttons take the last two slots. The 91 in the constructor is one
        // past this highest slot, 90.
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.button_update_share_setting, 89);
        VIEW_IDS.put(com.pelvavio.safieviewer.R.id.button_remove_share, 90);
    }

    /**
     * Every cast runs before super and must match the view's actual class in the layout, or
     * construction fails with ClassCastException.
     */
    public ShareSettingsBinding(View _rootView) {
        // 91 covers slots 0 to 90.
        Object[] bindings = n_2.l(_rootView, 91, null, VIEW_IDS);
        var allAllowButton = (AppCompatButton) bindings[10];
        var removeShareButton = (CommonRoundedButton) bindings[90];
        var toDefaultButton = (AppCompatButton) bindings[9];
        var updateShareSettingButton = (CommonRoundedButton) bindings[89];
        var agreementIcon = (ImageView) bindings[75];
        var cameraSettingIcon = (ImageView) bindings[50];
        var dataDownloadIcon = (ImageView) bindings[40];
        var deleteRecIcon = (ImageView) bindings[65];
        var eventNotificationIcon = (ImageView) bindings[55];
        var locationIcon = (ImageView) bindings[70];
        var mediaClipIcon = (ImageView) bindings[35];
        var posIcon = (ImageView) bindings[85];
        var ptzIcon = (ImageView) bindings[80];
        var shareIcon = (ImageView) bindings[20];
        var shareOtherIcon = (ImageView) bindings[25];
        var talkbackIcon = (ImageView) bindings[30];
        var videoAnalyzeIcon = (ImageView) bindings[60];
        var viewIcon = (ImageView) bindings[12];
        var writeIcon = (ImageView) bindings[45];
        var agreementLayout = (ConstraintLayout) bindings[74];
        var cameraSettingLayout = (ConstraintLayout) bindings[49];
        var changeAtOnceLayout = (LinearLayout) bindings[8];
        var dataDownloadLayout = (ConstraintLayout) bindings[39];
        var deleteRecLayout = (ConstraintLayout) bindings[64];
        var editShareSettingLayout = (ConstraintLayout) bindings[19];
        var eventNotificationLayout = (ConstraintLayout) bindings[54];
        var locationLayout = (ConstraintLayout) bindings[69];
        var mediaClipLayout = (ConstraintLayout) bindings[34];
        var posLayout = (ConstraintLayout) bindings[84];
        var ptzLayout = (ConstraintLayout) bindings[79];
        var shareOtherLayout = (ConstraintLayout) bindings[24];
        var talkbackLayout = (ConstraintLayout) bindings[29];
        var userNameLayout = (LinearLayout) bindings[5];
        var videoAnalyzeLayout = (ConstraintLayout) bindings[59];
        var viewShareLayout = (ConstraintLayout) bindings[11];
        var writeLayout = (ConstraintLayout) bindings[44];
        // Slot 0 is the root view itself, passed to the parent as the scroll root.
        var scrollRoot = (ScrollView) bindings[0];
        var agreementSwitch = (SwitchCompat) bindings[78];
        var cameraSettingSwitch = (SwitchCompat) bindings[53];
        var dataDownloadSwitch = (SwitchCompat) bindings[43];
        var deleteRecSwitch = (SwitchCompat) bindings[68];
        var eventNotificationSwitch = (SwitchCompat) bindings[58];
        var locationSwitch = (SwitchCompat) bindings[73];
        var mediaClipSwitch = (SwitchCompat) bindings[38];
        var posSwitch = (SwitchCompat) bindings[88];
        var ptzSwitch = (SwitchCompat) bindings[83];
        var shareOtherSwitch = (SwitchCompat) bindings[28];
        var shareSwitch = (SwitchCompat) bindings[23];
        var talkbackSwitch = (SwitchCompat) bindings[33];
        var videoAnalyzeSwitch = (SwitchCompat) bindings[63];
        var writeSwitch = (SwitchCompat) bindings[48];
        var agreementDesc = (TextView) bindings[77];
        var agreementHeader = (TextView) bindings[76];
        var authorityViewHeader = (TextView) bindings[7];
        var cameraSettingDesc = (TextView) bindings[52];
        var cameraSettingHeader = (TextView) bindings[51];
        var dataDownloadDesc = (TextView) bindings[42];
        var dataDownloadHeader = (TextView) bindings[41];
        var deleteRecDesc = (TextView) bindings[67];
        var deleteRecHeader = (TextView) bindings[66];
        var deviceNameText = (TextView) bindings[3];
        var deviceNameHeader = (TextView) bindings[2];
        var eventNotificationDesc = (TextView) bindings[57];
        var eventNotificationHeader = (TextView) bindings[56];
        var locationDesc = (TextView) bindings[72];
        var locationHeader = (TextView) bindings[71];
        var mediaClipDesc = (TextView) bindings[37];
        var mediaClipHeader = (TextView) bindings[36];
        var posDesc = (TextView) bindings[87];
        var posHeader = (TextView) bindings[86];
        var ptzDesc = (TextView) bindings[82];
        var ptzHeader = (TextView) bindings[81];
        var shareDesc = (TextView) bindings[22];
        var shareHeader = (TextView) bindings[21];
        var shareOtherDesc = (TextView) bindings[27];
        var shareOtherHeader = (TextView) bindings[26];
        var talkbackDesc = (TextView) bindings[32];
        var talkbackHeader = (TextView) bindings[31];
        var userNameText = (TextView) bindings[6];
        var userNameHeader = (TextView) bindings[4];
        var videoAnalyzeDesc = (TextView) bindings[62];
        var videoAnalyzeHeader = (TextView) bindings[61];
        var viewDesc = (TextView) bindings[14];
        var viewHeader = (TextView) bindings[13];
        var writeDesc = (TextView) bindings[47];
        var writeHeader = (TextView) bindings[46];
        // Parameters are positional. The live-and-store, live-only and invisible toggles sit in
        // slots 16, 17 and 18 but are passed in the order 18, 16, 17, followed by the group in
        // slot 15. Any reordering here changes which view each parent parameter receives.
        super(null, _rootView, allAllowButton, removeShareButton, toDefaultButton, updateShareSettingButton,
                agreementLayout, cameraSettingLayout, dataDownloadLayout, deleteRecLayout,
                editShareSettingLayout, eventNotificationLayout, locationLayout, mediaClipLayout, posLayout,
                ptzLayout, talkbackLayout, videoAnalyzeLayout, viewShareLayout, writeLayout, scrollRoot,
                agreementSwitch, cameraSettingSwitch, dataDownloadSwitch, deleteRecSwitch,
                eventNotificationSwitch, locationSwitch, mediaClipSwitch, posSwitch, ptzSwitch,
                shareOtherSwitch, shareSwitch, talkbackSwitch, videoAnalyzeSwitch, writeSwitch,
                deviceNameText, userNameText,
                (MaterialButton) bindings[18], (MaterialButton) bindings[16],
                (MaterialButton) bindings[17], (MaterialButtonToggleGroup) bindings[15]);
        // Assigned after super because it is not a parent parameter. e() dereferences it, so it
        // must be set before any update pass.
        this.appIcon = (ImageView) bindings[1];
        // Clears any tag these views carried from the layout.
        appIcon.setTag(null);
        scrollRoot.setTag(null);
        // Code that holds only the root view can reach this binding through
        // getTag(R.id.dataBinding).
        _rootView.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1, so the next e() pass chooses the icon.
        j();
    }

    /**
     * Applies pending updates. Only bit 1 of the flags leads to any view change here.
     */
    @Override
    public final void e() {
        // Local snapshot, so the checks below run without holding the lock.
        long dirtyFlags;
        // The read and the clear happen in one locked step. A j() racing with this pass either
        // lands before the snapshot and is handled now, or lands after the clear and stays pending
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1L) != 0L) {
            if ((dirtyFlags & 1L) != 0L) {
                if (this.appIcon.getResources().getString(R.string.applicationLabel)
                        == this.appIcon.getResources().getString(R.string.app_name_pelvavio_viewer)) {
                    dirtyFlags |= 4L;
                } else {
                    dirtyFlags |= 2L;
                }
            }
        }
        if ((dirtyFlags & 1L) != 0L) {
            // Icon depends on whether the application label is the viewer app's name
            var appIcon = this.appIcon;
            Drawable drawable;
            // Both strings are looked up from the icon's resources on every pass, and equals
            // compares their text, not their identity.
            if (this.appIcon.getResources().getString(R.string.applicationLabel)
                    .equals(this.appIcon.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                // Example: when both resources resolve to the same label text, this branch runs
                // and the icon becomes ic_users.
                drawable = DrawableUtils.getDrawable(this.appIcon.getContext(), R.drawable.ic_users);
            } else {
                // Any other label falls here and gets ic_users_ccv, including one that differs
                // only in letter case, because equals is case-sensitive.
                drawable = DrawableUtils.getDrawable(this.appIcon.getContext(), R.drawable.ic_users_ccv);
            }
            // Runs on every pass that has bit 1 set, replacing whatever drawable the icon held
            // before.
            appIcon.setImageDrawable(drawable);
        }
    }

    @Override
    public final boolean h() {
        // True while any bit is set, such as the 1 left by j() before the next e() pass.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Overwrites rather than ORs, so any other pending bits are dropped. Bit 1 is the only
            // one e() acts on.
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int __localFieldId, int __localFieldVariableId, Object __localFieldObj) {
        // Nothing here observes fields, so callers get false for any id or object.
        return false;
    }

    /**
     * Slot 1 of the constructor's array, kept here rather than in the parent.
     */
    public final ImageView appIcon;
    /**
     * Starts at -1, with all bits set, until the constructor's j() call sets it to 1. It is
     * accessed under this object's lock in e(), h() and j().
     */
    public long dirtyFlags = -1L;
}
