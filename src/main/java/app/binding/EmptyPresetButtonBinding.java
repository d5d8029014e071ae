/*
 * Binds a layout that has a LinearLayout at index 0 and one CommonRoundedButton, handed to the
 * superclass from index 1. No variables or observables are wired: m() always returns false, j()
 * sets the single dirty bit and calls o(), and e() just clears it, so h() turns false after the
 * first e().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class EmptyPresetButtonBinding extends RoundedButtonBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewIdMap.put(R.id.button_empty_register_preset, 1);
    }

    public EmptyPresetButtonBinding(View root) {
        // Two slots: index 0 holds the LinearLayout and index 1 the button_empty_register_preset
        // view.
        this(root, n_2.l(root, 2, null, sViewIdMap));
    }

    // bindings holds the views found under view, indexed as in sViewIdMap.
    private EmptyPresetButtonBinding(View view, Object[] bindings) {
        super(null, view, (CommonRoundedButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
