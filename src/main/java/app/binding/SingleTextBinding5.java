/*
 * Binds a two-text row inside a LinearLayout. The views in slots 2 and 0 go to DualViewBinding and
 * the text in slot 1 is kept in valueView. Each update pass writes null text through
 * BindingAdapters into the dirty views, and j() marks both dirty.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

import app.adapters.BindingAdapters;
import com.pelvavio.safieviewer.R;

public final class SingleTextBinding5 extends DualViewBinding {
    public long dirtyFlags = -1;

    public final TextView valueView;

    public SingleTextBinding5(View view) {
        this(view, n_2.l(view, 3, null, null));
    }

    private SingleTextBinding5(View view, Object[] idViewList) {
        super(null, view, (TextView) idViewList[2],(LinearLayout)idViewList[0]);
        ((TextView) idViewList[2]).setTag(null);
        ((LinearLayout) idViewList[0]).setTag(null);
        this.valueView = (TextView) idViewList[1];
        this.valueView.setTag(null);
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
            // 0x4 is the bit shared by both text masks in e() (5 and 6), so one reset refreshes
            // both views.
            dirtyFlags = 4;
        }
        o();
    }

    @Override
    public final boolean m(int fieldId, int fieldID, Object viewModel) {
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long valueDirty = dirtyFlags & 6L;
        // Trace after j(): flags = 4. 5 & 4 = 4 clears secondView's text, and 6 & 4 = 4 clears
        // valueView's text. A mask of 1 would touch only secondView, and 2 only valueView.
        if ((5L & dirtyFlags) != 0) {
            BindingAdapters.setText((TextView) this.secondView, null);
        }
        if (valueDirty != 0) {
            BindingAdapters.setText(this.valueView, null);
        }
    }
}
