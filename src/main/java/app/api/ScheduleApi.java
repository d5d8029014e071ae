/*
 * Retrofit interface for a device's on/off schedules: list them, create one from a start time, an
 * end time and a repeat pattern, and delete one by int id. It follows the same shape as the
 * notification schedule calls, but posts a single setting string instead of notification fields
 * and parses create replies as PostResponseSchedule.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.ListData;
import com.pelvavio.safieviewer.data.model.PostResponse;
import com.pelvavio.safieviewer.data.model.PostResponseSchedule;
import com.pelvavio.safieviewer.data.model.Schedule;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ScheduleApi {

    @GET("api/schedule/list")
    Object listSchedules(
            @Header("Authorization") String token,
            @Query("deviceid") String deviceId,
            Continuation<? super Response<ListData<Schedule>>> continuation
    );

    /**
     * Times are sent as separate hour and minute ints, so 07:05 becomes on_hour=7 and on_minute=5,
     * with no zero padding.
     */
    @FormUrlEncoded
    @POST("api/schedule/create")
    Object createSchedule(
            @Header("Authorization") String token,
            @Field("deviceid") String deviceId,
            @Field("setting") String setting,
            @Field("on_hour") int onHour,
            @Field("on_minute") int onMinute,
            @Field("off_hour") int offHour,
            @Field("off_minute") int offMinute,
            @Field("recursion") String recursion,
            Continuation<? super Response<PostResponseSchedule>> continuation
    );

    @FormUrlEncoded
    @POST("api/schedule/delete")
    Object deleteSchedule(
            @Header("Authorization") String token,
            @Field("deviceid") String deviceId,
            @Field("scheduleid") int scheduleId,
            Continuation<? super Response<PostResponse>> continuation
    );
}
