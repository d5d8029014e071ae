/*
 * Binds a list row whose root is a LinearLayout holding a device TextView and two ImageViews. The
 * views array feeds the BaseImageTextBinding constructor, then the root is tagged and j() marks
 * the binding dirty. h() reports pending work while mDirtyFlags is nonzero, and e() clears it with
 * no view changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelvavio.safieviewer.R;

public final class DeviceCheckItemBinding extends BaseImageTextBinding  {

    /**
     * device_text maps to index 1, checked_image to index 2 and unchecked_image to index 3; index
     * 0 is the root LinearLayout.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.device_text, 1);
        VIEW_INDEX_MAP.put(R.id.checked_image, 2);
        VIEW_INDEX_MAP.put(R.id.unchecked_image, 3);
    }

    public DeviceCheckItemBinding(View view) {
        // The count 4 covers indexes 0 through 3, the highest being unchecked_image at 3.
        this(view, androidx.databinding.n_2.l(view, 4, null, VIEW_INDEX_MAP));
    }

    private DeviceCheckItemBinding(View root, Object[] views)
    {
        // Arguments are positional: index 2 (checked_image), then index 3 (unchecked_image), then
        // index 1 (device_text), then null.
        super(root, (android.widget.ImageView) views[2],
                (android.widget.ImageView) views[3],
                (android.widget.TextView) views[1], null
        );
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }
    
    @Override
    public final void j() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1; h() only tests for nonzero, so either value
                // reports pending work.
                mDirtyFlags = 0x2L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
