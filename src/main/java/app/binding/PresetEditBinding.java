/*
 * Binds a preset-name form made of a linear root, a text input layout and its edit field; only the
 * edit field goes to the base class. No values are bound, so the update pass clears the dirty mask
 * and does nothing else.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvavio.safieviewer.R;

public final class PresetEditBinding extends PresetNameBaseBinding {
    /**
     * Slot 1 is the input layout and slot 2 the edit field; slot 0, the root, is not listed.
     */
    public static final SparseIntArray presetViewIds;
    public long presetEditDirtyFlags;

    static {
        presetViewIds = new SparseIntArray();
        presetViewIds.put(R.id.layoutPresetName, 1);
        presetViewIds.put(R.id.edtPresetName, 2);
    }

    // Nothing is bound; only clears the dirty flags.
    @Override
    public final void e() {
        synchronized (this) {
            this.presetEditDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.presetEditDirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // A single bit is enough because e does not look at which bits are set.
            this.presetEditDirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int i, Object value) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public PresetEditBinding(View root) {
        // Collects the layout's views into an array indexed by binding position.
        this(root, androidx.databinding.n_2.l(root, 3, null, presetViewIds));
    }

    private PresetEditBinding(View root, Object[] bindings) {
        // The input layout in slot 1 is not stored by this binding.
        super(null, root, (TextInputEditText) bindings[2]);
        this.presetEditDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.j();
    }
}
