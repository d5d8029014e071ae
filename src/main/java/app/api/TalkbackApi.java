package app.api;

import com.pelvavio.safieviewer.data.model.TalkbackCodec;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Talkback codec API.
 */
public interface TalkbackApi {

    /**
     * GET /api/talkback → TalkbackCodec
     */
    @GET("api/talkback")
    Object getTalkbackCodec(
            @Header("Authorization") String token,
            @Query("deviceid") String deviceId,
            Continuation<? super Response<TalkbackCodec>> continuation
    );
}
