/*
 * Declares one form POST to api/installation carrying deviceid and status. Retrofit leaves a null
 * value out of the form, and the reply is a PostResponse.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.PostResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface InstallationService {
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/installation")
    Object updateInstallationStatus(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        @retrofit2.http.Field("status") String status,
        Continuation<? super Response<PostResponse>> continuation
    );
}
