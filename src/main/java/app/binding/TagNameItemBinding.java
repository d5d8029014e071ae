/*
 * Binds a tag name row whose root is a LinearLayout holding a TextView and a check ImageView. The
 * root and the text go to BaseLinearTextBinding, and the check icon is cast into a local. After
 * tagging the root, j() marks the binding dirty; h() reports it and e() clears it with no view
 * writes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelvavio.safieviewer.R;

public final class TagNameItemBinding extends BaseLinearTextBinding  {

    /**
     * text_tag_name is index 1 and check_icon_custom is index 2; index 0 is the root LinearLayout.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.text_tag_name, 1);
        VIEW_INDEX_MAP.put(R.id.check_icon_custom, 2);
    }

    public TagNameItemBinding(View view) {
        // The count 3 covers indexes 0 through 2.
        this(view, androidx.databinding.n_2.l(view, 3, null, VIEW_INDEX_MAP));
    }

    private TagNameItemBinding(View root, Object[] views)
    {
        // Index 0 is the root and goes to the base as a LinearLayout; it is cast again below
        // before its tag is cleared.
        super(null, root, (android.widget.LinearLayout) views[0],
                (android.widget.TextView) views[1]
        );
        ((LinearLayout) views[0]).setTag(null);
        // The cast checks that check_icon_custom is an ImageView and throws ClassCastException
        // otherwise.
        ImageView checkIconCustom = (ImageView) views[2];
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
        // Clearing the flags is the whole update; no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
