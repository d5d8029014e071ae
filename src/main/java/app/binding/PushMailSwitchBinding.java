/*
 * Binds a progress bar and two switches to the loading value of a NotificationSettingsViewModel.
 * executeBindings reads viewModel.loading, passes it to r with local field 0, and unboxes the
 * Boolean from d() into isLoading. That value decides the progress bar's visibility and the
 * switches' clickability. A report for that field goes through m to onChangeViewModelLoading,
 * which marks bit 1 dirty for the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

import app.settings.notification.NotificationSettingsViewModel;

public final class PushMailSwitchBinding extends SwitchProgressBinding2 {
    public static final SparseIntArray sIdToViewMap = new SparseIntArray();
    /**
     * Dirty bit 1 is the loading value and bit 4 a full refresh. Both fall inside mask 7, so
     * either one reapplies all three views.
     */
    public long dirtyFlags = -1L;

    static {
        sIdToViewMap.put(R.id.text_header, 4);
        sIdToViewMap.put(R.id.layout_push_row, 5);
        sIdToViewMap.put(R.id.layout_mail_row, 6);
    }

    public PushMailSwitchBinding(View root) {
        this(root, n_2.l(root, 7, null, sIdToViewMap));
    }

    private PushMailSwitchBinding(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[3], (SwitchCompat) bindings[2], (SwitchCompat) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the one registered for loading in executeBindings, is handled; any
        // other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading((androidx.lifecycle.d0_2) object, fieldId);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationSettingsViewModel viewModel = this.viewModel;
        long loadingFlags = flags & 7L;
        // progressVisibility stays 0 (View.VISIBLE) while isLoading is true and becomes 8
        // (View.GONE) otherwise. switchesClickable is simply the opposite of isLoading.
        int progressVisibility = 0;
        boolean switchesClickable;
        if (loadingFlags != 0L) {
            androidx.lifecycle.d0_2 loading;
            if (viewModel != null) {
                loading = viewModel.loading;
            } else {
                loading = null;
            }
            r(0, loading);
            boolean isLoading = n_2.safeUnbox(loading != null ? (Boolean) loading.d() : null);
            if (loadingFlags != 0L) {
                if (isLoading) {
                    flags = flags | 0x10L | 64L;
                } else {
                    flags = flags | 8L | 32L;
                }
            }
            // The switches are locked and the progress bar hidden while not loading
            switchesClickable = !isLoading;
            if (!isLoading) {
                progressVisibility = 8;
            }
        } else {
            // When no bit in mask 7 is set, the check below skips every view, so this false value
            // is never applied.
            switchesClickable = false;
        }
        if ((flags & 7L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.firstSwitch.setClickable(switchesClickable);
            this.secondSwitch.setClickable(switchesClickable);
        }
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.d0_2 viewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
