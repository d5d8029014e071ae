/*
 * Abstract binding for a list item showing an icon, a progress bar, a title and a subtitle above a
 * divider. The constructor passes the root and binding component to n_2 and keeps those five views
 * in final public fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.n_2;

public abstract class ProgressItemBinding extends n_2 {
    public ProgressItemBinding(Object _bindingComponent, View _root,
                               ImageView iconView, ProgressBar progressView, TextView titleView,
                               TextView subtitleView, View dividerView) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.progressView = progressView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }

    /**
     * Mutable and not set by the constructor, unlike the final view fields, so it stays null until
     * assigned.
     */
    public String label;

    public final ImageView iconView;

    public final ProgressBar progressView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final View dividerView;

}
