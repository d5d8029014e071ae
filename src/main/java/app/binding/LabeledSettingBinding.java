/*
 * Binds a notification settings layout with four switches and a progress bar to a
 * NotificationSettingsViewModel's loading value. The constructor reads fourteen slots, hands the
 * progress bar and switches to SwitchGroupBinding and clears their tags. m marks bit 1 when field
 * 0 reports property 0, and invalidateAll sets bit 4. executeBindings then applies the bar's
 * visibility and the switches' clickable state together in one pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.d0_2;

import app.settings.notification.NotificationSettingsViewModel;

import com.pelvavio.safieviewer.R;

public final class LabeledSettingBinding extends SwitchGroupBinding {
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_labeled_setting, 6);
        sViewsWithIds.put(R.id.text_labeled_header, 7);
        sViewsWithIds.put(R.id.layout_labeled_push_row, 8);
        sViewsWithIds.put(R.id.layout_labeled_mail_row, 9);
        sViewsWithIds.put(R.id.layout_revisit_setting, 10);
        sViewsWithIds.put(R.id.text_revisits_header, 11);
        sViewsWithIds.put(R.id.layout_revisits_push_row, 12);
        sViewsWithIds.put(R.id.layout_revisits_mail_row, 13);
    }

    public LabeledSettingBinding(View view) {
        // Slots 6 to 13 come from sViewsWithIds. Slots 0 to 5 (the root, four switches and the
        // progress bar) are taken by position.
        Object[] objArr = n_2.l(view, 14, null, sViewsWithIds);
        LinearLayout labeledMailRow = (LinearLayout) objArr[9];
        LinearLayout labeledPushRow = (LinearLayout) objArr[8];
        ConstraintLayout labeledSettingLayout = (ConstraintLayout) objArr[6];
        ConstraintLayout revisitSettingLayout = (ConstraintLayout) objArr[10];
        LinearLayout revisitsMailRow = (LinearLayout) objArr[13];
        LinearLayout revisitsPushRow = (LinearLayout) objArr[12];
        TextView labeledHeaderText = (TextView) objArr[7];
        TextView revisitsHeaderText = (TextView) objArr[11];
        // Slot 5 is the progress bar, and slots 2, 1, 4 and 3 are passed as the four switches in
        // that argument order.
        super(null, view, (ProgressBar) objArr[5], (SwitchCompat) objArr[2], (SwitchCompat) objArr[1], (SwitchCompat) objArr[4], (SwitchCompat) objArr[3]);
        this.pendingFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.progressBar.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.thirdSwitch.setTag(null);
        this.fourthSwitch.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4;
        }
        requestRebind();
    }

    /**
     * Only field 0 with property 0 sets bit 1 and returns true. Field 0 is the id under which the
     * loading value goes to r below. Other ids return false and leave the flags unchanged.
     */
    @Override
    public final boolean m(int i, int i1, Object o) {
        if (i != 0) {
            return false;
        }
        d0_2 data = (d0_2) o;
        if (i1 != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        NotificationSettingsViewModel notificationSettingsViewModel = this.viewModel;
        // Bits 1, 2 and 4 can each change the loading state; bit 1 comes from m and bit 4 from
        // invalidateAll.
        long j3 = j & 7;
        int i2 = 0;
        boolean clickable;
        if (j3 != 0) {
            Boolean value = null;
            d0_2 loading = notificationSettingsViewModel != null ? notificationSettingsViewModel.loading : null;
            r(0, loading);
            boolean z = n_2.safeUnbox(loading != null ? (Boolean) loading.d() : value);
            if (j3 != 0) {
                j |= z ? 16 | 64 : 8 | 32;
            }
            // The switches stay clickable and the progress bar hidden unless loading.
            clickable = !z;
            if (!z) {
                i2 = 8;
            }
        } else {
            // This value is never applied, because the views are only updated under the same mask
            // below.
            clickable = false;
        }
        // Visibility and clickability always change together. For example, loading true gives
        // visibility 0 (View.VISIBLE) and clickable false on all four switches. Loading false
        // gives 8 (View.GONE) and clickable true.
        if ((j & 7) != 0) {
            this.progressBar.setVisibility(i2);
            this.firstSwitch.setClickable(clickable);
            this.secondSwitch.setClickable(clickable);
            this.thirdSwitch.setClickable(clickable);
            this.fourthSwitch.setClickable(clickable);
        }
    }
}
