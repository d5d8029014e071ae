package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.InputFormBinding;
import app.binding.InputFormBinding2;
import app.binding.PasswordForgottenBindingBase;
import app.binding.UserInputFormBinding;

import com.pelvavio.safieviewer.screen.top.PasswordResettingFragment;

/**
 * The screens' text-change lambdas merged into one TextWatcher; kind says whose it is. Written here: the
 * sign-in forms' (9 SSO domain, 10 forgotten-password address, 11/12 the reset form's new and confirm
 * fields, 13 the MFA password). The other kinds (2-7) belong to the camera and media screens.
 */
public final class x2_2 implements TextWatcher {
    public final int kind;
    public final Object target;

    public x2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = String.valueOf(editable);
        switch (this.kind) {
            case 9:
                // A blank domain can't be sent, so the button follows the text.
                ((InputFormBinding) this.target).submitButton.setEnabled(!text.trim().isEmpty());
                return;
            case 10:
                // The same rule the screen applies to the prefilled address.
                ((PasswordForgottenBindingBase) this.target).resetButton.setEnabled(!text.trim().isEmpty());
                return;
            case 11:
                // Typing clears the new password's error.
                ((UserInputFormBinding) this.target).secondInputLayout.setError("");
                return;
            case 12:
                UserInputFormBinding binding = ((PasswordResettingFragment) this.target).binding;
                if (binding != null) {
                    binding.firstInputLayout.setError("");
                }
                return;
            case 13:
                ((InputFormBinding2) this.target).inputLayout.setError("");
                return;
            default:
                throw new IllegalStateException("x2_2 kind " + this.kind + " is not written");
        }
    }
}
