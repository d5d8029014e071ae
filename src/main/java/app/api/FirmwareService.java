/*
 * Declares the firmware update endpoints. Both use api/firmware/update: a GET fetches the device's
 * update info and a form POST with deviceid starts an update.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.FirmwareUpdateInfo;
import com.pelvavio.safieviewer.data.model.PostResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface FirmwareService {
    @retrofit2.http.GET("api/firmware/update")
    Object getFirmwareUpdateInfo(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<FirmwareUpdateInfo>> continuation
    );

    /**
     * Same path as getFirmwareUpdateInfo; only the POST method selects starting the update.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/firmware/update")
    Object startFirmwareUpdate(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        Continuation<? super Response<PostResponse>> continuation
    );
}
