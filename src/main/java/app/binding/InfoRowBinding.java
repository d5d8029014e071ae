/*
 * Binds a two-text row to the strings mInputEmail and mInputPassword. The superclass field root,
 * cast to TextView, shows the email, and inputPassword shows the password. invalidateAll sets bit
 * 4, which is in both masks, so a full rebind writes both texts. m rejects every change
 * notification.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

import androidx.databinding.n_2;

import app.adapters.BindingAdapters;

public final class InfoRowBinding extends AbstractTextInputBinding {
    public long mDirtyFlags = -1L;
    public final TextView inputPassword;
    public String mInputEmail;
    public String mInputPassword;

    public InfoRowBinding(View v) {
        // There is no id table: three slots are read by position, with slot 0 the ConstraintLayout
        // root.
        Object[] o = n_2.l(v, 3, null, null);
        super(v, (TextView) o[1], null);
        ((ConstraintLayout) o[0]).setTag(null);
        this.inputPassword = (TextView) o[2];
        this.inputPassword.setTag(null);
        ((TextView) this.root).setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean m(int i, int i1, Object o) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long h3;
        synchronized (this) {
            h3 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String share = (String) (Object) mInputEmail;
        String share2 = (String) (Object) mInputPassword;
        // Mask 5 (bits 1 and 4) guards the email and mask 6 (bits 2 and 4) guards the password.
        // Nothing shown sets bit 1 or 2, so writes come from invalidateAll's bit 4.
        long j2 = 5L & h3;
        if ((h3 & 6L) != 0L) {
            BindingAdapters.setText(this.inputPassword, share2);
        }
        if (j2 != 0L) {
            BindingAdapters.setText((TextView) this.root, share);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
