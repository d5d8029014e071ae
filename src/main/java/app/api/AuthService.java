package app.api;

import com.pelvavio.safieviewer.data.model.Login;
import com.pelvavio.safieviewer.data.model.PostResponse;
import com.pelvavio.safieviewer.data.model.TokenInfo;

import context.e_2;
import zm.r0_2;

/**
 * Calls under the "auth/" paths. login and refreshToken both return a Login. getTokenInfo and
 * logout take the token in the Authorization header instead.
 */
public interface AuthService {
    @bn.e_2
    @bn.o_2("auth/token")
    Object refreshToken(
        @bn.c_2("client_id") String clientId,
        @bn.c_2("client_secret") String clientSecret,
        @bn.c_2("grant_type") String grantType,
        @bn.c_2("refresh_token") String refreshToken,
        @bn.c_2("scope") String scope,
        e_2<? super r0_2<Login>> continuation
    );

    @bn.f_2("auth/tokeninfo")
    Object getTokenInfo(
        @bn.i_2("Authorization") String authorization,
        e_2<? super r0_2<TokenInfo>> continuation
    );

    /**
     * otp and backup_code are separate fields. The result is the same Login type that refreshToken
     * returns.
     */
    @bn.e_2
    @bn.o_2("auth/authorize")
    Object login(
        @bn.c_2("client_id") String clientId,
        @bn.c_2("client_secret") String clientSecret,
        @bn.c_2("username") String username,
        @bn.c_2("password") String password,
        @bn.c_2("grant_type") String grantType,
        @bn.c_2("scope") String scope,
        @bn.c_2("otp") String otp,
        @bn.c_2("backup_code") String backupCode,
        e_2<? super r0_2<Login>> continuation
    );

    @bn.o_2("auth/logout")
    Object logout(
        @bn.i_2("Authorization") String authorization,
        e_2<? super r0_2<PostResponse>> continuation
    );
}
