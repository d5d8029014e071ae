/*
 * Concrete binding for a layout whose only tracked view is a RecyclerView. It registers itself on
 * the root view and keeps a dirty mask. Because it has no bound variables, its update pass only
 * clears that mask.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;

public final class RecyclerBinding extends RecyclerBindingBase {
    public long dirtyFlags = -1;

    public RecyclerBinding(View view) {
        // Requests one slot with no id map and passes slot 0, cast to RecyclerView, to the base
        // constructor.
        super(null, view, (RecyclerView) n_2.l(view, 1, null, null)[0]);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding,this);
        j();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int fieldId, int fieldID, Object viewModel) {
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            // Zeroing the mask is all the pass does, after which h() reports false until j() runs
            // again.
            dirtyFlags = 0;
        }
    }
}
