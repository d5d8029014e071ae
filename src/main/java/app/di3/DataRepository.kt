package app.di3

import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by DataRepositoryImpl.
 */
interface DataRepository {
    suspend fun loadItems(storeId: String, startAt: String, endAt: String, limit: Int?, offset: Int?, reversed: Boolean?, itemType: String, isBookmarked: Boolean?, tagIds: Array<String>): ServiceResponse<*>

    suspend fun loadDetail(storeId: String, startAt: String, endAt: String): ServiceResponse<*>
}
