/*
 * Binds a snapshot thumbnail screen: an ImageView thumbnail and a PhotoView zoomable image inside
 * a ConstraintLayout, located by id and handed to PhotoViewBindingBase. The binding stores itself
 * on the root. Its dirty mask is set by j() and cleared by e() without changing any view, because
 * it binds no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.github.chrisbanes.photoview.PhotoView;
import com.pelvavio.safieviewer.R;

public final class SnapShotThumbnailBinding extends PhotoViewBindingBase {

    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1–3 come from these ids. Slot 0 is the root ConstraintLayout.
        viewIdMap.put(R.id.snap_shot_thumbnail, 1);
        viewIdMap.put(R.id.photo_view_layout, 2);
        viewIdMap.put(R.id.snap_shot_thumbnail_photo_view, 3);
    }

    public SnapShotThumbnailBinding(View view) {
        this(view, n_2.l(view, 4, null, viewIdMap));
    }

    private SnapShotThumbnailBinding(View view, Object[] idViewList) {
        // Arguments follow the base constructor's order rather than slot order: layout slot 2,
        // thumbnail slot 1, photo view slot 3.
        super(null, view, (ConstraintLayout) idViewList[2],(ImageView) idViewList[1],(PhotoView) idViewList[3]);
        ((ConstraintLayout) idViewList[0]).setTag(null);
        view.setTag(R.id.dataBinding,this);
        j();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int fieldId, int fieldID, Object viewModel) {
        return false;
    }

    @Override
    public final void e() {
        // Clearing the mask is the whole update, since no view reads a variable.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
