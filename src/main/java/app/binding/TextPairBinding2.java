/*
 * Binds one text view under a linear root; the text view is passed to the base class as its
 * container. The text is set to null when bit 2 or bit 4 is pending, and j sets bit 4, so the
 * first pass after construction applies it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;

import com.pelvavio.safieviewer.R;

public final class TextPairBinding2 extends SingleViewBindingBase {
    public long textPairDirtyFlags;

    // Applies pending changes to the bound views.
    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.textPairDirtyFlags;
            this.textPairDirtyFlags = 0L;
        }
        // Mask 6 is bits 2 and 4; j's value 4 gives 4 & 6 = 4, which is nonzero.
        if ((dirtyFlags & 6L) != 0) {
            // container is not declared as a TextView, so it is cast before the text is set.
            BindingAdapters.setText((TextView) this.container, null);
        }

    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.textPairDirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.textPairDirtyFlags = 4L;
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

    public TextPairBinding2(View root) {
        // Collects the layout's views into an array indexed by binding position.
        this(root, androidx.databinding.n_2.l(root, 2, null, null));
    }

    private TextPairBinding2(View root, Object[] bindings) {
        // The base class gets slot 1 as its view and null as its second argument; the array has
        // two slots, and slot 0 is the root.
        super(root, (TextView) bindings[1], null);
        this.textPairDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((TextView) this.container).setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.j();
    }
}
