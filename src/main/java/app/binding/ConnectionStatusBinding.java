/*
 * Binds a connection-status layout with a toolbar, a help button and three status images. On each
 * pending update it picks the ring drawable for one image by comparing two string resources. The
 * constructor reads slots 0 to 8 of the bindings array and gives the base class slot 8 (button),
 * slots 6, 1 and 7 (the images) and slot 2 (the toolbar); slots 3 to 5 are not kept. A dirty mask
 * guarded by the instance lock links the methods: j sets it, h reports it and e consumes it.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.coroutines.DrawableUtils;

import com.pelvavio.safieviewer.R;

public final class ConnectionStatusBinding extends ToolbarBaseBinding {
    /**
     * Maps a layout view id to its slot in the bindings array. Slots 0 and 1 have no entry here,
     * yet the constructor still reads both from the array.
     */
    public static final SparseIntArray connectionViewIds;
    /**
     * Pending-change mask: -1 from the constructor until j replaces it with 1, and 0 once e has
     * run.
     */
    public long connectionDirtyFlags;

    static {
        connectionViewIds = new SparseIntArray();
        connectionViewIds.put(R.id.tool_bar, 2);
        connectionViewIds.put(R.id.text_desc, 3);
        connectionViewIds.put(R.id.text_desc_sub, 4);
        connectionViewIds.put(R.id.layout_led, 5);
        connectionViewIds.put(R.id.image_network_connecting, 6);
        connectionViewIds.put(R.id.image_server_connecting, 7);
        connectionViewIds.put(R.id.btn_help, 8);
    }

    // Applies pending changes to the bound views.
    @Override
    public final void e() {
        long dirtyFlags;
        // Copies and clears the mask in one locked step, so a flag that j sets while the views are
        // being updated stays in the field instead of being wiped by this pass.
        synchronized (this) {
            dirtyFlags = this.connectionDirtyFlags;
            this.connectionDirtyFlags = 0L;
        }
        // Sets bit 4 when the two labels match and bit 2 otherwise; these bits are set only on the
        // local copy, not on the field.
        if ((dirtyFlags & 1L) != 0L) {
            if (this.statusImage2.getResources().getString(R.string.applicationLabel).equals(this.statusImage2.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                dirtyFlags |= 4L;
            } else {
                dirtyFlags |= 2L;
            }
        }
        if ((dirtyFlags & 1L) != 0) {
            ImageView imageView = this.statusImage2;
            int value;
            Context context;
            // Matching labels pick the first ring drawable and any other label picks the alternate
            // one; both strings are read through the image's own resources on every pass.
            if (imageView.getResources().getString(R.string.applicationLabel).equals(this.statusImage2.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                context = this.statusImage2.getContext();
                value = R.drawable.img_count_ring_pelvavio;
            } else {
                context = this.statusImage2.getContext();
                value = R.drawable.img_count_ring_ccv;
            }
            // The drawable is loaded with the image's own context and replaces whatever the image
            // showed before.
            imageView.setImageDrawable(DrawableUtils.getDrawable(context, value));
        }

    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.connectionDirtyFlags != 0;
        }
    }

    /**
     * Overwrites the mask with exactly 1, dropping any other pending bits, and then calls o.
     */
    @Override
    public final void j() {
        synchronized (this) {
            this.connectionDirtyFlags = 1L;
        }
        this.o();
    }

    /**
     * No observable field is bound, so every field id returns false.
     */
    @Override
    public final boolean m(int localFieldId, int i, Object value) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public ConnectionStatusBinding(View root) {
        // Collects the layout's views into an array indexed by binding position.
        this(root, androidx.databinding.n_2.l(root, 9, null, connectionViewIds));
    }

    private ConnectionStatusBinding(View root, Object[] bindings) {
        super(null, root, (Button) bindings[8], (ImageView) bindings[6], (ImageView) bindings[1], (ImageView) bindings[7], (Toolbar) bindings[2]);
        // Marks every bit dirty; j below narrows this to bit 1.
        this.connectionDirtyFlags = -1L;
        // Tags are cleared only on the image that e writes to and on the root layout.
        this.statusImage2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view under the dataBinding key, so the binding can be
        // looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Called last, once every view field is assigned, so the first pending update has views to
        // work on.
        this.j();
    }
}
