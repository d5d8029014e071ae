/*
 * Abstract binding base that holds one Button, actionButton, and passes 0, the root view and the
 * binding component to n_2.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.n_2;

public abstract class ButtonBindingBase extends n_2 {
    public final Button actionButton;

    public ButtonBindingBase(Object bindingComponent, View root, Button actionButton) {
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
    }
}
