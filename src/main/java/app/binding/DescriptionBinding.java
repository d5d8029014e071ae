/*
 * Binds a description layout with three id-mapped children, and passes only the ImageView in slot
 * 2 to the IconBinding parent. The two description texts are mapped but not kept. There are no
 * bound values, so e() just zeroes the flag word. Construction clears the tag of the
 * ConstraintLayout in slot 0, registers the binding under dataBinding and calls j(), which sets
 * the word to 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

import androidx.databinding.n_2;

public final class DescriptionBinding extends IconBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray viewIdsSparseIntArray;

        (viewIdsSparseIntArray = new SparseIntArray()).put(R.id.text_desc, 1);
        viewIdsSparseIntArray.put(R.id.img_sn, 2);
        viewIdsSparseIntArray.put(R.id.text_desc2, 3);

        viewIds = viewIdsSparseIntArray;
    }

    public DescriptionBinding(final View view) {
        final Object[] array = n_2.l(view, 4, null, DescriptionBinding.viewIds);
        super(null, view, (ImageView) array[2]);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.j();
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
            // True from construction until the next e(), because j() leaves the word at 1.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
