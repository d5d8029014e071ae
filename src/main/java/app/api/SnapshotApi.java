/*
 * Retrofit interface for device snapshots: paged listing with filters, create, rename and delete,
 * fetching a raw image for a given time, and building archives. Archive requests return a
 * SnapShotDownloadId, and getSnapshotArchive takes an id in its path. It also pages through device
 * tags and devices. Calls that put a snapshot or archive id in the path turn encoding off, so the
 * caller must pass a value that is already URL-safe.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.AppendableList;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.PostResponse;
import com.pelvavio.safieviewer.data.model.SnapShotData;
import com.pelvavio.safieviewer.data.model.SnapShotDownloadData;
import com.pelvavio.safieviewer.data.model.SnapShotDownloadId;
import com.pelvavio.safieviewer.data.model.TagData;

import java.util.Set;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SnapshotApi {

    /**
     * Each element of the two Set filters becomes its own repeated query parameter, so tags {a, b}
     * give tag=a&tag=b, and a null set adds nothing. Offset and limit are ints and are always
     * sent, for example offset=40&limit=20; null from, to or include values are omitted.
     */
    @GET("api/snapshots")
    Object listSnapshots(
            @Header("Authorization") String token,
            @Query("deviceid") String deviceId,
            @Query("name") Set<String> modeFilter,
            @Query("from") String from,
            @Query("to") String to,
            @Query("tag") Set<String> tagFilter,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("include") String include,
            Continuation<? super Response<SnapShotData>> continuation
    );

    /**
     * With encoded = true the id is inserted into the path exactly as given, so a slash or
     * reserved character in it changes the URL the request hits; a null id makes Retrofit throw.
     */
    @DELETE("api/snapshots/{snapshotid}")
    Object deleteSnapshot(
            @Header("Authorization") String token,
            @Path(value = "snapshotid", encoded = true) String snapshotId,
            @Query("deviceid") String deviceId,
            Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Renames by sending a form field, while the id goes into the path, again unencoded.
     */
    @FormUrlEncoded
    @POST("api/snapshots/{snapshotid}")
    Object updateSnapshot(
            @Header("Authorization") String token,
            @Path(value = "snapshotid", encoded = true) String snapshotId,
            @Field("deviceid") String deviceId,
            @Field("name") String name,
            Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Only the device id is posted; the reply is a generic PostResponse, not the new snapshot.
     */
    @FormUrlEncoded
    @POST("api/snapshots")
    Object createSnapshot(
            @Header("Authorization") String token,
            @Field("deviceid") String deviceId,
            Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Returns the raw OkHttp ResponseBody instead of a parsed model, so the caller must read it
     * and close it. Time and tz are passed through as strings.
     */
    @GET("api/device/snapshot")
    Object getDeviceSnapshot(
            @Header("Authorization") String token,
            @Query("deviceid") String deviceId,
            @Query("time") String time,
            @Query("tz") String timezone,
            Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * Pages through device tags with offset and limit into an AppendableList, the same paged
     * container that listDevices uses.
     */
    @GET("api/devicetag/items")
    Object listTagItems(
            @Header("Authorization") String token,
            @Query("offset") int offset,
            @Query("limit") int limit,
            Continuation<? super Response<AppendableList<TagData>>> continuation
    );

    /**
     * The include array is sent as one include parameter per element, while capability and plan
     * are dropped when null.
     */
    @GET("api/device/list")
    Object listDevices(
            @Header("Authorization") String token,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("capability") String capability,
            @Query("plan") String plan,
            @Query("include") String[] include,
            Continuation<? super Response<AppendableList<Device>>> continuation
    );

    /**
     * Shares its path with requestSnapshotDeletionByIds: this variant posts only deviceid, and the
     * other posts only snapshotids, with no device id.
     */
    @FormUrlEncoded
    @POST("api/snapshot/deletion")
    Object requestSnapshotDeletion(
            @Header("Authorization") String token,
            @Field("deviceid") String deviceId,
            Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * snapshotIds is a single string the caller has already joined, so the separator format is set
     * by the caller, not by Retrofit.
     */
    @FormUrlEncoded
    @POST("api/snapshot/deletion")
    Object requestSnapshotDeletionByIds(
            @Header("Authorization") String token,
            @Field("snapshotids") String snapshotIds,
            Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Shares its path with createFilteredSnapshotArchive, which adds the device, name, date range
     * and repeated tag fields; any null field there is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/snapshot/archives")
    Object createSnapshotArchive(
            @Header("Authorization") String token,
            @Field("snapshotids") String snapshotIds,
            Continuation<? super Response<SnapShotDownloadId>> continuation
    );

    @FormUrlEncoded
    @POST("api/snapshot/archives")
    Object createFilteredSnapshotArchive(
            @Header("Authorization") String token,
            @Field("deviceid") String deviceId,
            @Field("snapshotids") String snapshotIds,
            @Field("name") String name,
            @Field("from") String from,
            @Field("to") String to,
            @Field("tag") Set<String> tagFilter,
            Continuation<? super Response<SnapShotDownloadId>> continuation
    );

    /**
     * Takes the archive id as an unencoded path segment, so it must already be URL-safe.
     */
    @GET("api/snapshot/archives/{id}")
    Object getSnapshotArchive(
            @Header("Authorization") String token,
            @Path(value = "id", encoded = true) String archiveId,
            Continuation<? super Response<SnapShotDownloadData>> continuation
    );
}
