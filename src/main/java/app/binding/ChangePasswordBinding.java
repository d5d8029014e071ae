/*
 * Holds final references to the change-password screen's views, each set once by the constructor,
 * and getRoot returns the ConstraintLayout root. PasswordChangedHandler uses btnUpdatePassword and
 * progressUpdatePassword to end the loading state after a successful change.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

/** View binding of fragment_change_password: the views the change-password screen and its listeners use. */
public final class ChangePasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CommonRoundedButton btnUpdatePassword;
    /**
     * There are three CheckBox fields of one type. Each is kept separately so the screen can tick
     * each rule on its own.
     */
    public final CheckBox checkCharacterLimit;
    public final CheckBox checkHalfAlphanumericAndSymbol;
    public final CheckBox checkIncludeAlphanumericAndNumeric;
    /**
     * There are three password inputs of the same type (confirm, current, new). Code must pick
     * them by field name and never by order.
     */
    public final TextInputEditText editInputConfirmPassword;
    public final TextInputEditText editInputCurrentPassword;
    public final TextInputEditText editInputNewPassword;
    /**
     * Only the confirm input's TextInputLayout is held here, so it is the one container whose
     * layout state the screen can reach.
     */
    public final TextInputLayout layoutInputConfirmPasswordContainer;
    public final ProgressBar progressUpdatePassword;
    /**
     * The mismatch message is a plain TextView apart from the input layouts, so the screen shows
     * or hides it directly.
     */
    public final TextView txtAlertPasswordNotMatch;

    /**
     * Several parameters share a type, such as the three TextInputEditText and three CheckBox
     * arguments. A call with two of them swapped still compiles but wires the wrong view to the
     * field.
     */
    public ChangePasswordBinding(ConstraintLayout rootView, CommonRoundedButton btnUpdatePassword, CheckBox checkCharacterLimit,
            CheckBox checkHalfAlphanumericAndSymbol, CheckBox checkIncludeAlphanumericAndNumeric,
            TextInputEditText editInputConfirmPassword, TextInputEditText editInputCurrentPassword,
            TextInputEditText editInputNewPassword, TextInputLayout layoutInputConfirmPasswordContainer,
            ProgressBar progressUpdatePassword, TextView txtAlertPasswordNotMatch) {
        this.rootView = rootView;
        this.btnUpdatePassword = btnUpdatePassword;
        this.checkCharacterLimit = checkCharacterLimit;
        this.checkHalfAlphanumericAndSymbol = checkHalfAlphanumericAndSymbol;
        this.checkIncludeAlphanumericAndNumeric = checkIncludeAlphanumericAndNumeric;
        this.editInputConfirmPassword = editInputConfirmPassword;
        this.editInputCurrentPassword = editInputCurrentPassword;
        this.editInputNewPassword = editInputNewPassword;
        this.layoutInputConfirmPasswordContainer = layoutInputConfirmPasswordContainer;
        this.progressUpdatePassword = progressUpdatePassword;
        this.txtAlertPasswordNotMatch = txtAlertPasswordNotMatch;
    }

    @Override
    public View getRoot() {
        // Returns the same root on every call.
        return rootView;
    }
}
