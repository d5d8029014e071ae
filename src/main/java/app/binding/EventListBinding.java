/*
 * Binds an event list layout. It picks out the root ConstraintLayout, the RecyclerView and the
 * apply text, and hands them to the super constructor. It binds no values, so e() only clears the
 * bit that j() sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;

public final class EventListBinding extends DeviceListBinding5 {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The array has five slots: 0 root, 1 indicator image, 2 apply text, 3 border, 4 event
        // list. Slots 1 and 3 are not passed to the super constructor.
        viewIdIndexes.put(R.id.image_indicator, 1);
        viewIdIndexes.put(R.id.text_apply, 2);
        viewIdIndexes.put(R.id.border, 3);
        viewIdIndexes.put(R.id.list_event, 4);
    }


    public EventListBinding(View view) {
        this(view, n_2.l(view, 5, null, viewIdIndexes));
    }

    // The views are mapped once and then handed to the super constructor.
    private EventListBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0],
               (RecyclerView) bindings[4],
               (TextView) bindings[2]);
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void j() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        o();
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
     * Clearing under the lock means a concurrent j() either happens before the reset or stays set
     * for the next pass.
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
