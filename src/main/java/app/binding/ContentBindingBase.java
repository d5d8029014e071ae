/*
 * Abstract binding base holding eight views of one layout: three ImageViews, three TextViews and
 * two plain Views. The constructor passes 0, the root and the binding component to n_2, then
 * stores each view once in a final field, so subclasses must supply them in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.n_2;

public abstract class ContentBindingBase extends n_2 {
    public final ImageView iconStart;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconEnd;
    public final TextView detailText;
    public final ImageView badgeIcon;
    public final View footerView;

    public ContentBindingBase(Object bindingComponent, View root, ImageView iconStart, View divider, TextView titleText, TextView subtitleText, ImageView iconEnd, TextView detailText, ImageView badgeIcon, View footerView) {
        super(0, root, bindingComponent);
        this.iconStart = iconStart;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconEnd = iconEnd;
        this.detailText = detailText;
        this.badgeIcon = badgeIcon;
        this.footerView = footerView;
    }
}
