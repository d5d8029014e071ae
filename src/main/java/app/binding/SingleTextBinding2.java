/*
 * Binds one TextView to an inherited text field. setText stores the value and sets bit 1, and j()
 * sets bit 2 for the initial pass. e() writes the current text whenever either bit is pending.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

import app.adapters.BindingAdapters;

public final class SingleTextBinding2 extends SettableTextBinding {
    public final TextView textView;
    public long pendingFlags;

    public SingleTextBinding2(View root) {
        // No id map is passed, and slot 0 is cast straight to the TextView.
        this(root, n_2.l(root, 1, null, null));
    }

    private SingleTextBinding2(View root, Object[] mapped) {
        super(root, null);
        this.pendingFlags = -1L;
        this.textView = (TextView) mapped[0];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Bit 1 is the setter's bit, which is separate from bit 2 set by j().
            this.pendingFlags |= 1;
        }
        this.c(2);
        this.o();
    }

    @Override
    public final void e() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        String text = this.text;
        // Mask 3 joins the setter bit and the initial bit. Example: flags 2 after j() still writes
        // the current text even if setText was never called.
        if ((flags & 3) != 0L) {
            BindingAdapters.setTextValue(this.textView, text);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.pendingFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
