/*
 * Unauthenticated lookup of one provider record by name.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.Provider;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Provider API.
 */
public interface ProviderApi {

    /**
     * Because encoded is not set, Retrofit percent-encodes the name into the path (a space becomes
     * %20), and a null name makes it throw before any request.
     */
    @GET("api/provider/{name}")
    Object getProvider(
            @Path("name") String name,
            Continuation<? super Response<Provider>> continuation
    );
}
