/*
 * Binds a serial-number row: three slots are resolved, the text_serial view goes to the
 * superclass, the root is tagged with this binding and a rebind is requested. No expressions are
 * bound, so executeBindings only clears the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class SerialItemBinding2 extends HeaderBindingBase {
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        SerialItemBinding2.viewIdIndexMap.put(R.id.text_serial, 1);
        // Slot 0, the root constraint layout, has no map entry.
        SerialItemBinding2.viewIdIndexMap.put(R.id.image_arrow, 2);
    }

    public SerialItemBinding2(final View view) {
        final Object[] mapBindings = n_2.mapBindings(view, 3, null, SerialItemBinding2.viewIdIndexMap);
        // The arrow image is type-checked but not kept
        final ImageView arrowImage = (ImageView)mapBindings[2];
        super(null, view, (TextView)mapBindings[1]);
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the all-ones start value with 1, and the next executeBindings
        // clears it to 0.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the first executeBindings has run after an invalidate.
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
