/*
 * Fetches one page of login history for the given offset and limit, using the session's bearer
 * token, and wraps the result or any Exception in a ServiceResponse.
 */
package app.remote

import app.api.HistoryService
import app.di3.AppSettingsRepository
import app.di3.HistoryRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.data.model.AppendableList
import com.pelvavio.safieviewer.data.model.History

class PagedDataSource(
    private val api: HistoryService,
    private val session: AppSettingsRepository,
): HistoryRepository {
    override suspend fun fetchPage(
        offset: Int,
        limit: Int
    ): ServiceResponse<AppendableList<History>> {
        return try {
            // The cast runs inside the try, so a session that is not a SessionManager is returned
            // as a failed response.
            ServiceResponse.of(api.getLoginHistory(
                (session as SessionManager).getBearerToken(),
                offset,
                limit,
            ))
        } catch (e: Exception) { ServiceResponse.of(e) }
    }
}
