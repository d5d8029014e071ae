/*
 * Concrete binding for a device thumbnail row. The constructor pulls five views from l(root, 5,
 * ...) using sViewIdMap, hands four of them to the base, stores itself under R.id.dataBinding on
 * the root and calls j() to mark bit 2 pending. e() snapshots and clears the dirty bits under the
 * lock, then writes thumbnailUrl into deviceNameText through BindingAdapters.setText when a
 * matching bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import com.pelvavio.safieviewer.R;

public final class DeviceThumbnailItemBinding extends DeviceThumbnailBindingBase {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.status_text, 2);
        sViewIdMap.put(R.id.deviceThumbnail, 3);
        sViewIdMap.put(R.id.image_progress, 4);
    }

    public DeviceThumbnailItemBinding(View root) {
        this(root, androidx.databinding.n_2.l(root, 5, null, sViewIdMap));
    }

    private DeviceThumbnailItemBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (ImageView) bindings[3], (ProgressBar) bindings[4],
            (TextView) bindings[2]);
        (this.deviceNameText).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        String thumbnailUrl = this.thumbnailUrl;
        // Mask 3 covers bits 1 and 2; after the constructor's j() sets 2, the first e() writes the
        // text even if thumbnailUrl was never assigned, passing null.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setText(this.deviceNameText, thumbnailUrl);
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
            // Bit 2 falls inside e()'s mask 3, so this forces the text to be rewritten on the next
            // pass.
            this.mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        return false;
    }

}
