/*
 * Read-only calls that list a device's subscriptions, the subscriptions shared with it, and its
 * subscription records. Each sends the caller's Authorization value and passes language and time
 * zone strings as query values.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.ListData;
import com.pelvavio.safieviewer.data.model.Subscription;
import com.pelvavio.safieviewer.data.model.SubscriptionRecord;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SubscriptionApi {

    /**
     * Only this call takes a payment type; a null value here, like any null query value in these
     * calls, is left out of the URL.
     */
    @GET("api/subscription/list")
    Object listSubscriptions(
            @Header("Authorization") String token,
            @Query("deviceid") String deviceId,
            @Query("payment_type") String paymentType,
            @Query("language") String language,
            @Query("tz") String tz,
            Continuation<? super Response<ListData<Subscription>>> continuation
    );

    @GET("api/subscription/shared_list")
    Object listSharedSubscriptions(
            @Header("Authorization") String token,
            @Query("deviceid") String deviceId,
            @Query("language") String language,
            @Query("tz") String tz,
            Continuation<? super Response<ListData<Subscription>>> continuation
    );

    /**
     * The tz and language parameters come in the opposite order from the two list calls, so a
     * caller must pass tz before language here.
     */
    @GET("api/subscription/record")
    Object listSubscriptionRecords(
            @Header("Authorization") String token,
            @Query("deviceid") String deviceId,
            @Query("tz") String tz,
            @Query("language") String language,
            Continuation<? super Response<ListData<SubscriptionRecord>>> continuation
    );
}
