/*
 * Binds a title, a subtitle and an enabled flag: title goes to valueView, subtitle goes to
 * captionView, and enabled sets visibilityView's visibility. Each setter stores its value and sets
 * its own bit (title 1, subtitle 2, enabled 4), then calls c with a number and then o. j() sets
 * bit 8, which is in all three masks in e(), so the first pass writes everything.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

import app.adapters.BindingAdapters;

public final class TextVisibilityBinding extends TitleSubtitleBinding {
    public long pendingFlags;
    public final View visibilityView;

    public TextVisibilityBinding(View root) {
        this(root, n_2.l(root, 4, null, null));
    }

    private TextVisibilityBinding(View root, Object[] mapped) {
        super(null, root, (TextView) mapped[1],
                (TextView) mapped[2]);
        this.pendingFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.visibilityView = (View) mapped[3];
        this.visibilityView.setTag(null);
        this.captionView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // Bit 4 is the enabled bit and falls only in mask 12.
            this.pendingFlags |= 4;
        }
        this.c(20);
        this.o();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        this.c(34);
        this.o();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        this.c(44);
        this.o();
    }

    @Override
    public final void e() {
        long flags;
        String subtitle;
        String title;
        int visibility;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        title = this.title;
        subtitle = this.subtitle;
        Boolean enabledValue = this.enabled;
        // Mask 12 is the enabled bit 4 plus the initial bit 8.
        long enabledFlag = flags & 12L;
        visibility = 0;
        if (enabledFlag != 0L) {
            // The boolean returned by n_2.p drives both the extra flag bit and the visibility
            // below.
            boolean enabled = n_2.p(enabledValue);
            if (enabledFlag != 0L) {
                if (enabled) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }
            // The view is hidden unless the flag is set.
            if (!enabled) {
                // 8 is View.GONE. When enabled is true, visibility stays 0, which is View.VISIBLE.
                visibility = 8;
            }
        }
        // Visibility is written only when bit 4 or bit 8 is pending, so a title-only change leaves
        // it alone.
        if ((flags & 12L) != 0L) {
            this.visibilityView.setVisibility(visibility);
        }
        // Mask 10 is subtitle bit 2 plus initial bit 8.
        long subtitleFlag = flags & 10L;
        if (subtitleFlag != 0L) {
            BindingAdapters.setTextValue(this.captionView, subtitle);
        }
        // Mask 9 is title bit 1 plus initial bit 8.
        long titleFlag = flags & 9L;
        if (titleFlag != 0L) {
            BindingAdapters.setTextValue(this.valueView, title);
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
            // 8 is the one bit common to masks 12, 10 and 9.
            this.pendingFlags = 8L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
