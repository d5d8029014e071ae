/*
 * Declares two thumbnail GETs for one device. getThumbnail expects the body as an Android Bitmap,
 * which needs a converter that accepts Bitmap, such as the one BitmapConverterFactory returns.
 * getThumbnailServer returns a ThumbnailServer.
 */
package app.api;

import android.graphics.Bitmap;

import com.pelvavio.safieviewer.data.model.ThumbnailServer;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface ThumbnailService {
    @retrofit2.http.GET("api/device/thumbnail")
    Object getThumbnail(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<Bitmap>> continuation
    );

    @retrofit2.http.GET("api/device/thumbnail/server")
    Object getThumbnailServer(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<ThumbnailServer>> continuation
    );
}
