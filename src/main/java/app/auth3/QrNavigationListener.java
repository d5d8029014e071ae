/*
 * Click handler for MfaQrFragment. Kind 0 moves on to MfaSetupKeyFragment, and any other kind
 * moves on to MfaInputOtpFragment. Each click builds a new target fragment and a new a_2 on the
 * manager returned by the QR fragment's p.
 */
package app.auth3;

import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.v0_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputOtpFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaQrFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaSetupKeyFragment;

import hc.p0_2;

public final class QrNavigationListener implements View.OnClickListener {
    public final int kind;
    public final MfaQrFragment fragment;

    public QrNavigationListener(MfaQrFragment mfaQrFragment, int i) {
        this.kind = i;
        this.fragment = mfaQrFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MfaHelper mfaHelper = MfaQrFragment.Companion;
                p0_2.r("this$0", this.fragment);
                v0_2 manager = this.fragment.p();
                a_2 transaction = new a_2(manager);
                MfaSetupKeyFragment mfaSetupKeyFragment = new MfaSetupKeyFragment();
                MfaHelper mfaHelper2 = MfaSetupKeyFragment.factory;
                // Passes the target's fragmentTag to both j and c, so the two calls share one
                // string, the one from MfaHelper.fragmentTag.
                transaction.j(R.id.layoutPreference, mfaSetupKeyFragment, mfaHelper2.fragmentTag());
                transaction.c(mfaHelper2.fragmentTag());
                transaction.e(false);
                return;
            default:
                MfaHelper mfaHelper3 = MfaQrFragment.Companion;
                p0_2.r("this$0", this.fragment);
                v0_2 manager2 = this.fragment.p();
                a_2 transaction2 = new a_2(manager2);
                // The other kind repeats these steps with a fresh MfaInputOtpFragment and its own
                // tag.
                MfaInputOtpFragment mfaInputOtpFragment = new MfaInputOtpFragment();
                MfaHelper mfaHelper4 = MfaInputOtpFragment.Companion;
                transaction2.j(R.id.layoutPreference, mfaInputOtpFragment, mfaHelper4.fragmentTag());
                transaction2.c(mfaHelper4.fragmentTag());
                transaction2.e(false);
                return;
        }
    }
}
