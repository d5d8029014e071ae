/*
 * Binds a layout whose root is a ConstraintLayout holding one ImageView. The public constructor
 * gathers the views into a two-slot array using VIEW_INDEX_MAP. The private constructor casts each
 * slot, tags the root with this binding and calls j() to mark it dirty. h() reports that mark, and
 * e() clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public final class ArrowItemBinding extends BaseViewBinding2  {

    /**
     * Maps each view id to its index in the views array; index 0 is not listed and is cast to the
     * root ConstraintLayout below.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.image_arrow, 1);
    }

    public ArrowItemBinding(View view) {
        // The count 2 is one more than the highest index in VIEW_INDEX_MAP (1), so indexes 0 and 1
        // both exist.
        this(view, androidx.databinding.n_2.l(view, 2, null, VIEW_INDEX_MAP));
    }

    private ArrowItemBinding(View root, Object[] views)
    {
        super(null, root
        );
        ((ConstraintLayout) views[0]).setTag(null);
        ImageView imageArrow = (ImageView) views[1];
        root.setTag(R.id.dataBinding, this);
        // Field initializers run before this constructor body, so j() replaces the all-bits
        // starting value with 0x1.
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
        // Reads the flags under the same lock that j() and e() write them under.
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
        // Nothing is written to any view here; clearing the flags is the whole update, after which
        // h() returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
