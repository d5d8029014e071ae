/*
 * Binds the share-address screen. The public constructor collects nine views by id, and the
 * private one passes six of them to ShareAddressBaseBinding. It casts the two headers and the
 * address layout into locals, tags the root with this binding and calls j(). h() and e() only read
 * or clear the dirty flag, so no view values are set here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavio.safieviewer.R;

public final class ShareAddressBinding extends ShareAddressBaseBinding  {

    /**
     * Ids take indexes 1 through 8; index 0 is the root, which the constructor treats as the
     * ScrollView.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.text_device_name_header, 1);
        VIEW_INDEX_MAP.put(R.id.text_device_name, 2);
        VIEW_INDEX_MAP.put(R.id.text_share_address_header, 3);
        VIEW_INDEX_MAP.put(R.id.layout_share_address, 4);
        VIEW_INDEX_MAP.put(R.id.address_text_field, 5);
        VIEW_INDEX_MAP.put(R.id.confirm_address_text_field, 6);
        VIEW_INDEX_MAP.put(R.id.message, 7);
        VIEW_INDEX_MAP.put(R.id.button_send_share, 8);
    }

    public ShareAddressBinding(View view) {
        // The count 9 covers indexes 0 through 8, the highest being button_send_share.
        this(view, androidx.databinding.n_2.l(view, 9, null, VIEW_INDEX_MAP));
    }

    private ShareAddressBinding(View root, Object[] views)
    {
        // Arguments are positional: the base's six fields take indexes 5, 8, 6, 7, 0 and 2 in
        // declaration order.
        super(null, root, (com.google.android.material.textfield.TextInputEditText) views[5],
                (com.pelvavio.safieviewer.screen.common.CommonRoundedButton) views[8],
                (com.google.android.material.textfield.TextInputEditText) views[6],
                (com.google.android.material.textfield.TextInputEditText) views[7],
                (android.widget.ScrollView) views[0],
                (android.widget.TextView) views[2]
        );
        // scrollView is index 0, the root view itself, so this clears the root's plain tag; the
        // keyed tag below is stored separately.
        this.scrollView.setTag(null);
        // Each cast checks the view type while the binding is built and throws ClassCastException
        // on a mismatch.
        TextView txtDeviceNameHeader = (TextView) views[1];
        LinearLayout layoutShareAddress = (LinearLayout) views[4];
        TextView txtShareAddressHeader = (TextView) views[3];
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-bits initial flag value with 0x1.
        j();
    }
    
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object)  {
        return false;
    }

    @Override
    public final void e() {
        // No view is written; clearing the flags is the whole update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
