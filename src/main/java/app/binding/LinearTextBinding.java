/*
 * Binds two text views under a linear root that the base class keeps. Each update pass sets to
 * null whichever text has pending dirty bits. No id table is passed to the array builder; the
 * constructor reads slot 0 as the root, slot 1 as the first text and slot 2 as the second.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;

import com.pelvavio.safieviewer.R;

public final class LinearTextBinding extends LinearRootBinding {
    public final TextView firstText;
    public long linearTextDirtyFlags;
    public final TextView secondText;

    // Applies pending changes to the bound views.
    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.linearTextDirtyFlags;
            this.linearTextDirtyFlags = 0L;
        }

        // Mask 5 (bits 1 and 4) drives the second text and mask 6 (bits 2 and 4) drives the first;
        // j's value 4 hits both, for example 4 & 5 = 4.
        if ((dirtyFlags & 5L) != 0) {
            BindingAdapters.setText(this.secondText, null);
        }
        if ((dirtyFlags & 6L) != 0) {
            BindingAdapters.setText(this.firstText, null);
        }

    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.linearTextDirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Sets bit 4 only, replacing the -1 that the constructor stored.
            this.linearTextDirtyFlags = 4L;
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

    public LinearTextBinding(View root) {
        // Collects the layout's views into an array indexed by binding position.
        this(root, androidx.databinding.n_2.l(root, 3, null, null));
    }

    private LinearTextBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[0]);
        this.linearTextDirtyFlags = -1L;
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        // rootLayout is already assigned by super, so its tag can be cleared here.
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.j();
    }
}
