/*
 * Binds a LinearLayout root with a device layout and an other layout, passed to
 * DualLayoutBindingBase in slot order 1 and 2, and observes nothing: m returns false for any input
 * and e only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class InquiryTypeBinding extends DualLayoutBindingBase {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.layout_inquiry_type_device, 1);
        VIEW_IDS.put(R.id.layout_inquiry_type_other, 2);
    }

    public InquiryTypeBinding(View view) {
        // 3 matches slots 0 to 2, the indexes read by the private constructor.
        this(view, n_2.l(view, 3, null, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private InquiryTypeBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m(int localFieldID, int fieldID, Object object) {
        return false;
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized(this) {
            // 1 is the only value any code here sets, so h reports true from construction until e
            // resets the flags.
            dirtyFlags = 1;
        }
        o();
    }

}
