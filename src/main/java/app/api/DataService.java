/*
 * Declares GET endpoints under api/data/ that read event, media and recording-state data for one
 * device id. Each call is awaited as a coroutine and returns a Response that the caller checks for
 * success.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.EventData;
import com.pelvavio.safieviewer.data.model.ListData;
import com.pelvavio.safieviewer.data.model.MediaData;
import com.pelvavio.safieviewer.data.model.PeriodData;
import com.pelvavio.safieviewer.data.model.RecordState;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface DataService {
    /**
     * Every boxed parameter here may be null, and Retrofit then leaves that query out. The types
     * array becomes one repeated query per element, so {x, y} gives type=x&type=y.
     */
    @retrofit2.http.GET("api/data/eventlist")
    Object getEventList(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        @retrofit2.http.Query("from") String from,
        @retrofit2.http.Query("to") String to,
        @retrofit2.http.Query("sort") String sort,
        @retrofit2.http.Query("offset") Integer offset,
        @retrofit2.http.Query("limit") Integer limit,
        @retrofit2.http.Query("flatten") Boolean flatten,
        @retrofit2.http.Query("detail") Boolean detail,
        @retrofit2.http.Query("type") String[] types,
        Continuation<? super Response<ListData<EventData>>> continuation
    );

    /**
     * Unlike in getEventList, flatten is a primitive boolean here, so it is always sent as true or
     * false.
     */
    @retrofit2.http.GET("api/data/medialist")
    Object getMediaList(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        @retrofit2.http.Query("from") String from,
        @retrofit2.http.Query("to") String to,
        @retrofit2.http.Query("api_version") String apiVersion,
        @retrofit2.http.Query("flatten") boolean flatten,
        Continuation<? super Response<ListData<MediaData>>> continuation
    );

    @retrofit2.http.GET("api/data/record_state")
    Object getRecordState(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<PeriodData<RecordState>>> continuation
    );
}
