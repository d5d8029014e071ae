/*
 * Declares the multi-factor endpoints under api/user/mfa. A GET reads the current MfaInformation,
 * and a form POST to the same path sends an authenticator type and password and returns an
 * MfaSetting. Confirm posts authenticator_type, mfa_token and otp fields, and delete posts the
 * password. Each call suspends until its Response arrives, and an HTTP error shows up as an
 * unsuccessful Response rather than an exception.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.MfaInformation;
import com.pelvavio.safieviewer.data.model.MfaSetting;
import com.pelvavio.safieviewer.data.model.PostResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface MfaService {
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/user/mfa/confirm")
    Object confirmMfa(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("authenticator_type") String authenticatorType,
        @retrofit2.http.Field("mfa_token") String mfaToken,
        @retrofit2.http.Field("otp") String otp,
        Continuation<? super Response<PostResponse>> continuation
    );

    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/user/mfa/delete")
    Object deleteMfa(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("password") String password,
        Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Shares its path with setupMfa; GET versus POST decides which action the server performs.
     */
    @retrofit2.http.GET("api/user/mfa")
    Object getMfa(
        @retrofit2.http.Header("Authorization") String authorization,
        Continuation<? super Response<MfaInformation>> continuation
    );

    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/user/mfa")
    Object setupMfa(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("authenticator_type") String authenticatorType,
        @retrofit2.http.Field("password") String password,
        Continuation<? super Response<MfaSetting>> continuation
    );
}
