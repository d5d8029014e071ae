/*
 * Base binding with a root View and two TextInputEditText fields. The first constructor sets only
 * root and leaves both inputs null. The second fills all three and takes root as a
 * TextInputEditText.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractTextInputBinding extends n_2 {

    public final View root;
    public TextInputEditText inputEmail;
    public TextInputEditText inputPassword;

    /**
     * The argument order differs from the other constructor: the View for n_2 comes first and the
     * object comes last.
     */
    public AbstractTextInputBinding(final View view, final View root, final Object o) {
        super(0, view, o);
        this.root = root;
    }

    public AbstractTextInputBinding(final Object o, final View view, final TextInputEditText root,
            final TextInputEditText inputEmail, final TextInputEditText inputPassword) {
        super(0, view, o);
        this.root = root;
        this.inputEmail = inputEmail;
        this.inputPassword = inputPassword;
    }
}
