/*
 * Binds a login layout. Six children are mapped by id to slots 1 to 6: the logo parts, the login
 * and register buttons and a version label. None of them is kept; only the ConstraintLayout in
 * slot 0 is touched, to clear its tag. With no bound values, e() only zeroes the flag word that
 * j() sets to 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

import androidx.databinding.n_2;

public final class LoginBinding extends EmptyBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseintarray;

        (sparseintarray = new SparseIntArray()).put(R.id.logo_mark, 1);
        sparseintarray.put(R.id.logo, 2);
        sparseintarray.put(R.id.logo_word_ccv, 3);
        sparseintarray.put(R.id.btnToLogin, 4);
        sparseintarray.put(R.id.btnToRegister, 5);
        sparseintarray.put(R.id.versionLabel, 6);

        viewIds = sparseintarray;
    }

    public LoginBinding(final View view) {
        // 7 slots: slot 0 for the root layout plus the six mapped ids.
        final Object[] array = n_2.l(view, 7, null, LoginBinding.viewIds);
        super(null, view);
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
            // The word only needs to be nonzero so that h() reports pending work until e() runs.
            this.dirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        // Returns false for every field id and object.
        return false;
    }
}
