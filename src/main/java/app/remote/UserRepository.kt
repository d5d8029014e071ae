/*
 * Forwards getUserInfo to SupportShareApi.createSupportShare with a bearer token taken from the
 * settings repository cast to SessionManager. The PostResponse or any exception is returned inside
 * a ServiceResponse.
 */
package app.remote

import app.api.SupportShareApi
import app.di3.AppSettingsRepository
import app.di3.SupportShareRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.data.model.PostResponse

/**
 * Remote-backed implementation of SupportShareRepository.
 */
class UserRepository(
    private val api: SupportShareApi,
    private val tokenProvider: AppSettingsRepository,
) : SupportShareRepository {

    override suspend fun getUserInfo(userId: String): ServiceResponse<PostResponse> {
        return try {
            // Any exception from the cast, the token fetch or the request is caught below.
            val token = (tokenProvider as SessionManager).getBearerToken()
            ServiceResponse.of(api.createSupportShare(token, userId))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }
}
