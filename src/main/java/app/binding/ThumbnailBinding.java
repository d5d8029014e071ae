/*
 * Binds a thumbnail item. The image, progress bar, two texts and a color view go to
 * ProgressItemBinding. e() writes the inherited label into titleView when its bits are dirty, and
 * j() marks the bit that forces that write.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import adapter.BindingAdapters;
import com.pelvavio.safieviewer.R;

public final class ThumbnailBinding extends ProgressItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_thumbnail, 2);
        sViewsWithIds.put(R.id.progress_loading, 3);
        sViewsWithIds.put(R.id.text_no_image, 4);
        sViewsWithIds.put(R.id.view_event_color, 5);
    }

    /**
     * -1 sets every bit, so the first e() also writes the label.
     */
    public long mDirtyFlags = -1L;

    public ThumbnailBinding(final View root0) {
        final Object[] bindings = n_2.l(root0, 6, null, sViewsWithIds);
        // ProgressItemBinding gets slots 2, 3, 1, 4, 5 in that order. The title from slot 1 sits
        // third, between the progress bar and the no-image text, and it is the one TextView that
        // has no id entry in the table.
        super(null, root0, (ImageView) bindings[2], (ProgressBar) bindings[3], (TextView) bindings[1],
                (TextView) bindings[4], (View) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root0.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String label = this.label;
        // Mask 0x3 covers bit 0x1 and the bit 0x2 that j() sets, so a full rebind always writes
        // the label. A null label is passed straight to BindingAdapters.setText.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setText(this.titleView, label);
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized(this) {
            // 2 falls inside the 0x3 mask tested in e().
            this.mDirtyFlags = 2L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int bindingId, final Object o) {
        // Returns false for every input.
        return false;
    }
}
