/*
 * Binds the inherited text and subtitle strings to two text views beside a seek bar. Construction
 * clears the view tags, registers the binding on the root and forces a full refresh.
 * executeBindings then copies each string through BindingAdapters.setTextValue when its mask
 * matches the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

import adapters.BindingAdapters;

public final class SeekBarTextBinding extends SeekBarRowBinding {
    public static final SparseIntArray sIdToViewMap = new SparseIntArray();
    /**
     * Only bit 4, the full refresh, is set in this class. The -1 at creation marks every bit until
     * invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final TextView firstText;
    public final TextView secondText;

    static {
        sIdToViewMap.put(R.id.inner_seekbar, 3);
    }

    public SeekBarTextBinding(View root) {
        this(root, n_2.l(root, 4, null, sIdToViewMap));
    }

    private SeekBarTextBinding(View root, Object[] bindings) {
        super(null, root, (SeekBar) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.firstText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.secondText = textView2;
        textView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        String subtitle = this.subtitle;
        long subtitleFlags = flags & 6L;
        // Mask 5 (bits 1 and 4) drives firstText and mask 6 (bits 2 and 4) drives secondText, so
        // flags of 4 write both. This class never sets bits 1 or 2, because text and subtitle are
        // plain fields.
        if ((flags & 5L) != 0L) {
            BindingAdapters.setTextValue(this.firstText, text);
        }
        if (subtitleFlags != 0L) {
            BindingAdapters.setTextValue(this.secondText, subtitle);
        }
    }
}
