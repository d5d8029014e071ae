/*
 * Binding for a row with two labels and a three-button toggle group. Each setter stores its
 * string, ORs a bit into mDirtyFlags under the lock, then calls c(...) with a fixed id and o();
 * e() later snapshots and clears the bits and updates only the views whose masks match. j() seeds
 * bit 0x400, which every mask in e() contains, so the first pass sets all five texts and all three
 * checked states.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.pelvavio.safieviewer.R;
import adapters.BindingAdapters;

public final class ToggleGroupItemBinding extends ToggleGroupBindingBase {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public final TextView labelTextView1;

    public final TextView labelTextView2;

    static {
        sViewIdMap.put(R.id.inner_group, 6);
    }

    public ToggleGroupItemBinding(View root) {
        this(root, androidx.databinding.n_2.l(root, 7, null, sViewIdMap));
    }

    private ToggleGroupItemBinding(View root, Object[] bindings) {
        // Layout index 5 becomes secondButton and index 4 thirdButton, so the second and third
        // buttons are not in index order.
        super(null, root, (MaterialButtonToggleGroup) bindings[6], (MaterialButton) bindings[3],
            (MaterialButton) bindings[5], (MaterialButton) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.labelTextView1 = (TextView) bindings[1];
        (this.labelTextView1).setTag(null);
        this.labelTextView2 = (TextView) bindings[2];
        (this.labelTextView2).setTag(null);
        (this.firstButton).setTag(null);
        (this.secondButton).setTag(null);
        (this.thirdButton).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String thirdButtonText = this.thirdButtonText;
        String secondButtonText = this.secondButtonText;
        String firstLabel = this.firstLabel;
        String secondLabel = this.secondLabel;
        String firstButtonText = this.firstButtonText;
        long firstCheckedDirty = 0x401L & dirtyFlags;
        boolean thirdChecked = false;
        // None of the setters here sets bit 0x1, 0x2 or 0x8, so the checked states come from
        // p(null) on passes carrying 0x400.
        boolean firstChecked = firstCheckedDirty != 0L ? androidx.databinding.n_2.p(null) : false;
        long secondCheckedDirty = 0x402L & dirtyFlags;
        boolean secondChecked = secondCheckedDirty != 0L ? androidx.databinding.n_2.p(null) : false;
        long thirdTextDirty = dirtyFlags & 0x404L;
        long thirdCheckedDirty = dirtyFlags & 0x408L;
        if (thirdCheckedDirty != 0L) {
            thirdChecked = androidx.databinding.n_2.p(null);
        }
        // Setter bits: 0x40 second button text, 0x80 first label, 0x100 second label, 0x200 first
        // button text, 0x4 third button text. For example, setFirstLabel sets 0x80; 0x480 & 0x80
        // is nonzero, so only labelTextView1 is rewritten.
        long secondTextDirty = dirtyFlags & 0x440L;
        long secondLabelDirty = dirtyFlags & 0x500L;
        long firstTextDirty = dirtyFlags & 0x600L;
        if ((dirtyFlags & 0x480L) != 0L) {
            BindingAdapters.setText(this.labelTextView1, firstLabel);
        }
        if (secondLabelDirty != 0L) {
            BindingAdapters.setText(this.labelTextView2, secondLabel);
        }
        if (firstCheckedDirty != 0L) {
            this.firstButton.setChecked(firstChecked);
        }
        if (firstTextDirty != 0L) {
            BindingAdapters.setText(this.firstButton, firstButtonText);
        }
        if (secondCheckedDirty != 0L) {
            this.secondButton.setChecked(secondChecked);
        }
        if (secondTextDirty != 0L) {
            BindingAdapters.setText(this.secondButton, secondButtonText);
        }
        if (thirdCheckedDirty != 0L) {
            this.thirdButton.setChecked(thirdChecked);
        }
        if (thirdTextDirty != 0L) {
            BindingAdapters.setText(this.thirdButton, thirdButtonText);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // 1024 is 0x400, contained in every mask of e(), so this forces a refresh of all eight
            // view properties.
            this.mDirtyFlags = 1024L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void setSecondLabel(String secondLabel) {
        // The field is assigned before the bit is set, so a pass that sees 0x100 reads the new
        // string after its own locked snapshot.
        this.secondLabel = secondLabel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        c(27);
        o();
    }

    @Override
    public final void setFirstButtonText(String firstButtonText) {
        // Bit 0x200 matches mask 0x600 in e(), which rewrites firstButton's text.
        this.firstButtonText = firstButtonText;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        c(31);
        o();
    }

    @Override
    public final void setSecondButtonText(String secondButtonText) {
        // Bit 0x40 matches mask 0x440 in e(), which rewrites secondButton's text.
        this.secondButtonText = secondButtonText;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        c(32);
        o();
    }

    @Override
    public final void setFirstLabel(String firstLabel) {
        // Bit 0x80 matches mask 0x480 in e(), which rewrites labelTextView1.
        this.firstLabel = firstLabel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        c(34);
        o();
    }

    @Override
    public final void setThirdButtonText(String thirdButtonText) {
        // Bit 4 matches mask 0x404 in e(), which rewrites thirdButton's text.
        this.thirdButtonText = thirdButtonText;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        c(39);
        o();
    }

}
