/*
 * Sends an authorized request to a caller-given URL and returns the response, or null if the call
 * throws. The client is built once in the constructor and reused for every call. A bearer token is
 * read from the settings repository on each call and sent in the Authorization header. A failure
 * is printed as a stack trace and swallowed.
 */
package app.remote;

import app.di3.AppSettingsRepository;
import app.di3.ResponseRepository;
import kc.b_2;
import ll.b0_2;
import okhttp3.Response;
import ll.y_2;
import ll.z_2;
import pl.h_2;

public final class AuthorizedResponseRepository implements ResponseRepository {
    public final z_2 client;
    public final AppSettingsRepository tokenProvider;

    public AuthorizedResponseRepository(AppSettingsRepository appSettingsRepository) {
        this.tokenProvider = appSettingsRepository;
        // Derive the client from a default one through its builder
        z_2 baseClient = new z_2();
        y_2 builder = new y_2(baseClient);
        this.client = new z_2(builder);
    }

    public Response fetchResponse(String url) {
        b0_2 requestBuilder = new b0_2();
        requestBuilder.g(url);
        // tokenProvider must really be a SessionManager; this cast sits outside the try, so a
        // different implementation throws ClassCastException to the caller.
        requestBuilder.a("Authorization", ((SessionManager) this.tokenProvider).getBearerToken());
        b_2 request = requestBuilder.b();
        Response response = null;
        try {
            response = new h_2(this.client, request, false).e();
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            return response;
        }
    }
}
