/*
 * Binds a share settings form with a ScrollView at index 0: 90 view ids map to indexes 1 to 90 of
 * a 91-slot bindings array, and the constructor casts a chosen subset of those slots and hands
 * them to the superclass. In order, the map lists the device name and address fields, a message
 * field, bulk buttons, a view-permission toggle group, fourteen permission rows and finally the
 * send button. Nothing is bound here: m() always returns false, j() sets one dirty bit and e()
 * only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class ShareSettingsBinding3 extends SettingsFormBinding {
    public static final SparseIntArray sViewIdMap;
    /**
     * Starts at -1 with all bits set, so h() is true until the constructor's j() sets the value to
     * 1 and a later e() clears it.
     */
    public long mDirtyFlags = -1;

    // Maps each view id to its index in the bindings array.
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        // Indexes 1 to 11 cover the device name, the address header and layout, the two address
        // fields, the message field, the authority header and the to-default and allow-all
        // buttons.
        sparseIntArray.put(R.id.text_device_name_header, 1);
        sViewIdMap.put(R.id.text_device_name, 2);
        sViewIdMap.put(R.id.text_share_address_header, 3);
        sViewIdMap.put(R.id.layout_share_address, 4);
        sViewIdMap.put(R.id.address_text_field, 5);
        sViewIdMap.put(R.id.confirm_address_text_field, 6);
        sViewIdMap.put(R.id.message, 7);
        sViewIdMap.put(R.id.text_authority_view_header, 8);
        sViewIdMap.put(R.id.layout_change_at_once, 9);
        sViewIdMap.put(R.id.button_to_default, 10);
        sViewIdMap.put(R.id.button_all_allow, 11);
        // Indexes 12 to 19 form the view-permission row: layout, icon, header, description, the
        // toggle group and its three toggle buttons.
        sViewIdMap.put(R.id.layout_view_share_setting, 12);
        sViewIdMap.put(R.id.image_view_icon, 13);
        sViewIdMap.put(R.id.text_view_header, 14);
        sViewIdMap.put(R.id.text_view_desc, 15);
        sViewIdMap.put(R.id.toggle_group_view, 16);
        sViewIdMap.put(R.id.toggle_button_live_and_store, 17);
        sViewIdMap.put(R.id.toggle_button_live_only, 18);
        sViewIdMap.put(R.id.toggle_button_invisible, 19);
        // From 20 on, each permission row takes five consecutive indexes in the order layout,
        // icon, header, description, switch, so a row starting at n has its switch at n + 4; for
        // example, 20 to 24 make up the share row.
        sViewIdMap.put(R.id.layout_edit_share_setting, 20);
        sViewIdMap.put(R.id.image_share_icon, 21);
        sViewIdMap.put(R.id.text_share_header, 22);
        sViewIdMap.put(R.id.text_share_desc, 23);
        sViewIdMap.put(R.id.switch_share_setting, 24);
        sViewIdMap.put(R.id.layout_share_other_setting, 25);
        sViewIdMap.put(R.id.image_share_other_icon, 26);
        sViewIdMap.put(R.id.text_share_other_header, 27);
        sViewIdMap.put(R.id.text_share_other_desc, 28);
        sViewIdMap.put(R.id.switch_share_other, 29);
        sViewIdMap.put(R.id.layout_talkback_share_setting, 30);
        sViewIdMap.put(R.id.image_talkback_icon, 31);
        sViewIdMap.put(R.id.text_talkback_header, 32);
        sViewIdMap.put(R.id.text_talkback_desc, 33);
        sViewIdMap.put(R.id.switch_talkback_setting, 34);
        sViewIdMap.put(R.id.layout_media_clip_setting, 35);
        sViewIdMap.put(R.id.image_media_clip_icon, 36);
        sViewIdMap.put(R.id.text_media_clip_header, 37);
        sViewIdMap.put(R.id.text_media_clip_desc, 38);
        sViewIdMap.put(R.id.switch_media_clip_setting, 39);
        sViewIdMap.put(R.id.layout_data_download_setting, 40);
        sViewIdMap.put(R.id.image_data_download_icon, 41);
        sViewIdMap.put(R.id.text_data_download_header, 42);
        sViewIdMap.put(R.id.text_data_download_desc, 43);
        sViewIdMap.put(R.id.switch_data_download_setting, 44);
        sViewIdMap.put(R.id.layout_write_setting, 45);
        sViewIdMap.put(R.id.image_write_icon, 46);
        sViewIdMap.put(R.id.text_write_header, 47);
        sViewIdMap.put(R.id.text_write_desc, 48);
        sViewIdMap.put(R.id.switch_write_setting, 49);
        sViewIdMap.put(R.id.layout_camera_share_setting, 50);
        sViewIdMap.put(R.id.image_camera_setting_icon, 51);
        sViewIdMap.put(R.id.text_camera_setting_header, 52);
        sViewIdMap.put(R.id.text_camera_setting_desc, 53);
        sViewIdMap.put(R.id.switch_camera_setting_setting, 54);
        sViewIdMap.put(R.id.layout_event_notification_setting, 55);
        sViewIdMap.put(R.id.image_event_notification_icon, 56);
        sViewIdMap.put(R.id.text_event_notification_header, 57);
        sViewIdMap.put(R.id.text_event_notification_desc, 58);
        sViewIdMap.put(R.id.switch_event_notification_setting, 59);
        sViewIdMap.put(R.id.layout_video_analyze_setting, 60);
        sViewIdMap.put(R.id.image_video_analyze_icon, 61);
        sViewIdMap.put(R.id.text_video_analyze_header, 62);
        sViewIdMap.put(R.id.text_video_analyze_desc, 63);
        sViewIdMap.put(R.id.switch_video_analyze_setting, 64);
        sViewIdMap.put(R.id.layout_delete_rec_setting, 65);
        sViewIdMap.put(R.id.image_delete_rec_icon, 66);
        sViewIdMap.put(R.id.text_delete_rec_header, 67);
        sViewIdMap.put(R.id.text_delete_rec_desc, 68);
        sViewIdMap.put(R.id.switch_delete_rec_setting, 69);
        sViewIdMap.put(R.id.layout_location_share_setting, 70);
        sViewIdMap.put(R.id.image_location_icon, 71);
        sViewIdMap.put(R.id.text_location_header, 72);
        sViewIdMap.put(R.id.text_location_desc, 73);
        sViewIdMap.put(R.id.switch_location_setting, 74);
        sViewIdMap.put(R.id.layout_agreement_share_setting, 75);
        sViewIdMap.put(R.id.image_agreement_icon, 76);
        sViewIdMap.put(R.id.text_agreement_header, 77);
        sViewIdMap.put(R.id.text_agreement_desc, 78);
        sViewIdMap.put(R.id.switch_agreement_setting, 79);
        sViewIdMap.put(R.id.layout_ptz_share_setting, 80);
        sViewIdMap.put(R.id.image_ptz_icon, 81);
        sViewIdMap.put(R.id.text_ptz_header, 82);
        sViewIdMap.put(R.id.text_ptz_desc, 83);
        sViewIdMap.put(R.id.switch_ptz_setting, 84);
        sViewIdMap.put(R.id.layout_pos_share_setting, 85);
        sViewIdMap.put(R.id.image_pos_icon, 86);
        sViewIdMap.put(R.id.text_pos_header, 87);
        sViewIdMap.put(R.id.text_pos_desc, 88);
        sViewIdMap.put(R.id.switch_pos_setting, 89);
        // The send button holds the last index, 90; any id added after it needs a larger array
        // size in the public constructor.
        sViewIdMap.put(R.id.button_send_share, 90);
    }

    public ShareSettingsBinding3(View root) {
        // 91 is one more than the highest mapped index, 90, and slot 0, which has no id in the
        // map, is the ScrollView cast in the private constructor.
        this(root, n_2.l(root, 91, null, sViewIdMap));
    }

    // bindings holds the views found under root, indexed as in sViewIdMap.
    private ShareSettingsBinding3(View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: the ConstraintLayouts
        // start with bindings[75] and the SwitchCompats with bindings[79]. Of each permission row,
        // only the layout and the switch are passed; icons, headers, descriptions, indexes 4 and 9
        // and toggle buttons 18 and 19 are not. Each cast must match the view's real type, or
        // construction throws ClassCastException.
        super(null, root, (TextInputEditText) bindings[5], (AppCompatButton) bindings[11],
                (CommonRoundedButton) bindings[90], (AppCompatButton) bindings[10], (TextInputEditText) bindings[6],
                (ConstraintLayout) bindings[75], (ConstraintLayout) bindings[50], (ConstraintLayout) bindings[40],
                (ConstraintLayout) bindings[65], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[55],
                (ConstraintLayout) bindings[70], (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[85],
                (ConstraintLayout) bindings[80], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[60],
                (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[45], (TextInputEditText) bindings[7],
                (ScrollView) bindings[0], (SwitchCompat) bindings[79], (SwitchCompat) bindings[54],
                (SwitchCompat) bindings[44], (SwitchCompat) bindings[69], (SwitchCompat) bindings[59],
                (SwitchCompat) bindings[74], (SwitchCompat) bindings[39], (SwitchCompat) bindings[89],
                (SwitchCompat) bindings[84], (SwitchCompat) bindings[29], (SwitchCompat) bindings[24],
                (SwitchCompat) bindings[34], (SwitchCompat) bindings[64], (SwitchCompat) bindings[49],
                (TextView) bindings[2], (MaterialButton) bindings[17], (MaterialButtonToggleGroup) bindings[16]);
        this.formScroll.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final boolean h() {
        // Reports pending work whenever any flag bit is set, including the initial -1.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    /**
     * Returns false for every pair, because this class registers nothing for observation.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
