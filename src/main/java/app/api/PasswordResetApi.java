/*
 * Single unauthenticated call that asks the server to start a password reset for a mail address.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.ResponseWithDescription;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Password reset API.
 */
public interface PasswordResetApi {

    /**
     * No Authorization header is sent, so this works before login; the reply is parsed as
     * ResponseWithDescription.
     */
    @FormUrlEncoded
    @POST("user/request_reset_password")
    Object requestPasswordReset(
            @Field("mail_address") String mailAddress,
            Continuation<? super Response<ResponseWithDescription>> continuation
    );
}
