/*
 * Binds two text views inside a linear root. Both views are handed to a two-view base class, and
 * on an update pass each text is set to null when its dirty bits are pending. The array builder
 * gets null for the id table, and the constructor reads slots 0 to 2.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;

import com.pelvavio.safieviewer.R;

public final class DualTextBinding extends DualViewBinding {
    public long dualTextDirtyFlags;

    // Applies pending changes to the bound views.
    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dualTextDirtyFlags;
            this.dualTextDirtyFlags = 0L;
        }
        // Mask 5 is bits 1 and 4 and mask 6 is bits 2 and 4; j's value 4 matches both, so one pass
        // updates both texts.
        if ((dirtyFlags & 5L) != 0) {
            BindingAdapters.setText((TextView) this.firstView, null);
        }
        if ((dirtyFlags & 6L) != 0) {
            BindingAdapters.setText((TextView) this.secondView, null);
        }

    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dualTextDirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Bit 4 is the bit shared by both masks in e.
            this.dualTextDirtyFlags = 4L;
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

    public DualTextBinding(View root) {
        // Collects the layout's views into an array indexed by binding position.
        this(root, androidx.databinding.n_2.l(root, 3, null, null));
    }

    private DualTextBinding(View root, Object[] bindings) {
        // Slot 2 becomes the first view and slot 1 the second, so the base order is the reverse of
        // the array order.
        super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.dualTextDirtyFlags = -1L;
        ((TextView) this.firstView).setTag(null);
        ((TextView)this.secondView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.j();
    }
}
