/*
 * Abstract binding base that passes the root and component to its superclass and keeps the Button
 * given to its constructor as a final field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

public abstract class ActionButtonBindingBase2 extends androidx.databinding.n_2 {
    public final Button loginButton;

    public ActionButtonBindingBase2(Object bindingComponent, View boundView,
            Button loginButton) {
        super(0, boundView, bindingComponent);
        this.loginButton = loginButton;
    }
}
