/*
 * Binds a LinearLayout row with a Switch, two TextViews and an icon. setChecked and setLabel each
 * store a value, set their own dirty bit and call c and o. e() then applies only the parts whose
 * masks match: the checked state goes to the Switch, the label to mboundView1, and null to
 * mboundView2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import adapters.BindingAdapters;

import com.pelvavio.safieviewer.R;

public final class SwitchTextBinding extends SwitchRowBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon has an id mapping; slots 1 to 3 are filled by index.
        sViewsWithIds.put(R.id.item_icon, 4);
    }
    public final TextView mboundView1;
    public final TextView mboundView2;

    public SwitchTextBinding(View root) {
        this(null, root, androidx.databinding.n_2.l(root, 5, null, sViewsWithIds));
    }
    private SwitchTextBinding(Object _bindingComponent, View root, Object[] bindings) {
        // The toggle comes from slot 3 and the icon from slot 4, the mapped id.
        super(_bindingComponent, root
            , (Switch) bindings[3]
            , (ImageView) bindings[4]
            );
        this.toggle.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void j() {
        synchronized(this) {
                // 0x8 lies in all three masks (0xc, 0x9, 0xa), so the first e() sets the switch
                // and both texts.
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
    public final void setChecked(Boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            // 0x4 matches mask 0xc, so the next e() updates only the switch from mChecked.
            mDirtyFlags |= 0x4L;
        }
        // 11 here and 34 in setLabel are numeric ids passed to c, one for each property.
        c(11);
        o();
    }

    @Override
    public final void setLabel(String label) {
        this.mLabel = label;
        synchronized(this) {
            // 0x1 matches mask 0x9, so the next e() rewrites only mboundView1.
            mDirtyFlags |= 0x1L;
        }
        c(34);
        o();
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied after the flags are taken, so e() uses the latest stored values.
        java.lang.String label = mLabel;
        boolean checked = false;
        java.lang.Boolean checked1 = mChecked;

        if ((dirtyFlags & 0xcL) != 0) {
            // checked stays false unless a bit in 0xc is set, and then it is p of mChecked, which
            // may be null.
            checked = androidx.databinding.n_2.p(checked1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Compared first, so setChecked is called only when the switch is not already in the
            // wanted state.
            if (this.toggle.isChecked() != checked) {
                this.toggle.setChecked(checked);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.mboundView1, label);
        }
        // 0x2 has no setter in this file; this runs through 0x8 and always passes null.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setText(this.mboundView2, null);
        }
    }
}
