/*
 * One suspend call that fetches a page by offset and limit and answers with an AppendableList of
 * History.
 */
package app.di3

import com.pelvavio.safieviewer.data.model.AppendableList
import com.pelvavio.safieviewer.data.model.History
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by PagedDataSource.
 */
interface HistoryRepository {
    suspend fun fetchPage(offset: Int, limit: Int): ServiceResponse<AppendableList<History>>
}
