/*
 * Binds a LinearLayout holding one tag-name TextView with no bound values. Construction gathers
 * two slots, passes the TextView to SingleTextBinding4, registers the binding on the root and
 * calls j(), after which e() only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavio.safieviewer.R;

public final class TagNameBinding extends SingleTextBinding4  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the tag-name text; the root LinearLayout is slot 0.
        sViewsWithIds.put(R.id.text_tag_name, 1);
    }

    public TagNameBinding(View root) {
        // 2 is the slot count: root plus one mapped view.
        this(null, root, androidx.databinding.n_2.l(root, 2, null, sViewsWithIds));
    }
    private TagNameBinding(Object _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }
    /**
     * j() in the constructor reduces this to 0x1.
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
        // Read under the lock that j() and e() also use when they write the flags.
        synchronized(this) {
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
