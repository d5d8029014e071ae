/*
 * Wraps two MaintenanceApi calls behind the session repository. Each call gets a bearer token by
 * casting the settings repository to SessionManager, calls the API, and returns the response, or
 * any caught Exception including a failed cast, as a ServiceResponse.
 */
package app.remote

import app.api.MaintenanceApi
import app.di3.AppSettingsRepository
import app.di3.SessionRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.data.model.PostResponse

/**
 * アクセストークンを使用して API を呼び出すリモートリポジトリです。
 */
class SessionServiceAdapter(

    private val remote: MaintenanceApi,
    private val session: AppSettingsRepository

) : SessionRepository {

    override suspend fun queryService(query: String): ServiceResponse<PostResponse> {
        return try {
            val bearer = (session as SessionManager).getBearerToken()
            // The query string is sent to removeData unchanged.
            val response = remote.removeData(bearer, query)
            ServiceResponse.of(response)
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun queryServiceFiltered(query: String, param1: String, param2: String): ServiceResponse<PostResponse> {
        return try {
            val bearer = (session as SessionManager).getBearerToken()
            // The three strings reach submitInquiry in the order they arrive.
            val response = remote.submitInquiry(bearer, query, param1, param2)
            ServiceResponse.of(response)
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }
}
