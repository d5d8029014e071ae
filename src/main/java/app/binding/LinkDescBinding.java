/*
 * Binds a layout with a description text and a link button. Only the button is passed to the base
 * class, and no values are bound, so the update pass only clears the dirty mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public final class LinkDescBinding extends ButtonBindingBase {
    /**
     * Slot 1 is the description and slot 2 the link button, in a three-slot array whose slot 0 is
     * the root.
     */
    public static final SparseIntArray linkViewIds;
    public long linkDirtyFlags;

    static {
        linkViewIds = new SparseIntArray();
        linkViewIds.put(R.id.text_desc, 1);
        linkViewIds.put(R.id.btn_link, 2);
    }

    // Nothing is bound; only clears the dirty flags.
    @Override
    public final void e() {
        synchronized (this) {
            this.linkDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.linkDirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Any nonzero value makes h report pending work; e clears the mask without reading its
            // bits.
            this.linkDirtyFlags = 1L;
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

    public LinkDescBinding(View root) {
        // Collects the layout's views into an array indexed by binding position.
        this(root, androidx.databinding.n_2.l(root, 3, null, linkViewIds));
    }

    private LinkDescBinding(View root, Object[] bindings) {
        // The description in slot 1 is not kept by this binding.
        super(null, root, (Button) bindings[2]);
        this.linkDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.j();
    }
}
