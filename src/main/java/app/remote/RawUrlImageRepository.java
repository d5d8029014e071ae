/*
 * Fetches an image URL through a client built once in the constructor and reused. Each request
 * carries an Authorization header holding the bearer token read from the settings repository, and
 * can add a device id as a query parameter. A failed call is logged as a warning and yields null
 * instead of throwing.
 */
package app.remote;

import android.util.Log;
import app.di3.AppSettingsRepository;
import app.di3.ImageRepository;
import kc.b_2;
import ll.b0_2;
import okhttp3.Response;
import ll.y_2;
import ll.z_2;
import pl.h_2;

public final class RawUrlImageRepository implements ImageRepository {
    public final z_2 client;
    public final AppSettingsRepository tokenProvider;

    public RawUrlImageRepository(AppSettingsRepository appSettingsRepository) {
        this.tokenProvider = appSettingsRepository;
        // Derive the client from a default one through its builder
        z_2 baseClient = new z_2();
        y_2 builder = new y_2(baseClient);
        this.client = new z_2(builder);
    }

    public Response fetchImage(String url, String deviceId) {
        // A null deviceId leaves the url unchanged, while "/img" with "d1" becomes
        // "/img?deviceid=d1".
        if (deviceId != null) {
            url = url + "?deviceid=" + deviceId;
        }
        b0_2 requestBuilder = new b0_2();
        requestBuilder.g(url);
        // tokenProvider must really be a SessionManager; this cast is outside the try, so any
        // other type throws ClassCastException to the caller.
        requestBuilder.a("Authorization", ((SessionManager) this.tokenProvider).getBearerToken());
        b_2 request = requestBuilder.b();
        Response response = null;
        try {
            response = new h_2(this.client, request, false).e();
        } catch (Exception e) {
            Log.w("RawUrlImageRepository", "", e);
        }
        return response;
    }
}
