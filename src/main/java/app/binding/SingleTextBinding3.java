/*
 * Binds one TextView, labelText, to the inherited label string through BindingAdapters.setText.
 * The constructor casts the array from n_2.l, clears the view tags, stores itself on the root and
 * calls invalidateAll. Its 0x4 bit makes the next executeBindings pass copy label into the view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

import adapters.BindingAdapters;

public final class SingleTextBinding3 extends LabelTextBinding {


    public long mDirtyFlags = -1L;

    /**
     * @descripiton Creates an instance of SingleTextBinding3.
     * @param root The root view of the layout.
     */
    public SingleTextBinding3(View root) {
        this(root, n_2.l(root, 2, null, null));
    }

    private SingleTextBinding3(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 falls inside the 0x6 mask tested in executeBindings, so a full invalidation
                // always reaches the text; a flag of only 0x1 would not, since 0x1 & 0x6 is 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String vm0 = label;
        // The flags are copied and zeroed under the lock first, so a bit set while the text is
        // being written is kept for the next pass.
        long dirtyFlags0 = dirtyFlags & 0x6L;

        if (dirtyFlags0 != 0) {
            BindingAdapters.setText(this.labelText, vm0);
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
