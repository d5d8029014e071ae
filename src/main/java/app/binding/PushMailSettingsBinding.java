/*
 * Ties two switches and a progress bar to a notification settings view model's loading state. m()
 * routes field 0 to onChangeViewModelLoading, which sets bit 0x1, and j() sets 0x4. e() copies and
 * clears the bits under the lock and reads loading once. If any of 0x1, 0x2 or 0x4 is set, it
 * shows the bar and blocks both switches while loading is true.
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

public final class PushMailSettingsBinding extends SwitchProgressBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots 0 to 3 are the root, the two switches (1 and 2) and the progress bar (3). These
        // ids fill slots 4 to 6, so the array has seven entries and only 0 to 3 are used.
        viewIdIndexes.put(R.id.text_header, 4);
        viewIdIndexes.put(R.id.layout_push_row, 5);
        viewIdIndexes.put(R.id.layout_mail_row, 6);
    }


    public PushMailSettingsBinding(View view) {
        this(view, n_2.l(view, 7, null, viewIdIndexes));
    }

    // The views are mapped once and then handed to the super constructor.
    private PushMailSettingsBinding(View view, Object[] bindings) {
        super(null, view, (ProgressBar) bindings[0x3],
                (SwitchCompat) bindings[0x2],
                (SwitchCompat) bindings[0x1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0x0]).setTag(null);
        progressBar.setTag(null);
        firstSwitch.setTag(null);
        secondSwitch.setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void j() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        o();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0x0L;

        int viewCount = 0x0;
        boolean loadingBoolean = false;
        boolean loadingObject = false;
        androidx.lifecycle.d0_2 notificationSettingsViewModelLoading = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        // With a null view model the holder stays null, and n_2.p then receives null.
        NotificationSettingsViewModel notificationSettingsViewModel = viewModel;
        if((dirtyFlags & 0x7L) != 0) {
            if(notificationSettingsViewModel != null) {
                notificationSettingsViewModelLoading = notificationSettingsViewModel.loading;
            } else {
                notificationSettingsViewModelLoading = null;
            }
            // r() is called with field id 0, the same id m() routes to onChangeViewModelLoading,
            // on every pass that gets here, even with a null holder.
            r(0x0, notificationSettingsViewModelLoading);
            loadingObject = n_2.p((notificationSettingsViewModelLoading != null) ? (Boolean) notificationSettingsViewModelLoading.d() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(loadingObject) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(loadingObject) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. Loading true shows the bar and makes both
            // switches unclickable; false hides the bar and lets the switches be toggled.
            if(!loadingObject) {
                viewCount = 0x8;
            }
            loadingBoolean = !loadingObject;
        }
        if((dirtyFlags & 0x7L) != 0) {
            progressBar.setVisibility(viewCount);
            firstSwitch.setClickable(loadingBoolean);
            secondSwitch.setClickable(loadingBoolean);
        }
    }

    /**
     * Only code 0 counts: it sets bit 0x1 and returns true. Any other code leaves the flags
     * unchanged and returns false.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.d0_2 loading, int i) {
        boolean result = false;
        if(i == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean m(int i, int i1, Object o) {
        boolean onFieldChange = false;
        // For field 0, o must be the loading holder type or the cast throws ClassCastException.
        // Other field ids fall through and return false.
        switch(i) {
            case 0:
                onFieldChange = onChangeViewModelLoading((androidx.lifecycle.d0_2)o, i1);
        }
        return onFieldChange;
    }
}
