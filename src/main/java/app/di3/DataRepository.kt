package app.di3

import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by DataRepositoryImpl.
 */
interface DataRepository {
    suspend fun searchItems(storeId: String, startAt: String?, endAt: String?, offset: Int?, limit: Int?, reversed: Boolean?, itemType: String?, isBookmarked: Boolean?, tagIds: Array<String> = emptyArray()): ServiceResponse<*>

    suspend fun loadDetail(storeId: String, startAt: String, endAt: String): ServiceResponse<*>
}
