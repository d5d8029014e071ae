/*
 * Binds a layout whose only mapped view is a recycler view: the constructor resolves two slots,
 * passes slot 1 to the superclass, tags the root with this binding and requests a rebind. There
 * are no bound expressions, so rebinding just clears the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;

public final class LoginHistoryBinding extends RecyclerBindingBase2 {
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        // Slot 0 is the root linear layout and has no map entry.
        LoginHistoryBinding.viewIdIndexMap.put(R.id.loginHistory, 1);
    }

    public LoginHistoryBinding(final View view) {
        final Object[] mapBindings = n_2.mapBindings(view, 2, null, LoginHistoryBinding.viewIdIndexMap);
        super(null, view, (RecyclerView)mapBindings[1]);
        ((LinearLayout)mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into views; clearing the bits is what makes hasPendingBindings
            // return false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
