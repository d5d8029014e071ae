package mfa;

import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.v0_2;

import app.auth3.MfaHelper;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaQrFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaRegisterFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaSetupKeyFragment;

/**
 * The two buttons of MfaRegisterFragment. Kind 0 (negative, "register on this device") opens
 * MfaSetupKeyFragment, which shows the key to enter in an authenticator here; any other kind
 * (positive, "register on another device") opens MfaQrFragment, whose QR code another device
 * scans. Both go into layoutPreference under their tag, the tag also naming the back-stack entry.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final MfaRegisterFragment fragment;
    public final int kind;

    public RegisterClickListener(MfaRegisterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        v0_2 manager = this.fragment.p();
        a_2 transaction = new a_2(manager);
        if (this.kind == 0) {
            MfaHelper helper = MfaSetupKeyFragment.factory;
            transaction.j(R.id.layoutPreference, new MfaSetupKeyFragment(), helper.fragmentTag());
            transaction.c(helper.fragmentTag());
        } else {
            MfaHelper helper = MfaQrFragment.Companion;
            transaction.j(R.id.layoutPreference, new MfaQrFragment(), helper.fragmentTag());
            transaction.c(helper.fragmentTag());
        }
        transaction.e(false);
    }
}
