/*
 * Binds a shared-users screen: ten slots are resolved, eight views go to the superclass and a
 * second title text is kept here. executeBindings writes headerSubtitle into titleText and
 * headerTitle into titleView. Each write runs only when its own bit or the full-invalidate bit 4
 * is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class SharedUsersBinding extends DeviceSettingsBindingBase {
    public final TextView titleView;
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        // Slots 3 to 9 are mapped by id; slots 1 and 2 have no entry, and slot 0 is the root frame
        // layout.
        SharedUsersBinding.viewIdIndexMap.put(R.id.progressSetUp, 3);
        SharedUsersBinding.viewIdIndexMap.put(R.id.root_layout, 4);
        SharedUsersBinding.viewIdIndexMap.put(R.id.noScheduleHolderView, 5);
        SharedUsersBinding.viewIdIndexMap.put(R.id.share_list, 6);
        SharedUsersBinding.viewIdIndexMap.put(R.id.suspended_caption, 7);
        SharedUsersBinding.viewIdIndexMap.put(R.id.suspended_list, 8);
        SharedUsersBinding.viewIdIndexMap.put(R.id.addSharedUserButton, 9);
    }

    public SharedUsersBinding(final View view) {
        final Object[] mapBindings = n_2.mapBindings(view, 10, null, SharedUsersBinding.viewIdIndexMap);
        // The superclass takes slots in its own order, starting with addSharedUserButton (9) and
        // then the slot 1 text view.
        super(null, view, (CommonRoundedButton)mapBindings[9], (TextView)mapBindings[1], (TextView)mapBindings[5], (ProgressBar)mapBindings[3], (LinearLayout)mapBindings[4], (RecyclerView)mapBindings[6], (TextView)mapBindings[7], (RecyclerView)mapBindings[8]);
        this.titleText.setTag(null);
        ((FrameLayout) mapBindings[0]).setTag(null);
        // Slot 2 stays in this class, so only this class writes headerTitle into it.
        this.titleView = (TextView)mapBindings[2];
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String subtitleValue = this.headerSubtitle;
        final String label = this.headerTitle;
        // Masks: 0x5 is bit 1 or 4, and 0x6 is bit 2 or 4. After invalidateAll the flags are 4, so
        // 4 & 0x5 and 4 & 0x6 are both nonzero and both texts are written.
        final long n = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x5L) != 0x0L) {
            BindingAdapters.setText(this.titleText, subtitleValue);
        }
        if (n != 0x0L) {
            BindingAdapters.setText(this.titleView, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidate bit is set, so both header texts rebind on the next pass.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
