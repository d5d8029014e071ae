/*
 * Holds the views of a dialog layout made of a rounded button, two text views and a text input,
 * passes them to InputDialogBinding, and tracks a dirty-flag word. Nothing is observed: m()
 * ignores every change, e() only clears the flags, and j() sets bit 1 before calling o(). h()
 * reports whether any bit is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class AddTagBinding extends InputDialogBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    public AddTagBinding(View rootView) {
        // The array has 7 slots, read at the indexes viewIdMap assigns. Slot 0 is cast as the root
        // ConstraintLayout, and slots 1, 3, 5 and 6 go to the superclass.
        Object[] views = n_2.l(rootView, 7, null, viewIdMap);
        super(null, rootView, (CommonRoundedButton) views[6], (TextView) views[1], (TextInputEditText) views[3], (TextView) views[5]);
        ((ConstraintLayout) views[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        j();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.text_desc, 1);
        sparseIntArray.put(R.id.layout_text_edit_tag, 2);
        sparseIntArray.put(R.id.text_edit_tag, 3);
        sparseIntArray.put(R.id.text_max_length_annotation, 4);
        sparseIntArray.put(R.id.text_link_to_registration_tag, 5);
        sparseIntArray.put(R.id.btn_add_tag, 6);
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int fieldId, int id, Object obj) {
        return false;
    }
}
