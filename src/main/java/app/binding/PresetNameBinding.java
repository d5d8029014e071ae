/*
 * Binds a layout whose TextInputEditText and LinearLayout root go to TextInputBinding, with no
 * bound expressions. The constructor clears the container's tag, stores itself on the root under
 * R.id.dataBinding and calls invalidateAll; executeBindings only zeroes mDirtyFlags, so
 * hasPendingBindings reports true from construction until the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvavio.safieviewer.R;

public final class PresetNameBinding extends TextInputBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layoutPresetName, 1);
        VIEWS_WITH_IDS.put(R.id.edtPresetName, 2);
    }

    public long mDirtyFlags = -1L;

    /**
     * @descripiton Creates an instance of PresetNameBinding.
     * @param root The root view of the layout.
     */
    public PresetNameBinding(View root) {
        this(root, n_2.l(root, 3, null, VIEWS_WITH_IDS));
    }

    private PresetNameBinding(View root, Object[] bindings) {
        // The edit text comes from slot 2 and the container is the LinearLayout at slot 0, with
        // the IDs mapped to slots 1 and 2, so the count given to n_2.l is 3.
        super(null, root, (TextInputEditText) bindings[2], (LinearLayout) bindings[0]);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
