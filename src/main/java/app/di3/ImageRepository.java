package app.di3;

import ll.g0_2;

/**
 * Fetches an image by its URL with the session's bearer token. Implemented by
 * RawUrlImageRepository.
 */
public interface ImageRepository {
    /** Null when the call fails. */
    g0_2 fetchImage(String url, String deviceId);
}
