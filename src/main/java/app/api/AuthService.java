/*
 * Declares the Retrofit endpoints under auth/ as Kotlin suspend calls. The trailing Continuation
 * lets a coroutine wait for each reply. Each reply comes back as a Response whose status the
 * caller must check, because a non-2xx code is returned rather than thrown. The login and token
 * calls send form fields, while the token-info and logout calls send only the Authorization header
 * value the caller supplies.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.Login;
import com.pelvavio.safieviewer.data.model.PostResponse;
import com.pelvavio.safieviewer.data.model.TokenInfo;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface AuthService {
    /**
     * Form-encoded POST. Retrofit leaves out any field whose value is null, so a caller can pass
     * null for scope to omit it from the body.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("auth/token")
    Object refreshToken(
        @retrofit2.http.Field("client_id") String clientId,
        @retrofit2.http.Field("client_secret") String clientSecret,
        @retrofit2.http.Field("grant_type") String grantType,
        @retrofit2.http.Field("refresh_token") String refreshToken,
        @retrofit2.http.Field("scope") String scope,
        Continuation<? super Response<Login>> continuation
    );

    @retrofit2.http.GET("auth/tokeninfo")
    Object getTokenInfo(
        @retrofit2.http.Header("Authorization") String authorization,
        Continuation<? super Response<TokenInfo>> continuation
    );

    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("auth/authorize")
    Object login(
        @retrofit2.http.Field("client_id") String clientId,
        @retrofit2.http.Field("client_secret") String clientSecret,
        @retrofit2.http.Field("username") String username,
        @retrofit2.http.Field("password") String password,
        @retrofit2.http.Field("grant_type") String grantType,
        @retrofit2.http.Field("scope") String scope,
        @retrofit2.http.Field("otp") String otp,
        @retrofit2.http.Field("backup_code") String backupCode,
        Continuation<? super Response<Login>> continuation
    );

    @retrofit2.http.POST("auth/logout")
    Object logout(
        @retrofit2.http.Header("Authorization") String authorization,
        Continuation<? super Response<PostResponse>> continuation
    );
}
