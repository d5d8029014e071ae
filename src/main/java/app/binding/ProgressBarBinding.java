/*
 * Shows or hides a progress bar from the isWiredLoading LiveData of the CameraSetupViewModel in
 * the inherited viewModel field. Bit 1 of dirtyFlags marks a change reported through m() and
 * onChangeIsWiredLoading, and bit 4 marks a full rebind requested by j(). e() takes and clears the
 * flags under the lock, then updates the bar when any bit of mask 7 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.MutableLiveData;

import app.camerasetup.CameraSetupViewModel;
import com.pelvavio.safieviewer.R;

public final class ProgressBarBinding extends ObservableBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;

    public ProgressBarBinding(View rootView) {
        Object[] views = n_2.l(rootView, 3, null, viewIdMap);
        super(null, rootView);
        ((ConstraintLayout) views[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) views[1];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        j();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Only the title is mapped, to slot 2. Slot 1 (the progress bar) and slot 0 (the root) are
        // read without map entries.
        sparseIntArray.put(R.id.text_title, 2);
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CameraSetupViewModel cameraSetupViewModel = this.viewModel;
        // 0 is View.VISIBLE. It becomes 8 (View.GONE) when the boolean from n_2.p is false, so a
        // false result hides the bar and a true one shows it.
        int visible = 0;
        if ((dirtyFlags & 7L) != 0L) {
            MutableLiveData isWiredLoading = cameraSetupViewModel != null ? cameraSetupViewModel.isWiredLoading : null;
            // Field id 0 is the one that m() routes to onChangeIsWiredLoading.
            r(0, isWiredLoading);
            boolean isDataBound = n_2.p(isWiredLoading != null ? (Boolean) isWiredLoading.getValue() : null);
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags = isDataBound ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            if (!isDataBound) {
                visible = 8;
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.progressBar.setVisibility(visible);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Bit 4 falls inside mask 7, so the e() that follows rebinds the visibility even when
            // the LiveData has not changed.
            this.dirtyFlags = 4L;
        }
        o();
    }

    @Override
    public final boolean m(int fieldId, int id, Object obj) {
        if (fieldId != 0) {
            return false;
        }
        return onChangeIsWiredLoading((MutableLiveData) obj, id);
    }

    /**
     * Only id 0 counts: it sets bit 1 so the next e() passes mask 7, and returns true. Other ids
     * leave the flags alone and return false.
     */
    private boolean onChangeIsWiredLoading(MutableLiveData isWiredLoading, int id) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }
}
