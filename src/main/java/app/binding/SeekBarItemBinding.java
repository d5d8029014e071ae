/*
 * Binding for a row with title and subtitle texts and a SeekBar inside a LinearLayout. The
 * constructor gets four views via l(root, 4, ...), where only the SeekBar at index 3 is in
 * sViewIdMap, keeps the two TextViews itself, stores itself on the root and calls j(). e() copies
 * subtitleText and titleText from SeekBarBindingBase into those views when their dirty bits are
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import adapters.BindingAdapters;
import com.pelvavio.safieviewer.R;

public final class SeekBarItemBinding extends SeekBarBindingBase {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public final TextView subtitleTextView;
    public final TextView titleTextView;

    static {
        sViewIdMap.put(R.id.inner_seekbar, 3);
    }

    public SeekBarItemBinding(View root) {
        this(root, androidx.databinding.n_2.l(root, 4, null, sViewIdMap));
    }

    private SeekBarItemBinding(View root, Object[] bindings) {
        super(null, root, (SeekBar) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Index 1 is the subtitle view and index 2 the title view; swapping them would swap the
        // texts shown.
        this.subtitleTextView = (TextView) bindings[1];
        (this.subtitleTextView).setTag(null);
        this.titleTextView = (TextView) bindings[2];
        (this.titleTextView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String subtitleText = this.subtitleText;
        String titleText = this.titleText;
        // Both masks share bit 4, which j() sets, so the first e() fills both texts; bit 1 alone
        // refreshes only the subtitle and bit 2 alone only the title.
        long titleDirty = dirtyFlags & 6L;
        if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.setText(this.subtitleTextView, subtitleText);
        }
        if (titleDirty != 0L) {
            BindingAdapters.setText(this.titleTextView, titleText);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        return false;
    }

}
