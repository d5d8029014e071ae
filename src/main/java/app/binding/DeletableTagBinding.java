/*
 * Binds a tag row made of a delete icon and two text views. The views are passed up once, and
 * because no values are bound, e() only clears the bit that j() sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class DeletableTagBinding extends ImageTextBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Index 1 is the delete image, 2 the tag text and 3 the change-property text; index 0 is
        // the root LinearLayout.
        viewIdIndexes.put(R.id.img_delete, 1);
        viewIdIndexes.put(R.id.text_tag, 2);
        viewIdIndexes.put(R.id.text_change_property, 3);
    }

    @Override
    public void j() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        o();
    }

    public DeletableTagBinding(View view) {
        this(view, n_2.l(view, 4, null, viewIdIndexes));
    }

    // The views are mapped once and then handed to the super constructor.
    private DeletableTagBinding(View view, Object[] bindings) {
        // The super constructor receives the view at index 3 before the one at index 2.
        super(null, view, (ImageView)bindings[0x1],
                (TextView)bindings[0x3],
                (TextView)bindings[0x2]);
        this.dirtyFlags = -0x1L;
        ((LinearLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no views to update, so a pass only resets the flags.
     */
    @Override
    public void e() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean m(int i, int i1, Object o) {
        return false;
    }
}
