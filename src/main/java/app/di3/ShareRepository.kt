/*
 * Suspend calls that all answer with an untyped ServiceResponse, so each caller casts the payload
 * it expects.
 */
package app.di3

import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by ServiceRepositoryImpl.
 */
interface ShareRepository {
    suspend fun register(storeId: String, guestName: String, guestEmail: String, note: String): ServiceResponse<*>

    /**
     * shareId is an Int here and in moveItem, but a String in updateItem and deleteItem.
     */
    suspend fun getItemCount(storeId: String, shareId: Int): ServiceResponse<*>

    suspend fun updateItem(storeId: String, shareId: String): ServiceResponse<*>

    suspend fun setFavorite(storeId: String, guestName: Boolean): ServiceResponse<*>

    suspend fun deleteItem(shareId: String): ServiceResponse<*>

    suspend fun fetchItem(storeId: String): ServiceResponse<*>

    suspend fun moveItem(storeId: String, shareId: Int, guestName: String?): ServiceResponse<*>
}
