/*
 * Binds a title and subtitle to two TextViews: title goes to titleView and subtitle goes to
 * valueView. j() sets bit 4, which both masks in e() share, so the first pass writes both views.
 * Outside that pass, bit 1 selects only valueView and bit 2 selects only titleView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

import app.adapters.BindingAdapters;

public final class TextPairBinding extends TitledRowBinding {
    public long pendingFlags;
    public final TextView valueView;

    public TextPairBinding(View root) {
        // Three slots and no id map: slot 0 is the row container, slot 1 the title and slot 2 the
        // value.
        this(root, n_2.l(root, 3, null, null));
    }

    private TextPairBinding(View root, Object[] mapped) {
        super(null, root, (TextView) mapped[1],
                (LinearLayout) mapped[0]);
        this.pendingFlags = -1L;
        this.titleView.setTag(null);
        this.valueView = (TextView) mapped[2];
        this.valueView.setTag(null);
        this.rowContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        String subtitle = this.subtitle;
        String title = this.title;
        // Example: flags 4 gives nonzero results for 5&4 and 6&4, so both views update; flags 1
        // updates only valueView.
        long flag = flags & 5L;
        long titleFlag = flags & 6L;
        if (titleFlag != 0L) {
            BindingAdapters.setTextValue(this.titleView, title);
        }
        if (flag != 0L) {
            BindingAdapters.setTextValue(this.valueView, subtitle);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.pendingFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
