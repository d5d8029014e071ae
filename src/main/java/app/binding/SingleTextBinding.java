/*
 * Binds the inherited text string to one text view. j() sets bit 0x2, and e() copies and clears
 * the bits under the lock, then writes the text when bit 0x1 or 0x2 is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

import app.adapters.BindingAdapters;

public final class SingleTextBinding extends TextBindingBase {
    public final TextView textView;
    public long dirtyFlags;

    public SingleTextBinding(View view) {
        super(view, null);
        dirtyFlags = -1L;
        // The array has one slot, and slot 0 is cast to the TextView.
        textView = (TextView)n_2.l(view, 1, null, null)[0];
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void j() {
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        o();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        long j;
        String textString = null;
        synchronized(this) {
            j = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        textString = this.text;
        // Example: after j() the flags are 0x2, and 0x2&0x3 is non-zero, so the current text,
        // possibly null, is passed on.
        if((j & 0x3L) != 0) {
            BindingAdapters.setText(textView, textString);
        }
    }

    @Override
    public boolean m(int i, int i1, Object o) {
        return false;
    }
}
