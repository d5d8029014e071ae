/*
 * Carries the suspended state of AuthViewModel.handleApiError. On resume it stores the incoming
 * value in result, sets the top bit of label, and calls handleApiError again with itself as the
 * continuation.
 */
package app.auth3;

import app.function.Action;

import context.e_2;

import com.pelvavio.safieviewer.data.model.Login;

import ek.c_2;

public final class LoginSuspendImpl extends c_2 {
    public final AuthViewModel target;
    public int label;
    public AuthViewModel owner;
    public Object result;
    public Action block;
    public Login login;

    public LoginSuspendImpl(AuthViewModel authViewModel, e_2 continuation) {
        super(continuation);
        this.target = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.target.handleApiError(null, null, this);
    }
}
