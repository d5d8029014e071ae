/*
 * Abstract binding holding a Toolbar and a CommonRoundedButton in final fields, with the root and
 * binding component passed up to n_2. It has no variables or update logic.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class ToolbarBinding2 extends n_2 {
    public ToolbarBinding2(Object _bindingComponent, View _root,
                           CommonRoundedButton actionButton, Toolbar toolbar) {
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public final CommonRoundedButton actionButton;

    public final Toolbar toolbar;

}
