/*
 * Binds a scrolling share-settings screen of 87 views and sets one image on it. The constructor
 * reads the view array and hands the root ScrollView, fourteen row layouts, fourteen switches, two
 * name texts, three toggle buttons and the remove button to SettingsScreenBinding, keeping the
 * icon image itself. Nothing is observed: m() ignores changes, so the only rebind comes from j(),
 * which sets bit 1 and calls o(). On that bit, e() chooses between two user icons by comparing two
 * string resources.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

import app.coroutines.DrawableUtils;

public final class ShareSettingsBinding2 extends SettingsScreenBinding {

    /**
     * Maps 85 layout ids to slots 2 through 86. Slot 0 (the ScrollView root) and slot 1 (the icon
     * image) are read without map entries.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, so every bit is set and h() reports pending work before the first e(). j()
     * then resets it to exactly 1.
     */
    public long dirtyFlags = -1L;
    /**
     * The only view whose content this class sets, taken from slot 1.
     */
    public final ImageView iconView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 2 to 7 hold the device and user name rows, and 8 to 15 hold the view row with its
        // toggle group and three toggle buttons. From 16 to 85 each row takes five consecutive
        // slots (layout, icon, header, description, switch), for example 16 to 20 for the
        // edit-share row. Slot 86 is the remove button.
        sparseIntArray.put(R.id.text_device_name_header, 2);
        sparseIntArray.put(R.id.text_device_name, 3);
        sparseIntArray.put(R.id.text_user_name_header, 4);
        sparseIntArray.put(R.id.layout_user_name, 5);
        sparseIntArray.put(R.id.text_user_name, 6);
        sparseIntArray.put(R.id.text_authority_view_header, 7);
        sparseIntArray.put(R.id.layout_view_share_setting, 8);
        sparseIntArray.put(R.id.image_view_icon, 9);
        sparseIntArray.put(R.id.text_view_header, 10);
        sparseIntArray.put(R.id.text_view_desc, 11);
        sparseIntArray.put(R.id.toggle_group_view, 12);
        sparseIntArray.put(R.id.toggle_button_live_and_store, 13);
        sparseIntArray.put(R.id.toggle_button_live_only, 14);
        sparseIntArray.put(R.id.toggle_button_invisible, 15);
        sparseIntArray.put(R.id.layout_edit_share_setting, 16);
        sparseIntArray.put(R.id.image_share_icon, 17);
        sparseIntArray.put(R.id.text_share_header, 18);
        sparseIntArray.put(R.id.text_share_desc, 19);
        sparseIntArray.put(R.id.switch_share_setting, 20);
        sparseIntArray.put(R.id.layout_share_other_setting, 21);
        sparseIntArray.put(R.id.image_share_other_icon, 22);
        sparseIntArray.put(R.id.text_share_other_header, 23);
        sparseIntArray.put(R.id.text_share_other_desc, 24);
        sparseIntArray.put(R.id.switch_share_other, 25);
        sparseIntArray.put(R.id.layout_talkback_share_setting, 26);
        sparseIntArray.put(R.id.image_talkback_icon, 27);
        sparseIntArray.put(R.id.text_talkback_header, 28);
        sparseIntArray.put(R.id.text_talkback_desc, 29);
        sparseIntArray.put(R.id.switch_talkback_setting, 30);
        sparseIntArray.put(R.id.layout_media_clip_setting, 31);
        sparseIntArray.put(R.id.image_media_clip_icon, 32);
        sparseIntArray.put(R.id.text_media_clip_header, 33);
        sparseIntArray.put(R.id.text_media_clip_desc, 34);
        sparseIntArray.put(R.id.switch_media_clip_setting, 35);
        sparseIntArray.put(R.id.layout_data_download_setting, 36);
        sparseIntArray.put(R.id.image_data_download_icon, 37);
        sparseIntArray.put(R.id.text_data_download_header, 38);
        sparseIntArray.put(R.id.text_data_download_desc, 39);
        sparseIntArray.put(R.id.switch_data_download_setting, 40);
        sparseIntArray.put(R.id.layout_write_setting, 41);
        sparseIntArray.put(R.id.image_write_icon, 42);
        sparseIntArray.put(R.id.text_write_header, 43);
        sparseIntArray.put(R.id.text_write_desc, 44);
        sparseIntArray.put(R.id.switch_write_setting, 45);
        sparseIntArray.put(R.id.layout_camera_share_setting, 46);
        sparseIntArray.put(R.id.image_camera_setting_icon, 47);
        sparseIntArray.put(R.id.text_camera_setting_header, 48);
        sparseIntArray.put(R.id.text_camera_setting_desc, 49);
        sparseIntArray.put(R.id.switch_camera_setting_setting, 50);
        sparseIntArray.put(R.id.layout_event_notification_setting, 51);
        sparseIntArray.put(R.id.image_event_notification_icon, 52);
        sparseIntArray.put(R.id.text_event_notification_header, 53);
        sparseIntArray.put(R.id.text_event_notification_desc, 54);
        sparseIntArray.put(R.id.switch_event_notification_setting, 55);
        sparseIntArray.put(R.id.layout_video_analyze_setting, 56);
        sparseIntArray.put(R.id.image_video_analyze_icon, 57);
        sparseIntArray.put(R.id.text_video_analyze_header, 58);
        sparseIntArray.put(R.id.text_video_analyze_desc, 59);
        sparseIntArray.put(R.id.switch_video_analyze_setting, 60);
        sparseIntArray.put(R.id.layout_delete_rec_setting, 61);
        sparseIntArray.put(R.id.image_delete_rec_icon, 62);
        sparseIntArray.put(R.id.text_delete_rec_header, 63);
        sparseIntArray.put(R.id.text_delete_rec_desc, 64);
        sparseIntArray.put(R.id.switch_delete_rec_setting, 65);
        sparseIntArray.put(R.id.layout_location_share_setting, 66);
        sparseIntArray.put(R.id.image_location_icon, 67);
        sparseIntArray.put(R.id.text_location_header, 68);
        sparseIntArray.put(R.id.text_location_desc, 69);
        sparseIntArray.put(R.id.switch_location_setting, 70);
        sparseIntArray.put(R.id.layout_agreement_share_setting, 71);
        sparseIntArray.put(R.id.image_agreement_icon, 72);
        sparseIntArray.put(R.id.text_agreement_header, 73);
        sparseIntArray.put(R.id.text_agreement_desc, 74);
        sparseIntArray.put(R.id.switch_agreement_setting, 75);
        sparseIntArray.put(R.id.layout_ptz_share_setting, 76);
        sparseIntArray.put(R.id.image_ptz_icon, 77);
        sparseIntArray.put(R.id.text_ptz_header, 78);
        sparseIntArray.put(R.id.text_ptz_desc, 79);
        sparseIntArray.put(R.id.switch_ptz_setting, 80);
        sparseIntArray.put(R.id.layout_pos_share_setting, 81);
        sparseIntArray.put(R.id.image_pos_icon, 82);
        sparseIntArray.put(R.id.text_pos_header, 83);
        sparseIntArray.put(R.id.text_pos_desc, 84);
        sparseIntArray.put(R.id.switch_pos_setting, 85);
        sparseIntArray.put(R.id.button_remove_share, 86);
    }

    
    public ShareSettingsBinding2(View view) {
        // 87 slots cover indexes 0 to 86; the highest mapped slot is the remove button.
        Object[] views = n_2.l(view, 87, null, viewIdMap);
        // Arguments are grouped by type, not by slot, and their order must match the
        // SettingsScreenBinding constructor. For instance, the first layout passed is slot 71 and
        // the first switch is slot 75, both from the agreement row. The toggle buttons go as 15,
        // 13, 14: invisible, live and store, live only.
        super(null, view, (CommonRoundedButton) views[86],
                (ConstraintLayout) views[71], (ConstraintLayout) views[46], (ConstraintLayout) views[36],
                (ConstraintLayout) views[61], (ConstraintLayout) views[16], (ConstraintLayout) views[51],
                (ConstraintLayout) views[66], (ConstraintLayout) views[31], (ConstraintLayout) views[81],
                (ConstraintLayout) views[76], (ConstraintLayout) views[26], (ConstraintLayout) views[56],
                (ConstraintLayout) views[8], (ConstraintLayout) views[41],
                (ScrollView) views[0],
                (SwitchCompat) views[75], (SwitchCompat) views[50], (SwitchCompat) views[40],
                (SwitchCompat) views[65], (SwitchCompat) views[55], (SwitchCompat) views[70],
                (SwitchCompat) views[35], (SwitchCompat) views[85], (SwitchCompat) views[80],
                (SwitchCompat) views[25], (SwitchCompat) views[20], (SwitchCompat) views[30],
                (SwitchCompat) views[60], (SwitchCompat) views[45],
                (TextView) views[3], (TextView) views[6],
                (MaterialButton) views[15], (MaterialButton) views[13], (MaterialButton) views[14]);
        // Slot 1 is kept in this class, and e() sets its drawable.
        this.iconView = (ImageView) views[1];
        iconView.setTag(null);
        this.settingsScroll.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Requests the first bind: bit 1 is set before o() is called.
        j();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared inside the lock, so a j() that arrives during the
            // update sets bit 1 again and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 comes only from j(), since m() never marks a change.
        if ((1 & dirtyFlags) != 0) {
            // Equal label strings set bit 4 on the local copy; different ones set bit 2.
            if (iconView.getResources().getString(R.string.applicationLabel).equals(this.iconView.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                dirtyFlags |= 4;
            } else {
                dirtyFlags |= 2;
            }

            if ((dirtyFlags & 1) != 0) {
                ImageView imageView = this.iconView;
                // Example: when applicationLabel resolves to the same text as
                // app_name_pelvavio_viewer, ic_users is shown, and any other label gives
                // ic_users_ccv. Both strings are read from resources again here, and the drawable
                // comes from DrawableUtils.getDrawable with the icon's context.
                imageView.setImageDrawable(DrawableUtils.getDrawable(imageView.getContext(), this.iconView.getResources().getString(R.string.applicationLabel).equals(this.iconView.getResources().getString(R.string.app_name_pelvavio_viewer)) ? R.drawable.ic_users : R.drawable.ic_users_ccv));
            }
        }
    }

    @Override
    public final boolean h() {
        // Stays true from construction until an e() clears the flags, and becomes true again after
        // each j().
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o();
    }

    /**
     * Returning false for every field and state means no observed value triggers a rebind.
     */
    @Override
    public final boolean m(int fieldId, int state, Object data) {
        return false;
    }
}
