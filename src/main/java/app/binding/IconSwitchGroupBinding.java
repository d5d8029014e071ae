/*
 * Binds a group of two text views and four toggle buttons to six label strings held by
 * ToggleGroupBinding2. Each label setter stores its value, sets one dirty bit, notifies its
 * property id and requests a rebind. invalidateAll sets 0x1000, which every mask in
 * executeBindings includes. executeBindings takes and clears the bits under the lock, then writes
 * each label text or checked state whose mask matches.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.pelvavio.safieviewer.R;

import app.adapters.BindingAdapters;

public final class IconSwitchGroupBinding extends ToggleGroupBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView share;
    public final TextView share1;

    static {
        // Only the inner toggle group has an id entry (slot 7). Slots 0 to 6 are read by position
        // in the constructor.
        sViewsWithIds.put(R.id.inner_group, 7);
    }
    public IconSwitchGroupBinding(View v) {
        Object[] o = n_2.l(v, 8, null, IconSwitchGroupBinding.sViewsWithIds);
        // Slot 7 is the toggle group, and slots 3 to 6 are the buttons handed to the superclass.
        // Slots 1 and 2 are the two text views kept here.
        super(null, v, (MaterialButtonToggleGroup) o[7], (MaterialButton) o[3], (MaterialButton) o[6], (MaterialButton) o[4], (MaterialButton) o[5]);
        ((LinearLayout) o[0]).setTag(null);
        share = (TextView) o[1];
        share.setTag(null);
        share1 = (TextView) o[2];
        share1.setTag(null);
        firstButton.setTag(null);
        secondButton.setTag(null);
        thirdButton.setTag(null);
        fourthButton.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void setSixthLabel(String s) {
        // Bit 2 is the bit sixthLabelFlags (0x1002) tests, so this label reaches fourthButton on
        // the next pass. 42 is the property id sent to observers.
        labelSixth = s;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1000 is in every mask below, so a full invalidation rewrites all six labels and
            // all four checked states.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }
    @Override
    public final boolean m(int i, int i1, Object o) {
        return false;
    }
    @Override
    public final void setFifthLabel(String s) {
        // Bit 8 feeds fifthLabelFlags (0x1008), which writes thirdButton's text.
        labelFifth = s;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public final void setThirdLabel(String s) {
        labelThird = s;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public final void setFirstLabel(String s) {
        labelFirst = s;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public final void setSecondLabel(String s) {
        labelSecond = s;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public final void setFourthLabel(String s) {
        labelFourth = s;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long h3;
        synchronized(this) {
            h3 = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String labelSixth = this.labelSixth;
        String labelFifth = this.labelFifth;
        String labelThird = this.labelThird;
        String labelFirst = this.labelFirst;
        String labelFourth = this.labelFourth;
        String labelSecond = this.labelSecond;
        // The checked-state masks pair 0x1000 with bits 1, 4, 0x10 and 0x40. None of the label
        // setters shown sets those low bits.
        long firstCheckedFlags = 0x1001L & h3;
        // When the mask matches, the checked value comes from unboxing a null Boolean, not from
        // any stored field.
        boolean firstChecked = firstCheckedFlags != 0L ? n_2.safeUnbox((Boolean) null) : false;
        long sixthLabelFlags = 0x1002L & h3;
        long secondCheckedFlags = h3 & 0x1004L;
        boolean secondChecked = secondCheckedFlags != 0L ? n_2.safeUnbox((Boolean) null) : false;
        long fifthLabelFlags = h3 & 0x1008L;
        long thirdCheckedFlags = h3 & 0x1010L;
        boolean thirdChecked = thirdCheckedFlags != 0L ? n_2.safeUnbox((Boolean) null) : false;
        long fourthCheckedFlags = h3 & 0x1040L;
        boolean fourthChecked = fourthCheckedFlags != 0L ? n_2.safeUnbox((Boolean) null) : false;
        long thirdLabelFlags = h3 & 0x1100L;
        long fourthLabelFlags = h3 & 0x1400L;
        long secondLabelFlags = h3 & 0x1800L;
        // Labels map to views by this fixed pairing: labelFirst goes to share and labelFourth to
        // share1. labelSecond, labelThird, labelFifth and labelSixth go to the first through
        // fourth buttons. For example, setFirstLabel sets 0x200, and 0x1200 & 0x200 is nonzero, so
        // share is rewritten while the masks of the other label writes stay zero.
        if((h3 & 0x1200L) != 0L) {
            BindingAdapters.setText(this.share, labelFirst);
        }
        if(fourthLabelFlags != 0L) {
            BindingAdapters.setText(this.share1, labelFourth);
        }
        // Each button gets its checked state before its text, and each write runs only when its
        // own mask is nonzero.
        if(firstCheckedFlags != 0L) {
            this.firstButton.setChecked(firstChecked);
        }
        if(secondLabelFlags != 0L) {
            BindingAdapters.setText(this.firstButton, labelSecond);
        }
        if(secondCheckedFlags != 0L) {
            this.secondButton.setChecked(secondChecked);
        }
        if(thirdLabelFlags != 0L) {
            BindingAdapters.setText(this.secondButton, labelThird);
        }
        if(thirdCheckedFlags != 0L) {
            this.thirdButton.setChecked(thirdChecked);
        }
        if(fifthLabelFlags != 0L) {
            BindingAdapters.setText(this.thirdButton, labelFifth);
        }
        if(fourthCheckedFlags != 0L) {
            this.fourthButton.setChecked(fourthChecked);
        }
        if(sixthLabelFlags != 0L) {
            BindingAdapters.setText(this.fourthButton, labelSixth);
        }
    }
}
