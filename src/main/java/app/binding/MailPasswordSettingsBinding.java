/*
 * Binds an account-settings layout with rows for the mail address, password, multi-factor setting
 * and withdrawal. Nine children are mapped by id to slots 1 to 9, and seven are passed to
 * MailSettingsBindingBase. The change-mail text in slot 2 and the MFA title text in slot 6 are
 * mapped but not passed on. There are no bound values, so the flag methods only track whether j()
 * has run since the last e().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

import androidx.databinding.n_2;

public final class MailPasswordSettingsBinding extends MailSettingsBindingBase {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseintarray;

        (sparseintarray = new SparseIntArray()).put(R.id.layout_mail_address_row, 1);
        sparseintarray.put(R.id.text_change_mail, 2);
        sparseintarray.put(R.id.text_mail_address, 3);
        sparseintarray.put(R.id.layout_password_row, 4);
        sparseintarray.put(R.id.layout_mfa_setting_row, 5);
        sparseintarray.put(R.id.text_mfa_setting, 6);
        sparseintarray.put(R.id.text_mfa_setting_status, 7);
        sparseintarray.put(R.id.text_mfa_setting_desc, 8);
        sparseintarray.put(R.id.layout_withdraw_row, 9);

        viewIds = sparseintarray;
    }

    public MailPasswordSettingsBinding(final View view) {
        // 10 slots: slot 0 for the ConstraintLayout plus the nine mapped ids.
        final Object[] array = n_2.l(view, 10, null, MailPasswordSettingsBinding.viewIds);
        // The parent's order is address row (slot 1), MFA row (5), password row (4), withdraw row
        // (9), address text (3), MFA description (8), MFA status (7). Both rows of each type, and
        // all the TextViews, share types, so a wrong order still compiles.
        super(null, view, (ConstraintLayout) array[1], (ConstraintLayout) array[5], (LinearLayout) array[4], (LinearLayout) array[9], (TextView) array[3], (TextView) array[8], (TextView) array[7]);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Set to 1 so that h() returns true until the next e().
            this.dirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
