package app.di3;

import okhttp3.Response;

/**
 * Fetches a raw response for a URL with the session's bearer token. Implemented by
 * AuthorizedResponseRepository.
 */
public interface ResponseRepository extends RawFileRepository {
    /** Null when the call fails. */
    Response fetchResponse(String url);
}
