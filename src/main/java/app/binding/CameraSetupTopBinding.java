/*
 * Binds a camera-setup header layout with one dynamic element: a label whose text depends on
 * whether the app-label string matches the viewer app-name string. The constructor pulls views out
 * of the array returned by n_2.l, tags itself on the root view and calls j(), which sets the
 * single dirty bit. e() later takes that bit, resolves both strings and writes one of two label
 * resources into labelView. Only j() sets the bit, so the text is recomputed once per j() call.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

import app.adapters.BindingAdapters;

public final class CameraSetupTopBinding extends BaseViewBinding {
    /**
     * Pairs each view id with the slot of the mapped array that the constructor casts it from, for
     * example image_safieone with slot 4, the ImageView. Slots 0 and 1 have no entry here but are
     * still read.
     */
    public static final SparseIntArray idMapping = new SparseIntArray();
    public final TextView labelView;
    /**
     * Bit 1 means the label must be recomputed. It is read and written only inside synchronized
     * blocks on this object, in e(), h() and j().
     */
    public long pendingFlags;

    public CameraSetupTopBinding(View root) {
        this(root, n_2.l(root, 5, null, idMapping));
    }

    private CameraSetupTopBinding(View root, Object[] mapped) {
        super(null, root);
        // Sets every bit. The j() call at the end of the constructor narrows this to 1.
        this.pendingFlags = -1L;
        ImageView logo = (ImageView) mapped[4];
        ConstraintLayout layout = (ConstraintLayout) mapped[3];
        TextView header = (TextView) mapped[2];
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.labelView = (TextView) mapped[1];
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        long flags;
        String appName;
        synchronized (this) {
            // Reading and clearing happen in one locked step. A concurrent j() therefore either
            // lands before this read or leaves its bit for the next pass, and is never lost.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        long flag = flags & 1L;
        if (flag != 0L) {
            String appLabel = this.labelView.getResources().getString(R.string.applicationLabel);
            String pelvavioViewerName = this.labelView.getResources().getString(R.string.app_name_pelvavio_viewer);
            if ((appLabel == pelvavioViewerName) ? true : false) {
                flags |= 4L;
            } else {
                flags |= 2L;
            }
        }
        if ((flags & 1L) != 0L) {
            // The label text depends on which app flavor is running.
            TextView secondaryLabel = this.labelView;
            appName = secondaryLabel.getResources().getString(R.string.applicationLabel);
            String pelvavioViewerName = this.labelView.getResources().getString(R.string.app_name_pelvavio_viewer);
            // Example: if both resources resolve to the same text, equals is true and
            // camera_setup_top_camera_label_one is shown. Any difference in the text picks the
            // alternate label resource.
            String text = appName.equals(pelvavioViewerName) ? this.labelView.getResources().getString(R.string.camera_setup_top_camera_label_one)
                    : this.labelView.getResources().getString(R.string.camera_setup_top_camera_label_one_ccv);
            BindingAdapters.setTextValue(secondaryLabel, text);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // True from a j() call until the e() that consumes its bit.
            if (this.pendingFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Ignores all three arguments and returns false.
        return false;
    }

    static {
        idMapping.put(R.id.text_no_camera_qr, 2);
        idMapping.put(R.id.layout_one, 3);
        idMapping.put(R.id.image_safieone, 4);
    }
}
