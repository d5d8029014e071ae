/*
 * Two suspend calls on a query string, the second adding two more strings; both answer with a
 * PostResponse.
 */
package app.di3

import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by SessionServiceAdapter.
 */
interface SessionRepository {
    suspend fun queryService(query: String): ServiceResponse<PostResponse>

    suspend fun queryServiceFiltered(query: String, param1: String, param2: String): ServiceResponse<PostResponse>
}
