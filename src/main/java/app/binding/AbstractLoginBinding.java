/*
 * Base binding for a login-style form. Its widgets are six SwitchRowBinding child bindings, two
 * TextInputEditText fields, eight CheckBoxes and one MaterialButton, all fixed at construction.
 * The emailAddress and password strings come with abstract setters that a subclass must implement.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractLoginBinding extends n_2 {

    public static final int DEFAULT_VALUE;

    public final MaterialButton buttonSubmit;
    public final CheckBox checkRemember;
    /**
     * This field and the other SwitchRowBinding fields hold nested bindings, not views, so their
     * widgets are reached through those objects.
     */
    public final SwitchRowBinding inputEmail;
    public final TextInputEditText editPassword;
    public final CheckBox checkShowPassword;
    public final SwitchRowBinding inputPassword;
    public final CheckBox checkAgree;
    public final SwitchRowBinding inputConfirm;
    public final SwitchRowBinding inputExtra;
    public final SwitchRowBinding inputExtra2;
    public final CheckBox checkExtra;
    public final SwitchRowBinding inputExtra3;
    public final TextInputEditText editExtra;
    public final CheckBox checkExtra2;
    public final CheckBox checkExtra3;
    public final CheckBox checkExtra4;
    public final CheckBox checkExtra5;

    /**
     * These are public mutable fields beside their abstract setters. Assigning one directly skips
     * the setter's logic in the subclass.
     */
    public String emailAddress;
    public String password;

    /**
     * The View parameter named input is the root handed to n_2. The CheckBox and SwitchRowBinding
     * parameters repeat in a long run, so a swapped pair compiles silently, and the argument order
     * must match the field order exactly.
     */
    public AbstractLoginBinding(final Object o, View input, final MaterialButton button, final CheckBox checkRemember,
                                final SwitchRowBinding inputEmail, final TextInputEditText editPassword, final CheckBox checkShowPassword,
                                final SwitchRowBinding inputPassword, final CheckBox checkAgree, final SwitchRowBinding inputConfirm,
                                final SwitchRowBinding inputExtra, final SwitchRowBinding inputExtra2, final CheckBox checkExtra,
                                final SwitchRowBinding inputExtra3, final TextInputEditText editExtra, final CheckBox checkExtra2,
                                final CheckBox checkExtra3, final CheckBox checkExtra4, final CheckBox checkExtra5) {
        // Passes 6 as the first argument to n_2, where every other base in this package passes 0.
        super(6, input, o);
        this.buttonSubmit = button;
        this.checkRemember = checkRemember;
        this.inputEmail = inputEmail;
        this.editPassword = editPassword;
        this.checkShowPassword = checkShowPassword;
        this.inputPassword = inputPassword;
        this.checkAgree = checkAgree;
        this.inputConfirm = inputConfirm;
        this.inputExtra = inputExtra;
        this.inputExtra2 = inputExtra2;
        this.checkExtra = checkExtra;
        this.inputExtra3 = inputExtra3;
        this.editExtra = editExtra;
        this.checkExtra2 = checkExtra2;
        this.checkExtra3 = checkExtra3;
        this.checkExtra4 = checkExtra4;
        this.checkExtra5 = checkExtra5;
    }

    public abstract void setEmailAddress(final String s);

    public abstract void setPassword(final String s);

    static {
        DEFAULT_VALUE = 0;
    }
}
