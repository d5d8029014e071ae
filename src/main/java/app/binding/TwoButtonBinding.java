/*
 * Abstract binding for a prompt with a message text and positive and negative
 * CommonRoundedButtons. The constructor passes the root and binding component to n_2 and keeps the
 * three views in final fields, with no bindable variables.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class TwoButtonBinding extends n_2 {
    public TwoButtonBinding(Object _bindingComponent, View _root,
                            CommonRoundedButton positiveButton, CommonRoundedButton negativeButton,
                            TextView messageView) {
        super(0, _root, _bindingComponent);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageView = messageView;
    }

    public final CommonRoundedButton positiveButton;

    public final CommonRoundedButton negativeButton;

    public final TextView messageView;

}
