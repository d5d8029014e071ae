/*
 * Binding for a network information screen with a toolbar, several texts and two rounded buttons
 * under a ConstraintLayout root. The constructor collects eleven views through l(root, 11, ...)
 * with sViewIdMap, passes the two buttons, the two MAC texts, the serial text and the toolbar to
 * SettingsToolbarBinding, stores itself on the root and calls j(). No data is bound, so e() only
 * clears the flag 1 that j() set, and h() reports whether it is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class NetworkInfoBinding extends SettingsToolbarBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.tool_bar, 1);
        sViewIdMap.put(R.id.text_desc, 2);
        sViewIdMap.put(R.id.text_ip_info, 3);
        sViewIdMap.put(R.id.layout_info, 4);
        sViewIdMap.put(R.id.text_serial, 5);
        sViewIdMap.put(R.id.text_mac_label, 6);
        sViewIdMap.put(R.id.text_mac_eth0, 7);
        sViewIdMap.put(R.id.text_mac_wlan0, 8);
        sViewIdMap.put(R.id.btn_wifi, 9);
        sViewIdMap.put(R.id.btn_wired, 10);
    }

    public NetworkInfoBinding(View root) {
        this(root, androidx.databinding.n_2.l(root, 11, null, sViewIdMap));
    }

    private NetworkInfoBinding(View root, Object[] bindings) {
        // Superclass order is buttons 9 and 10, MAC texts 7 and 8, serial 5, toolbar 1; if the
        // layout changes, sViewIdMap and this cast list must stay in step or the casts throw
        // ClassCastException.
        super(null, root, (CommonRoundedButton) bindings[9], (CommonRoundedButton) bindings[10],
            (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5],
            (Toolbar) bindings[1]);
        ConstraintLayout layoutInfo = (ConstraintLayout) bindings[4];
        TextView textDesc = (TextView) bindings[2];
        TextView textIpInfo = (TextView) bindings[3];
        TextView textMacLabel = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the same binding can be fetched back from the root view
        // with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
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

    @Override
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        return false;
    }

}
