/*
 * Attaches a support menu of five LinearLayouts and one TextView to SettingsRowsBinding and binds
 * no data. Slots 1 to 5 are found by id, and slot 0 has no entry. e() only clears the bit that j()
 * sets, so h() is true just between those two calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class SupportMenuBinding extends SettingsRowsBinding {
    public static final SparseIntArray idMapping = new SparseIntArray();
    public long pendingFlags;

    public SupportMenuBinding(View root) {
        this(root, n_2.l(root, 6, null, idMapping));
    }

    private SupportMenuBinding(View root, Object[] mapped) {
        // The superclass argument order differs from slot order: manual (slot 4), privacy policy
        // (5), support (2), terms (3), then slot 0 and the dealer-name text (1).
        super(null, root, (LinearLayout) mapped[4],
                (LinearLayout) mapped[5],
                (LinearLayout) mapped[2],
                (LinearLayout) mapped[3],
                (LinearLayout) mapped[0],
                (TextView) mapped[1]);
        this.pendingFlags = -1L;
        this.fifthRow.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            // With no data to bind, clearing the flags is the whole pass.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.pendingFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        idMapping.put(R.id.text_dealer_name, 1);
        idMapping.put(R.id.layout_support, 2);
        idMapping.put(R.id.layout_terms, 3);
        idMapping.put(R.id.layout_manual, 4);
        idMapping.put(R.id.layout_privacy_policy, 5);
    }
}
