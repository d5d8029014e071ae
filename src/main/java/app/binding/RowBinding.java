/*
 * Binds a row of a label TextView and a value TextView inside a LinearLayout. When their bits are
 * dirty, e() writes null to each through BindingAdapters.setTextValue. The label is rewritten when
 * bit 1 or 4 is set (mask 0x5), and the value when bit 2 or 4 is set (mask 0x6).
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavio.safieviewer.R;

import adapters.BindingAdapters;

import androidx.databinding.n_2;

public final class RowBinding extends LinearRootBinding {

    public long dirtyFlags;
    public final TextView labelText;
    public final TextView valueText;

    public RowBinding(final View view) {
        // Passes null for the id map. Slot 0 is the LinearLayout and slots 1 and 2 are the label
        // and the value.
        final Object[] array = n_2.l(view, 3, null, null);
        super(null, view, (LinearLayout) array[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        (this.labelText = (TextView) array[1]).setTag((Object) null);
        (this.valueText = (TextView) array[2]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.j();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        long pendingFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            // pendingFlags and dirtyFlags hold the same snapshot, so both masks test one copy
            // taken under the lock.
            pendingFlags = dirtyFlags;
        }
        // Example: j() leaves 4, and 4 & 6 = 4 and 4 & 5 = 4, so both texts are written. A word of
        // 2 would rewrite only the value text, and a word of 1 only the label.
        final long valueFlags = 0x6L & pendingFlags;
        final long labelFlags = dirtyFlags & 0x5L;
        if (labelFlags != 0x0L) {
            BindingAdapters.setTextValue(this.labelText, null);
        }
        if (valueFlags != 0x0L) {
            BindingAdapters.setTextValue(this.valueText, null);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // 4 is the bit shared by both masks in e(), so this forces a full rebind.
            this.dirtyFlags = 4L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
