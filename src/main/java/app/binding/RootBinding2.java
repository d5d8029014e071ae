/*
 * Binds a layout made of one ConstraintLayout, taken from slot 0 of a one-slot array and passed to
 * RootBinding as root. With nothing to bind, the flag methods only record whether j() has run
 * since e() last cleared the word.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

import androidx.databinding.n_2;

public final class RootBinding2 extends RootBinding {

    public long dirtyFlags;

    public RootBinding2(final View view) {
        super(null, view, (ConstraintLayout) n_2.l(view, 1, null, null)[0]);
        // Assigned after super, so every bit is set until the j() call below makes the word 1.
        this.dirtyFlags = -1L;
        this.root.setTag((Object) null);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Any nonzero value keeps h() true until e() clears the word.
            this.dirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
