/*
 * Base binding for one ImageButton plus a label String and an icon Drawable. Subclasses must
 * supply both setters.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.n_2;

public abstract class AbstractImageButtonBinding extends n_2 {

    public final ImageButton buttonIcon;

    public String labelText;
    public Drawable iconDrawable;

    public AbstractImageButtonBinding(Object o, final View root, final ImageButton image) {
        super(0, root, o);
        this.buttonIcon = image;
    }

    /**
     * Public fields and abstract setters coexist, so writing labelText directly bypasses whatever
     * the subclass setter does.
     */
    public abstract void setLabelText(final String s);

    public abstract void setIconDrawable(final Drawable drawable);
}
