/*
 * Binds a list item with three TextViews (title, subtitle, value), an icon and a footer
 * LinearLayout. e() copies and clears the flag word under the lock, then tests it with three
 * masks: 0xA (bits 2 and 8) for the title, 0xC (bits 4 and 8) for the subtitle and 0x9 (bits 1 and
 * 8) for the value. Title and subtitle are written as null. The value text is written from the
 * inherited actionButton, cast to String.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavio.safieviewer.R;

import adapters.BindingAdapters;

import androidx.databinding.n_2;

public final class ItemBinding extends ButtonPairBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    static {
        SparseIntArray sparseintarray;

        (sparseintarray = new SparseIntArray()).put(R.id.item_icon, 4);

        viewIds = sparseintarray;
    }

    public ItemBinding(final View view) {
        final Object[] array = n_2.l(view, 5, null, ItemBinding.viewIds);
        super(null, view, (ImageView) array[4], (LinearLayout) array[0]);
        (this.titleText = (TextView) array[1]).setTag((Object) null);
        (this.subtitleText = (TextView) array[2]).setTag((Object) null);
        (this.valueText = (TextView) array[3]).setTag((Object) null);
        ((LinearLayout) this.footerView).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.j();
    }

    @Override
    public final void e() {
        final Object actionButton;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the lock is released, so the value written is whatever actionButton holds at
        // that moment.
        actionButton = this.actionButton;
        // Example: after j() the word is 8, and 8 & 9, 8 & 0xC and 8 & 0xA all equal 8, so all
        // three texts are set. A word of 1 would update only the value text.
        final long valueFlags = 9L & dirtyFlags;
        final long subtitleFlags = dirtyFlags & 0xCL;
        if ((dirtyFlags & 0xAL) != 0x0L) {
            BindingAdapters.setTextValue(this.titleText, null);
        }
        if (subtitleFlags != 0x0L) {
            BindingAdapters.setTextValue(this.subtitleText, null);
        }
        if (valueFlags != 0x0L) {
            BindingAdapters.setTextValue(this.valueText, (String) actionButton);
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
            // 8 is the one bit shared by all three masks in e(), so this forces a full rebind.
            this.dirtyFlags = 8L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
