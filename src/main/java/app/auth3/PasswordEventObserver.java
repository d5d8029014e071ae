/*
 * Handles events for MfaInputPasswordFragment. Kind 0 shows MfaRegisterFragment, and any other
 * kind calls S with the MFA settings tag. In both cases nothing happens unless the event exists
 * and getContentIfNotHandled yields content.
 */
package app.auth3;

import androidx.fragment.app.a_2;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.e0_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputPasswordFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaRegisterFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaSettingFragment;

import hc.p0_2;

public final class PasswordEventObserver implements e0_2 {
    public final int kind;
    public final MfaInputPasswordFragment fragment;

    public PasswordEventObserver(MfaInputPasswordFragment mfaInputPasswordFragment, int i) {
        this.kind = i;
        this.fragment = mfaInputPasswordFragment;
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                Event event = (Event) obj;
                MfaSettingsHelper mfaSettingsHelper = MfaInputPasswordFragment.Companion;
                p0_2.r("this$0", this.fragment);
                // Returns early when the event is null or getContentIfNotHandled gives null, so
                // both cases leave the screen unchanged.
                if (event == null || ((Optional) event.getContentIfNotHandled()) == null) {
                    return;
                }
                v0_2 manager = this.fragment.p();
                a_2 transaction = new a_2(manager);
                MfaRegisterFragment mfaRegisterFragment = new MfaRegisterFragment();
                MfaSettingsHelper mfaSettingsHelper2 = MfaRegisterFragment.Companion;
                // Passes the layoutPreference container, the new fragment and its fragmentTag to
                // j, then the same tag string to c. RegisterLinkSpan later passes that same
                // register tag to S.
                transaction.j(R.id.layoutPreference, mfaRegisterFragment, mfaSettingsHelper2.fragmentTag());
                transaction.c(mfaSettingsHelper2.fragmentTag());
                transaction.e(false);
                return;
            default:
                Event event2 = (Event) obj;
                MfaSettingsHelper mfaSettingsHelper3 = MfaInputPasswordFragment.Companion;
                p0_2.r("this$0", this.fragment);
                if (event2 == null || ((Optional) event2.getContentIfNotHandled()) == null) {
                    return;
                }
                // Passes 0 and the MfaSettingFragment tag to S on the fragment's manager, in the
                // same form RegisterLinkSpan uses with the register tag.
                this.fragment.p().S(0, MfaSettingFragment.factory.fragmentTag());
                return;
        }
    }
}
