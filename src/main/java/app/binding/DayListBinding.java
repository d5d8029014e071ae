/*
 * Binds a day-list layout made of a linear root, a title text and a RecyclerView that is passed to
 * the base class. Its update pass sets the title text to null when bit 1 or bit 2 of the dirty
 * mask is pending. j sets bit 2 during construction, so the first pass reaches that step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;

import com.pelvavio.safieviewer.R;

public final class DayListBinding extends SingleViewBindingBase {
    /**
     * Only the list is mapped by id, to slot 2; slot 1, the title, is read from the array without
     * an entry here.
     */
    public static final SparseIntArray dayListViewIds;
    public long dayListDirtyFlags;
    /**
     * Title view from slot 1, assigned here because the base class does not take it.
     */
    public final TextView dayTitleText;

    static {
        dayListViewIds = new SparseIntArray();
        dayListViewIds.put(R.id.day_list, 2);
    }

    // Applies pending changes to the bound views.
    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dayListDirtyFlags;
            this.dayListDirtyFlags = 0L;
        }
        // Mask 3 covers bits 1 and 2; with j's value 2, 2 & 3 = 2, which is nonzero, so the title
        // is set.
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setText(this.dayTitleText, null);
        }

    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dayListDirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Bit 2 is set here because it is one of the bits tested by mask 3 in e.
            this.dayListDirtyFlags = 2L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int i, Object value) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public DayListBinding(View root) {
        // Collects the layout's views into an array indexed by binding position.
        this(root, androidx.databinding.n_2.l(root, 3, null, dayListViewIds));
    }

    private DayListBinding(View root, Object[] bindings) {
        // The base class receives the list from slot 2 and null as its second view.
        super(root, (RecyclerView) bindings[2], null);
        this.dayListDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.dayTitleText = (TextView) bindings[1];
        this.dayTitleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.j();
    }
}
