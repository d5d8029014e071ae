/*
 * Abstract binding for a row layout with an icon, a text label and three nested LinearLayout rows.
 * The constructor passes the root and binding component to n_2 and fixes each view in a final
 * public field. It declares no bindable variables and has no update logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

public abstract class IconRowBinding extends n_2 {
    public IconRowBinding(Object _bindingComponent, View _root,
                          ImageView iconView, LinearLayout firstRow, LinearLayout secondRow,
                          LinearLayout thirdRow, TextView labelView) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.labelView = labelView;
    }

    public final ImageView iconView;

    public final LinearLayout firstRow;

    public final LinearLayout secondRow;

    public final LinearLayout thirdRow;

    public final TextView labelView;

}
