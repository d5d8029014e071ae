/*
 * Binds a layout holding a LinearLayout, two TextViews and an inner Spinner, and copies two string
 * fields into the TextViews. Each setter stores its argument, sets one dirty bit, fires
 * notifyPropertyChanged and calls o(). e() snapshots and clears the flags under the lock, then
 * writes only the TextViews whose bit is set. Nothing is observed, so m() always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.n_2;

import adapters.BindingAdapters;

import com.pelvavio.safieviewer.R;

public final class SpinnerBinding2 extends SpinnerBinding {
    public static final SparseIntArray sViewIdMap;
    public long mDirtyFlags = -1;
    public final TextView firstText;
    public final TextView secondText;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.inner_spinner, 3);
    }

    public SpinnerBinding2(View root) {
        // 4 slots: 0 is the LinearLayout, 1 and 2 are the two TextViews, and 3 is the
        // inner_spinner from sViewIdMap.
        this(root, n_2.l(root, 4, null, sViewIdMap));
    }

    // bindings holds the views found under root, indexed as in sViewIdMap.
    private SpinnerBinding2(View root, Object[] bindings) {
        super(null, root, (Spinner) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.firstText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.secondText = textView2;
        textView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void setSelectedValue(String selectedValue) {
        // The argument is stored in the pendingValue field under bit 2, which e() writes to
        // secondText.
        this.pendingValue = selectedValue;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        o();
    }

    @Override
    public final void setPendingValue(String pendingValue) {
        // The argument is stored in the selectedValue field under bit 1, which e() writes to
        // firstText.
        this.selectedValue = pendingValue;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        o();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void j() {
        synchronized (this) {
            // Bit 4 is in both masks of e(), so the next e() rewrites both TextViews.
            this.mDirtyFlags = 4L;
        }
        o();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void e() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String selectedValue = this.selectedValue;
        String pendingValue = this.pendingValue;
        // Mask 6 covers bits 2 and 4, and mask 5 covers bits 1 and 4; with flags of 1 after
        // setPendingValue alone, 5&1=1 and 6&1=0, so only firstText is written.
        long other = mDirtyFlags & 6;
        long other2 = 5 & mDirtyFlags;
        if (other2 != 0) {
            BindingAdapters.setText(this.firstText, selectedValue);
        }
        if (other != 0) {
            BindingAdapters.setText(this.secondText, pendingValue);
        }
    }
}
