/*
 * Binds the account settings screen. A static table maps 22 view ids to slots 1 through 22, and
 * the constructor casts views out of the array built from that table and passes them to
 * ScrollContentBinding. It then registers itself on the root view and marks a full rebind. No
 * values are bound here, so the dirty-flag methods only track whether a rebind is pending, and e()
 * writes nothing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;

public final class AccountSettingBinding extends ScrollContentBinding {

    /**
     * Each value is the slot in the bindings array where the view with that id lands. Slot 0 has
     * no entry and is read below as the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_account_header, 1);
        sViewsWithIds.put(R.id.layout_account_row, 2);
        sViewsWithIds.put(R.id.layout_register_camera_row, 3);
        sViewsWithIds.put(R.id.text_notification_setting_header, 4);
        sViewsWithIds.put(R.id.layout_notification_setting_row, 5);
        sViewsWithIds.put(R.id.text_app_setting_header, 6);
        sViewsWithIds.put(R.id.layout_app_setting_row, 7);
        sViewsWithIds.put(R.id.text_open_setting, 8);
        sViewsWithIds.put(R.id.text_tutorial_header, 9);
        sViewsWithIds.put(R.id.layout_tutorial_row, 10);
        sViewsWithIds.put(R.id.text_tutorial_streaming, 11);
        sViewsWithIds.put(R.id.text_other_header, 12);
        sViewsWithIds.put(R.id.layout_inquiry_row, 13);
        sViewsWithIds.put(R.id.layout_help_row, 14);
        sViewsWithIds.put(R.id.layout_terms_row, 15);
        sViewsWithIds.put(R.id.layout_policy_row, 16);
        sViewsWithIds.put(R.id.layout_license_row, 17);
        sViewsWithIds.put(R.id.text_dealer_info_header, 18);
        sViewsWithIds.put(R.id.layout_dealer_info, 19);
        sViewsWithIds.put(R.id.list_dealer_info, 20);
        sViewsWithIds.put(R.id.layout_logout_row, 21);
        sViewsWithIds.put(R.id.text_copyright, 22);
    }

    /**
     * Starting at -1 sets every bit, so h() reports pending work from construction until e()
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public AccountSettingBinding(final View root0) {
        // The size 23 covers slots 0 through 22, the highest slot the table maps.
        final Object[] bindings = n_2.l(root0, 23, null, sViewsWithIds);
        // Each cast must match the view the layout holds under the id mapped to that slot. For
        // example, slot 2 is R.id.layout_account_row and is read as a LinearLayout; a different
        // widget type there throws ClassCastException during construction.
        final LinearLayout accountRow = (LinearLayout) bindings[2];
        final ConstraintLayout appSettingRow = (ConstraintLayout) bindings[7];
        final NestedScrollView dealerInfoLayout = (NestedScrollView) bindings[19];
        final LinearLayout helpRow = (LinearLayout) bindings[14];
        final LinearLayout inquiryRow = (LinearLayout) bindings[13];
        final LinearLayout licenseRow = (LinearLayout) bindings[17];
        final LinearLayout logoutRow = (LinearLayout) bindings[21];
        final ConstraintLayout notificationSettingRow = (ConstraintLayout) bindings[5];
        final LinearLayout policyRow = (LinearLayout) bindings[16];
        final LinearLayout registerCameraRow = (LinearLayout) bindings[3];
        final LinearLayout termsRow = (LinearLayout) bindings[15];
        final ConstraintLayout tutorialRow = (ConstraintLayout) bindings[10];
        final RecyclerView dealerInfoList = (RecyclerView) bindings[20];
        final TextView textAccountHeader = (TextView) bindings[1];
        final TextView textAppSettingHeader = (TextView) bindings[6];
        final TextView textCopyright = (TextView) bindings[22];
        final TextView textDealerInfoHeader = (TextView) bindings[18];
        final TextView textNotificationSettingHeader = (TextView) bindings[4];
        final TextView textOpenSetting = (TextView) bindings[8];
        final TextView textOtherHeader = (TextView) bindings[12];
        final TextView textTutorialHeader = (TextView) bindings[9];
        final TextView textTutorialStreaming = (TextView) bindings[11];
        // ScrollContentBinding takes 17 views by position. Twelve of them are LinearLayouts or
        // ConstraintLayouts, so a reordered argument still compiles, and the order must follow
        // that constructor's parameter list.
        super(null, root0, accountRow, appSettingRow, dealerInfoLayout, helpRow, inquiryRow, licenseRow, logoutRow,
                notificationSettingRow, policyRow, registerCameraRow, termsRow, tutorialRow, dealerInfoList,
                textAccountHeader, textCopyright, textDealerInfoHeader, textNotificationSettingHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding. This happens only after
        // super() has filled every field.
        root0.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with the single bit 1 before any e() runs.
        this.j();
    }

    @Override
    public final void e() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        // The lock keeps this write from interleaving with the clear in e().
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int bindingId, final Object o) {
        return false;
    }
}
