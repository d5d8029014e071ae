/*
 * Clickable text span for MfaInputOtpFragment. A click calls S with 0 and the register fragment's
 * tag, the same tag PasswordEventObserver passes to c when it shows MfaRegisterFragment.
 */
package app.auth3;

import android.text.style.ClickableSpan;
import android.view.View;

import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputOtpFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaRegisterFragment;

import hc.p0_2;

public final class RegisterLinkSpan extends ClickableSpan {
    public final MfaInputOtpFragment fragment;

    public RegisterLinkSpan(MfaInputOtpFragment mfaInputOtpFragment) {
        this.fragment = mfaInputOtpFragment;
    }

    @Override
    public final void onClick(View view) {
        p0_2.r("widget", view);
        this.fragment.p().S(0, MfaRegisterFragment.Companion.fragmentTag());
    }
}
