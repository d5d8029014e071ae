/*
 * Routes four calls to DeviceTagService. getLiveStream creates a tag, getPlaybackStream deletes
 * one, getTimeline lists tags, and getThumbnail modifies one. Every call does the same steps in
 * order: cast the token provider to SessionManager, fetch the bearer token, call the service, then
 * wrap the result or any exception. The token is re-read on each call.
 */
package app.remote

import app.api.DeviceTagService
import app.di3.AppSettingsRepository
import app.di3.DeviceTagRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.data.model.AppendableList
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.data.model.TagData

/**
 * Remote-backed implementation of DeviceTagRepository.
 *
 * Each call passes the session's bearer token to the API and wraps the
 * response, or any exception, in a ServiceResponse.
 */
class StreamRepository(
    private val api: DeviceTagService,
    private val tokenProvider: AppSettingsRepository,
) : DeviceTagRepository {

    /**
     * quality and format are passed to createDeviceTag as its third and fourth arguments, in that
     * order. Both are Strings, so swapping them would still compile.
     */
    override suspend fun getLiveStream(
        deviceId: String,
        quality: String,
        format: String,
    ): ServiceResponse<PostResponse> {
        return try {
            val token = (tokenProvider as SessionManager).getBearerToken()
            ServiceResponse.of(api.createDeviceTag(token, deviceId, quality, format))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    /**
     * streamId is sent to deleteDeviceTag as the tag identifier, alongside deviceId and format.
     */
    override suspend fun getPlaybackStream(
        deviceId: String,
        streamId: String,
        format: String,
    ): ServiceResponse<PostResponse> {
        return try {
            val token = (tokenProvider as SessionManager).getBearerToken()
            ServiceResponse.of(api.deleteDeviceTag(token, deviceId, streamId, format))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    /**
     * Takes no device id. The Int date bounds go straight to getDeviceTags, and the result is an
     * AppendableList of TagData.
     */
    override suspend fun getTimeline(
        dateStart: Int,
        dateEnd: Int,
    ): ServiceResponse<AppendableList<TagData>> {
        return try {
            val token = (tokenProvider as SessionManager).getBearerToken()
            ServiceResponse.of(api.getDeviceTags(token, dateStart, dateEnd))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    /**
     * videoId, width and height are passed positionally to modifyDeviceTag. All three are Strings,
     * so their order is not checked by the compiler.
     */
    override suspend fun getThumbnail(
        videoId: String,
        width: String,
        height: String,
    ): ServiceResponse<PostResponse> {
        return try {
            // Fetched inside the try so that a failed cast or token lookup also yields a failure
            // ServiceResponse.
            val token = (tokenProvider as SessionManager).getBearerToken()
            ServiceResponse.of(api.modifyDeviceTag(token, videoId, width, height))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }
}
