/*
 * Retrofit interface that lists, creates and deletes notification schedules for one device. Each
 * call sends the caller's Authorization value as given, and the reply is wrapped in a Response, so
 * a non-2xx status arrives as a value to inspect rather than as an exception.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.ListData;
import com.pelvavio.safieviewer.data.model.NotificationCreateResult;
import com.pelvavio.safieviewer.data.model.NotificationSchedule;
import com.pelvavio.safieviewer.data.model.PostResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Notification schedule API.
 */
public interface NotificationScheduleApi {

    /**
     * The device id goes in the query string; Retrofit leaves the parameter out entirely when it
     * is null rather than sending it empty.
     */
    @GET("api/notification_schedule/list")
    Object listSchedules(
            @Header("Authorization") String token,
            @Query("deviceid") String deviceId,
            Continuation<? super Response<ListData<NotificationSchedule>>> continuation
    );

    /**
     * Form-encoded; the four int time fields are sent as decimal text, so a window of 22:30 to
     * 06:00 goes out as on_hour=22, on_minute=30, off_hour=6, off_minute=0. The enable flag, event
     * list and weekdays are passed as strings the caller has already formatted, so their encoding
     * is the caller's job.
     */
    @FormUrlEncoded
    @POST("api/notification_schedule/create")
    Object createSchedule(
            @Header("Authorization") String token,
            @Field("deviceid") String deviceId,
            @Field("notification") String notificationEnabled,
            @Field("notification_event") String lineEvents,
            @Field("on_hour") int onHour,
            @Field("on_minute") int onMinute,
            @Field("off_hour") int offHour,
            @Field("off_minute") int offMinute,
            @Field("recursion") String weekdays,
            Continuation<? super Response<NotificationCreateResult>> continuation
    );

    /**
     * Identifies the schedule by its int id plus the device id, both as form fields; the reply is
     * parsed as a generic PostResponse rather than as a schedule.
     */
    @FormUrlEncoded
    @POST("api/notification_schedule/delete")
    Object deleteSchedule(
            @Header("Authorization") String token,
            @Field("deviceid") String deviceId,
            @Field("scheduleid") int scheduleId,
            Continuation<? super Response<PostResponse>> continuation
    );
}
