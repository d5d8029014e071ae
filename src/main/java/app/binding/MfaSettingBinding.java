/*
 * Binding for a settings screen with a switch row and a date row under a ConstraintLayout root.
 * The constructor gathers seven views through l(root, 7, ...) and sViewIdMap, passes the date row,
 * the switch and the summary text to SwitchRowBinding2, stores itself under R.id.dataBinding on
 * the root and calls j(). No data is bound: j() sets flag 1, h() reports it, and e() only clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public final class MfaSettingBinding extends SwitchRowBinding2 {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.layout_google_auth_row, 1);
        sViewIdMap.put(R.id.switch_google_auth, 2);
        sViewIdMap.put(R.id.layout_mfa_set_date_row, 3);
        sViewIdMap.put(R.id.text_mfa_set_date, 4);
        sViewIdMap.put(R.id.text_summary_mfa_set_date, 5);
        sViewIdMap.put(R.id.text_mfa_setting_desc, 6);
    }

    public MfaSettingBinding(View root) {
        this(root, androidx.databinding.n_2.l(root, 7, null, sViewIdMap));
    }

    private MfaSettingBinding(View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the map indices: index 3, then 2,
        // then 5; each cast fails with ClassCastException if the layout's view type at that index
        // changes.
        super(null, root, (LinearLayout) bindings[3], (SwitchCompat) bindings[2],
            (TextView) bindings[5]);
        LinearLayout layoutGoogleAuthRow = (LinearLayout) bindings[1];
        TextView textMfaSetDate = (TextView) bindings[4];
        TextView textMfaSettingDesc = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            // With nothing to push into the views, a pass only resets the flags, and h() returns
            // false until j() runs again.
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
