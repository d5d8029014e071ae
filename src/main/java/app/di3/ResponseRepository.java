package app.di3;

import ll.g0_2;

/**
 * Fetches a raw response for a URL with the session's bearer token. Implemented by
 * AuthorizedResponseRepository.
 */
public interface ResponseRepository {
    /** Null when the call fails. */
    g0_2 fetchResponse(String url);
}
