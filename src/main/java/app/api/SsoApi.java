/*
 * Two unauthenticated GET calls for single sign-on: one fetches an Endpoint for a setting id and
 * app type, the other fetches AccessTokenInfo for a token key id.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.AccessTokenInfo;
import com.pelvavio.safieviewer.data.model.Endpoint;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Neither call sends an Authorization header. appType is a Number and goes out through its string
 * form, so Integer 2 gives app_type=2 but Double 2.0 gives app_type=2.0.
 */
public interface SsoApi {

    /**
     * GET /api/sso/endpoint → Endpoint
     */
    @GET("api/sso/endpoint")
    Object getSsoEndpoint(
            @Query("sso_setting_id") String ssoSettingId,
            @Query("app_type") Number appType,
            Continuation<? super Response<Endpoint>> continuation
    );

    /**
     * GET /api/sso/access_token → AccessTokenInfo
     */
    @GET("api/sso/access_token")
    Object getSsoAccessToken(
            @Query("token_key_id") String tokenKeyId,
            Continuation<? super Response<AccessTokenInfo>> continuation
    );
}
