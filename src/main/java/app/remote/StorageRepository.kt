/*
 * Fetches a device's talkback codec: it takes a bearer token from the settings repository cast to
 * SessionManager, calls TalkbackApi.getTalkbackCodec, and wraps the codec or any exception in a
 * ServiceResponse.
 */
package app.remote

import app.api.TalkbackApi
import app.di3.AppSettingsRepository
import app.di3.TalkbackRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.data.model.TalkbackCodec

/**
 * Remote-backed implementation of TalkbackRepository.
 *
 * @see app.di3.TalkbackRepository
 */
class StorageRepository(
    private val api: TalkbackApi,
    private val tokenProvider: AppSettingsRepository,
) : TalkbackRepository {

    override suspend fun getStorageStatus(deviceId: String): ServiceResponse<TalkbackCodec> {
        return try {
            // The cast and token lookup are inside the try, so their failures also come back as a
            // ServiceResponse.
            val token = (tokenProvider as SessionManager).getBearerToken()
            ServiceResponse.of(api.getTalkbackCodec(token, deviceId))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

}
