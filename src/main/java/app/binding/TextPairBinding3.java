/*
 * Binds a two-text row inside a LinearLayout, keeping the title and value texts in its own final
 * fields. Each update pass writes null into the title and, as the value text, the base class's
 * container field cast to String. j() marks both dirty so that the first pass fills both.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

import app.adapters.BindingAdapters;
import com.pelvavio.safieviewer.R;

public final class TextPairBinding3 extends SingleViewBindingBase {
    public long dirtyFlags = -1;

    public final TextView titleView;

    public final TextView valueView;

    public TextPairBinding3(View view) {
        this(view, n_2.l(view, 3, null, null));
    }

    private TextPairBinding3(View view, Object[] idViewList) {
        super(view, null);
        ((LinearLayout)idViewList[0]).setTag(null);
        this.titleView = (TextView) idViewList[1];
        this.titleView.setTag(null);
        this.valueView = (TextView) idViewList[2];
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
            // 0x4 lies in both e() masks (5 and 6), so a reset refreshes the title and the value
            // together.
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
        // The cast runs on every pass whatever bits are set, and throws ClassCastException if
        // container holds anything other than a String or null.
        String regionLabel = (String) (Object) this.container;
        long labelDirty = 5L & dirtyFlags;
        // Trace after j(): flags = 4. 6 & 4 = 4 clears the title, and 5 & 4 = 4 writes regionLabel
        // into the value. Bit 0x1 alone would update only the value, and 0x2 only the title.
        if ((dirtyFlags & 6L) != 0) {
            BindingAdapters.setText(this.titleView, null);
        }
        if (labelDirty != 0) {
            BindingAdapters.setText(this.valueView, regionLabel);
        }
    }
}
