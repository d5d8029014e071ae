/*
 * Binds a titled two-button toggle group: four string setters each store one option field, set one
 * dirty bit, send a property-change notice and request a rebind. executeBindings then writes each
 * option into its view and sets both buttons' checked states. Each write runs only where the
 * matching bit or the full-invalidate bit 64 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

import app.adapters.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.pelvavio.safieviewer.R;

public final class ToggleGroupBinding3 extends OptionGroupBindingBase {
    public final TextView titleView;
    public final TextView captionView;
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        // Only slot 5, the inner toggle group, is mapped by id; slots 1 and 2 are the text views
        // and slots 3 and 4 the buttons.
        ToggleGroupBinding3.viewIdIndexMap.put(R.id.inner_group, 5);
    }

    public ToggleGroupBinding3(final View view) {
        final Object[] mapBindings = n_2.mapBindings(view, 6, null, ToggleGroupBinding3.viewIdIndexMap);
        super(null, view, (MaterialButtonToggleGroup)mapBindings[5], (MaterialButton)mapBindings[3], (MaterialButton)mapBindings[4]);
        ((LinearLayout)mapBindings[0]).setTag(null);
        this.titleView = (TextView)mapBindings[1];
        this.titleView.setTag(null);
        this.captionView = (TextView)mapBindings[2];
        this.captionView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String fourthOption = this.fourthOption;
        final String firstOption = this.firstOption;
        final String secondOption = this.secondOption;
        final String thirdOption = this.thirdOption;
        // Bit 1 or 64 drives firstButton's checked state, and bit 2 or 64 drives secondButton's.
        final long n = dirtyFlags & 0x41L;
        boolean boolean1 = false;
        boolean boolean2 = false;
        if (n != 0x0L) {
            boolean1 = n_2.safeUnbox((Boolean) null);
        }
        final long n2 = dirtyFlags & 0x42L;
        if (n2 != 0x0L) {
            boolean2 = n_2.safeUnbox((Boolean) null);
        }
        // Text masks: 0x48 writes firstOption into titleView, 0x50 secondOption into captionView,
        // 0x60 thirdOption into firstButton, and 0x44 fourthOption into secondButton. After
        // invalidateAll the flags are 64, so every mask matches and all six writes run.
        final long n3 = dirtyFlags & 0x44L;
        final long n4 = dirtyFlags & 0x50L;
        final long n5 = dirtyFlags & 0x60L;
        if ((dirtyFlags & 0x48L) != 0x0L) {
            BindingAdapters.setText(this.titleView, firstOption);
        }
        if (n4 != 0x0L) {
            BindingAdapters.setText(this.captionView, secondOption);
        }
        if (n != 0x0L) {
            this.firstButton.setChecked(boolean1);
        }
        if (n5 != 0x0L) {
            BindingAdapters.setText(this.firstButton, thirdOption);
        }
        if (n2 != 0x0L) {
            this.secondButton.setChecked(boolean2);
        }
        if (n3 != 0x0L) {
            BindingAdapters.setText(this.secondButton, fourthOption);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-invalidate bit alone.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final int n2, final Object o) {
        // No fields are observed, so changes arrive only through the four setters and
        // invalidateAll.
        return false;
    }

    @Override
    public void setFirstOption(final String secondOption) {
        // setFirstOption stores secondOption and sets bit 16, so the next pass rewrites
        // captionView.
        this.secondOption = secondOption;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        // The notice goes out before the rebind request, and each setter uses its own property id.
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public void setSecondOption(final String thirdOption) {
        // Stores thirdOption and sets bit 32, which rewrites firstButton's text.
        this.thirdOption = thirdOption;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public void setThirdOption(final String fourthOption) {
        // Stores fourthOption and sets bit 4, which rewrites secondButton's text.
        this.fourthOption = fourthOption;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(32);
        this.requestRebind();
    }

    @Override
    public void setFourthOption(final String firstOption) {
        // Stores firstOption and sets bit 8, which rewrites titleView.
        this.firstOption = firstOption;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(34);
        this.requestRebind();
    }
}
