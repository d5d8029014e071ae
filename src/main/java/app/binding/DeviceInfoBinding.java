/*
 * Binds a LinearLayout that holds four id-mapped TextViews and carries no bound values. The
 * constructor collects five slots through n_2.l, hands the four labels to FourLabelsBinding,
 * registers itself on the root and calls j(). Since there are no expressions, m() never marks
 * anything dirty and e() just clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavio.safieviewer.R;

public final class DeviceInfoBinding extends FourLabelsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers 1 to 4 set the index each TextView gets in the bindings array; slot 0
        // is the root LinearLayout.
        sViewsWithIds.put(R.id.text_presentation, 1);
        sViewsWithIds.put(R.id.text_address, 2);
        sViewsWithIds.put(R.id.text_os, 3);
        sViewsWithIds.put(R.id.text_client, 4);
    }

    public DeviceInfoBinding(View root) {
        this(null, root, androidx.databinding.n_2.l(root, 5, null, sViewsWithIds));
    }
    private DeviceInfoBinding(Object _bindingComponent, View root, Object[] bindings) {
        // The superclass takes the labels in the order address (slot 2), client (4), os (3),
        // presentation (1), which is not the slot order above.
        super(_bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }
    /**
     * The constructor's j() call replaces this start value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void j() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            // Any set bit, even one with no view attached, makes h() report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
