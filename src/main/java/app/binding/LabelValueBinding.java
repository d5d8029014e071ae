/*
 * Binds a LinearLayout row of three TextViews: titleView shows primaryText, mboundView1 shows
 * secondaryText, and mboundView2 is always given null. Each view has its own dirty bit plus the
 * shared 0x8 that j() sets. After construction, e() therefore writes all three through
 * BindingAdapters.setText.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BindingAdapters;

import com.pelvavio.safieviewer.R;

public final class LabelValueBinding extends TitleRowBinding  {

    public final TextView mboundView1;
    public final TextView mboundView2;

    public LabelValueBinding(View root) {
        // Passing null as the id map leaves the four slots to be filled without an id lookup:
        // root, title and two bound TextViews.
        this(null, root, androidx.databinding.n_2.l(root, 4, null, null));
    }
    private LabelValueBinding(Object _bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the superclass titleView, and slots 2 and 3 become the two local
        // TextViews.
        super(_bindingComponent, root
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }
    /**
     * j() replaces this with 0x8 when construction ends.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void j() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String primaryText = this.primaryText;
        java.lang.String secondaryText = this.secondaryText;

        // The mask 0xc is 0x4 or 0x8. After j() alone, 0x8 matches, so secondaryText is written
        // even if it is still null.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setText(this.mboundView1, secondaryText);
        }
        // The mask 0x9 is 0x1 or 0x8. This view only ever receives null here.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.mboundView2, null);
        }
        // The mask 0xa is 0x2 or 0x8, and it fills the superclass title from primaryText.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setText(this.titleView, primaryText);
        }
    }
}
