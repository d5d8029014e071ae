/*
 * Concrete binding for a ConstraintLayout with an ImageView and a TextView found by id; the
 * constructor resolves three slots, checks their types by casting, tags the root with itself and
 * calls j(). Its e() only resets the flags, so no view is updated from here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public final class NoSnapshotBinding extends ObjectViewBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    public long memoryLeakFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two ids map to slots 1 and 2; slot 0 is read as the root ConstraintLayout without an
        // id entry.
        sViewsWithIds.put(R.id.image_no_snap_shot, 1);
        sViewsWithIds.put(R.id.text_no_snap_shot, 2);
    }

    public NoSnapshotBinding(@NonNull View root) {
        this(root, androidx.databinding.n_2.l(root, 3, null, sViewsWithIds));
    }

    private NoSnapshotBinding(@NonNull View root, Object[] bindings) {
        super(null, root);

        // Both views are only cast into locals; the casts still throw ClassCastException if those
        // ids name views of other types.
        ImageView imageNoSnapShot = (ImageView) bindings[1];
        TextView textNoSnapShot = (TextView) bindings[2];

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void e() {
        synchronized(this) {
            this.memoryLeakFlags = 0;
        }
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (memoryLeakFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            memoryLeakFlags = 1;
        }
        o();
    }
    @Override
    public boolean m(int localFieldId, int i, @Nullable Object object) {
        return false;
    }
}
