package app.di3;

import okhttp3.Response;

/**
 * Fetches an image by its URL with the session's bearer token. Implemented by
 * RawUrlImageRepository.
 */
public interface ImageRepository {
    /** Null when the call fails. */
    Response fetchImage(String url, String deviceId);
}
