/*
 * Binds an icon button and a text label to the iconDrawable and labelText values. Each setter
 * stores its value, ORs in its own dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose bits are set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

import adapters.BindingAdapters;

public final class IconLabelBinding extends AbstractImageButtonBinding {

    /**
     * Dirty bits: 1 is the icon, 2 the label and 4 a full refresh. The starting -1 sets every bit
     * until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final TextView label;

    public IconLabelBinding(View root) {
        this(root, n_2.l(root, 3, null, null));
    }

    private IconLabelBinding(View root, Object[] bindings) {
        super(null, root, (ImageButton) bindings[1]);
        this.buttonIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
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
        Drawable iconDrawable = this.iconDrawable;
        String labelText = this.labelText;
        long labelFlags = flags & 6L;
        // Mask 5 covers the icon plus full refresh, and mask 6 the label plus full refresh. After
        // only setLabelText, flags is 2, so 2 & 5 is 0 and the icon is left as is, while 2 & 6 is
        // nonzero and the label is updated.
        if ((flags & 5L) != 0L) {
            this.buttonIcon.setImageDrawable(iconDrawable);
        }
        if (labelFlags != 0L) {
            BindingAdapters.setTextValue(this.label, labelText);
        }
    }

    @Override
    public final void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }
}
