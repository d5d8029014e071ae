package app.api;

import com.pelvavio.safieviewer.data.model.MfaInformation;
import com.pelvavio.safieviewer.data.model.MfaSetting;
import com.pelvavio.safieviewer.data.model.PostResponse;

import context.e_2;
import zm.r0_2;

public interface MfaService {
    /**
     * Needs both mfa_token and otp, alongside authenticator_type.
     */
    @bn.e_2
    @bn.o_2("api/user/mfa/confirm")
    Object confirmMfa(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("authenticator_type") String authenticatorType,
        @bn.c_2("mfa_token") String mfaToken,
        @bn.c_2("otp") String otp,
        e_2<? super r0_2<PostResponse>> continuation
    );

    /**
     * Deleting requires the account password, as setupMfa does.
     */
    @bn.e_2
    @bn.o_2("api/user/mfa/delete")
    Object deleteMfa(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("password") String password,
        e_2<? super r0_2<PostResponse>> continuation
    );

    /**
     * Shares the path "api/user/mfa" with setupMfa. This call returns MfaInformation, while
     * setupMfa returns MfaSetting.
     */
    @bn.f_2("api/user/mfa")
    Object getMfa(
        @bn.i_2("Authorization") String authorization,
        e_2<? super r0_2<MfaInformation>> continuation
    );

    @bn.e_2
    @bn.o_2("api/user/mfa")
    Object setupMfa(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("authenticator_type") String authenticatorType,
        @bn.c_2("password") String password,
        e_2<? super r0_2<MfaSetting>> continuation
    );
}
