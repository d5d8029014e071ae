/*
 * Base for a binding that exposes two MaterialButton views. A subclass passes them in, and they
 * stay in final fields for the binding's whole life.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractButtonPairBinding extends n_2 {

    public final MaterialButton buttonFirst;
    public final MaterialButton buttonSecond;

    public AbstractButtonPairBinding(final Object o, final View root, final MaterialButton button1, final MaterialButton button2) {
        super(0, root, o);
        this.buttonFirst = button1;
        this.buttonSecond = button2;
    }
}
