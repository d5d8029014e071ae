package app.auth3;

import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.v0_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputOtpFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaSetupKeyFragment;

/**
 * The setup-key screen's two buttons. Mode 0 (close) goes back to the screen before it; mode 1 opens
 * the one-time-code screen in R.id.layoutPreference, as the QR screen's next button does.
 */
public final class MfaSetupKeyClickListener implements View.OnClickListener {
    public final MfaSetupKeyFragment fragment;
    public final int mode;

    public MfaSetupKeyClickListener(MfaSetupKeyFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.p().R();
                return;
            default:
                v0_2 manager = this.fragment.p();
                a_2 transaction = new a_2(manager);
                MfaInputOtpFragment mfaInputOtpFragment = new MfaInputOtpFragment();
                MfaHelper mfaHelper = MfaInputOtpFragment.Companion;
                transaction.j(R.id.layoutPreference, mfaInputOtpFragment, mfaHelper.fragmentTag());
                transaction.c(mfaHelper.fragmentTag());
                transaction.e(false);
                return;
        }
    }
}
