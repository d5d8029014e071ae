/*
 * Binds the sort order dialog. The dialog has a header, a close icon layout, three option rows
 * (ascending, descending, custom), each with a check icon, and a custom change text.
 * IconRowBinding2 receives eight of these views; the header is cast into a local. The root is
 * tagged and j() marks the binding dirty, while e() only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public final class SortOrderDialogBinding extends IconRowBinding2  {

    /**
     * Nine ids take indexes 1 through 9; index 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.header_text, 1);
        VIEW_INDEX_MAP.put(R.id.close_icon_layout, 2);
        VIEW_INDEX_MAP.put(R.id.name_order_asc_layout, 3);
        VIEW_INDEX_MAP.put(R.id.check_icon_asc, 4);
        VIEW_INDEX_MAP.put(R.id.name_order_desc_layout, 5);
        VIEW_INDEX_MAP.put(R.id.check_icon_desc, 6);
        VIEW_INDEX_MAP.put(R.id.name_order_custom_layout, 7);
        VIEW_INDEX_MAP.put(R.id.check_icon_custom, 8);
        VIEW_INDEX_MAP.put(R.id.custom_change_text, 9);
    }

    public SortOrderDialogBinding(View view) {
        // The count 10 is one more than the highest index, custom_change_text at 9.
        this(view, androidx.databinding.n_2.l(view, 10, null, VIEW_INDEX_MAP));
    }

    private SortOrderDialogBinding(View root, Object[] views)
    {
        // Arguments are positional: the three ImageViews arrive as asc (4), custom (8), desc (6).
        // The close layout is 2 and the custom text is 9. The three LinearLayout rows come last as
        // asc (3), custom (7), desc (5), so a swap among same-typed views still compiles.
        super(null, root, (android.widget.ImageView) views[4],
                (android.widget.ImageView) views[8],
                (android.widget.ImageView) views[6],
                (android.widget.LinearLayout) views[2],
                (android.widget.TextView) views[9],
                (android.widget.LinearLayout) views[3],
                (android.widget.LinearLayout) views[7],
                (android.widget.LinearLayout) views[5]
        );
        ((ConstraintLayout) views[0]).setTag(null);
        // The cast checks that header_text is a TextView and throws ClassCastException otherwise.
        TextView txtHeader = (TextView) views[1];
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-bits initial value with 0x1.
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
        // Clearing the flags is the whole update; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
