/*
 * Binds a single TextView whose text comes from the inherited text field. j() sets bit 2. e()
 * copies and clears the flags under the lock, then writes text through
 * BindingAdapters.setTextValue when bit 1 or bit 2 is set (mask 0x3).
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.pelvavio.safieviewer.R;

import adapters.BindingAdapters;

import androidx.databinding.n_2;

public final class TextBinding2 extends TextBinding {

    public long dirtyFlags;
    public final TextView textView;

    public TextBinding2(final View view) {
        // A one-slot array with no id map; slot 0 is the TextView itself.
        final Object[] array = n_2.l(view, 1, null, null);
        super(view, null);
        // Assigned after super, so every bit is set until j() makes the word 2.
        this.dirtyFlags = -1L;
        (this.textView = (TextView) array[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.j();
    }

    @Override
    public final void e() {
        final Object text;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the lock is released and cast to String, which throws ClassCastException if
        // text holds another type when a bit is set.
        text = this.text;
        // Example: after j() the word is 2, and 2 & 3 = 2, so the text is written. A word of 0
        // skips the write.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setTextValue(this.textView, (String) text);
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
            this.dirtyFlags = 2L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
