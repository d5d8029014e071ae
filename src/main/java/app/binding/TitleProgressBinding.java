/*
 * Binds a camera-setup title screen whose progress bar follows the view model's isWiredLoading
 * LiveData. When m() gets field 0 with a second id of 0, it sets bit 0x1. e() takes and clears the
 * mask, reads the LiveData, passes it to r(0, …) and sets the bar's visibility. j() sets bit 0x4
 * so that the first pass applies the current state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.camerasetup.CameraSetupViewModel;
import com.pelvavio.safieviewer.R;

public final class TitleProgressBinding extends ScreenBindingBase {
    public long dirtyFlags = -1;

    public final ProgressBar progressBar;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // text_title is the only view located by id. The root and the progress bar are read from
        // slots 0 and 1.
        viewIdMap.put(R.id.text_title, 2);
    }

    public TitleProgressBinding(View view) {
        this(view, n_2.l(view, 3, null, viewIdMap));
    }

    private TitleProgressBinding(View view, Object[] idViewList) {
        super(null, view);
        ((ConstraintLayout)idViewList[0]).setTag(null);
        this.progressBar = (ProgressBar) idViewList[1];
        this.progressBar.setTag(null);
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
            dirtyFlags = 4;
        }
        o();
    }

    @Override
    public final boolean m(int fieldId, int fieldID, Object viewModel) {
        // The first int picks the observed field and is passed on as the second argument. Only
        // field 0 is handled, and any other id returns false with no bit set.
        switch (fieldId) {
            case 0 :
                return onChangeViewModelIsWiredLoading((androidx.lifecycle.MutableLiveData) viewModel, fieldID);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the given id is 0. The next e() then sees 1 & 0x7 nonzero and
     * re-reads the LiveData.
     */
    private boolean onChangeViewModelIsWiredLoading(androidx.lifecycle.MutableLiveData ViewModelIsWiredLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CameraSetupViewModel viewModel = this.viewModel;
        // Any of bits 0x1, 0x2 or 0x4 triggers the refresh. After j() the mask is 4, and after a
        // LiveData change it is 1.
        long viewModelDirty = dirtyFlags & 0x7L;
        // 0 equals View.VISIBLE, so the bar stays visible unless the loading flag reads false.
        int progressVisibility = 0;
        if (viewModelDirty != 0) {
            androidx.lifecycle.MutableLiveData viewModelIsWiredLoading;
            if (viewModel != null) {
                viewModelIsWiredLoading = viewModel.isWiredLoading;
            } else {
                viewModelIsWiredLoading = null;
            }
            // Runs even when the view model is null, passing a null LiveData in that case.
            r(0, viewModelIsWiredLoading);
            boolean isWiredLoading = n_2.p(viewModelIsWiredLoading != null ? (Boolean) viewModelIsWiredLoading.getValue() : null);
            if (viewModelDirty != 0) {
                dirtyFlags |= isWiredLoading ? 0x10L : 0x8L;
            }
            // The progress bar is only shown while loading
            if (!isWiredLoading) {
                progressVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }
}
