/*
 * Binds a device information layout that has no variables. The constructor passes three of its
 * text views to ThreeTextRowBinding. The flag methods only track whether the first bind is still
 * pending: invalidateAll sets bit 1, executeBindings clears it without touching any view, and m
 * rejects every change notification.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

import androidx.databinding.n_2;

public final class DeviceInfoBinding2 extends ThreeTextRowBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static  {
        sViewsWithIds.put(R.id.text_ip_info, 1);
        sViewsWithIds.put(R.id.layout_info, 2);
        sViewsWithIds.put(R.id.text_serial, 3);
        sViewsWithIds.put(R.id.text_mac_label, 4);
        sViewsWithIds.put(R.id.text_mac_eth0, 5);
        sViewsWithIds.put(R.id.text_mac_wlan0, 6);
    }

    public DeviceInfoBinding2(View v) {
        // Seven slots are read. Slots 1 to 6 follow sViewsWithIds, and slot 0 is the root
        // ConstraintLayout whose tag is cleared below.
        Object[] o = n_2.l(v, 7, null, DeviceInfoBinding2.sViewsWithIds);
        ConstraintLayout infoLayout = (ConstraintLayout) o[2];
        TextView ipInfoText = (TextView) o[1];
        TextView macEth0Text = (TextView) o[5];
        TextView macLabelText = (TextView) o[4];
        // Only slots 5, 6 and 3 (the eth0 MAC, wlan0 MAC and serial texts) are passed to the
        // superclass.
        super(null, v, macEth0Text, (TextView) o[6], (TextView) o[3]);
        ((ConstraintLayout) o[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean m(int i, int i1, Object o) {
        return false;
    }

    /**
     * Nothing is bound, so clearing the flags is the whole pass, and hasPendingBindings returns
     * false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
