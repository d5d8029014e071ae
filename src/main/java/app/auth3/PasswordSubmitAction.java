/*
 * Wraps an AuthViewModel and a password in a no-argument action that hands one MFA coroutine to
 * c0_2.I with the view model's scope each time it is invoked. Variant 0 builds a
 * ResendOtpCoroutine, and any other variant builds a SaveMfaSettingCoroutine. The password is
 * captured at construction and reused on every call.
 */
package app.auth3;

import app.function.Action;

import ei.c0_2;

import hc.p0_2;

import kk.j_2;

import yj.w_2;

public final class PasswordSubmitAction extends j_2 implements Action {
    public final int variant;
    public final AuthViewModel owner;
    public final String password;

    public PasswordSubmitAction(AuthViewModel authViewModel, String str, int i) {
        super(0);
        this.variant = i;
        this.owner = authViewModel;
        this.password = str;
    }

    @Override
    public final Object invoke() {
        // Returns Unit whichever branch runs, so the caller learns nothing about the request from
        // the return value.
        kotlin.Unit unit = w_2.a;
        AuthViewModel authViewModel = this.owner;
        String str = this.password;
        // Both outer branches run the same inner switch, so the only thing that matters is whether
        // variant is 0 or some other value.
        switch (this.variant) {
            case 0:
                switch (this.variant) {
                    case 0: {
                        authViewModel.getClass();
                        p0_2.r("password", str);
                        ResendOtpCoroutine resendOtpCoroutine = new ResendOtpCoroutine(authViewModel, str, null);
                        // A new coroutine object is built on each invoke, so repeated clicks never
                        // share one instance. The trailing null, 0 and 3 are the same in every
                        // branch.
                        c0_2.I(authViewModel.scope, null, 0, resendOtpCoroutine, 3);
                        break;
                    }
                    default: {
                        authViewModel.getClass();
                        p0_2.r("password", str);
                        SaveMfaSettingCoroutine saveMfaSettingCoroutine = new SaveMfaSettingCoroutine(authViewModel, str, null);
                        c0_2.I(authViewModel.scope, null, 0, saveMfaSettingCoroutine, 3);
                        break;
                    }
                }
                return unit;
            default:
                switch (this.variant) {
                    case 0: {
                        authViewModel.getClass();
                        p0_2.r("password", str);
                        ResendOtpCoroutine resendOtpCoroutine = new ResendOtpCoroutine(authViewModel, str, null);
                        c0_2.I(authViewModel.scope, null, 0, resendOtpCoroutine, 3);
                        break;
                    }
                    default: {
                        authViewModel.getClass();
                        p0_2.r("password", str);
                        SaveMfaSettingCoroutine saveMfaSettingCoroutine = new SaveMfaSettingCoroutine(authViewModel, str, null);
                        c0_2.I(authViewModel.scope, null, 0, saveMfaSettingCoroutine, 3);
                        break;
                    }
                }
                return unit;
        }
    }
}
