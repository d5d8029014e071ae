/*
 * Wraps ShareApi calls for store shares. Each method fetches a bearer token from the session,
 * forwards its arguments unchanged to exactly one API call, and returns ServiceResponse.of on that
 * response. Any Exception is returned as ServiceResponse.of(e) without logging, so callers must
 * inspect the response rather than catch.
 */
package app.remote

import app.api.ShareApi
import app.di3.AppSettingsRepository
import app.di3.ShareRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse

class ServiceRepositoryImpl(
    private val api: ShareApi,
    private val session: AppSettingsRepository
) : ShareRepository {

    /**
     * Sends guestName, guestEmail and note to createShare for the store.
     */
    override suspend fun register(
        storeId: String,
        guestName: String,
        guestEmail: String,
        note: String
    ): ServiceResponse<*> {

        return try {
            // A session that is not a SessionManager throws ClassCastException on this cast, and
            // the catch returns it as a response.
            val token = (session as SessionManager).getBearerToken()

            api.createShare(
                token,
                storeId,
                guestName,
                guestEmail,
                note
            ).let {
                ServiceResponse.of(it)
            }
        } catch (e: Exception) {

            // Failures are not logged here, unlike searchItems in DataRepositoryImpl.
            ServiceResponse.of<Any>(e)
        }
    }

    /**
     * Calls deleteShare for the share; shareId is an Int here, as in moveItem, but a String in
     * updateItem and deleteItem.
     */
    override suspend fun getItemCount(
        storeId: String,
        shareId: Int
    ): ServiceResponse<*> {

        return try {
            val token = (session as SessionManager).getBearerToken()

            api.deleteShare(
                token,
                storeId,
                shareId
            ).let {
                ServiceResponse.of(it)
            }
        } catch (e: Exception) {

            ServiceResponse.of<Any>(e)
        }
    }

    /**
     * Calls suspendShare with the store and share ids.
     */
    override suspend fun updateItem(storeId: String, shareId: String): ServiceResponse<*> {

        return try {
            val token = (session as SessionManager).getBearerToken()

            api.suspendShare(
                token,
                storeId,
                shareId
            ).let {
                ServiceResponse.of(it)
            }
        } catch (e: Exception) {

            ServiceResponse.of<Any>(e)
        }
    }

    /**
     * Calls listShares; the Boolean named guestName is passed through as its third argument.
     */
    override suspend fun setFavorite(storeId: String, guestName: Boolean): ServiceResponse<*> {

        return try {
            val token = (session as SessionManager).getBearerToken()

            api.listShares(
                token,
                storeId,
                guestName
            ).let {
                ServiceResponse.of(it)
            }
        } catch (e: Exception) {

            ServiceResponse.of<Any>(e)
        }
    }

    /**
     * Calls getSharePermission with only the token and shareId; no store id is involved.
     */
    override suspend fun deleteItem(shareId: String): ServiceResponse<*> {

        return try {
            val token = (session as SessionManager).getBearerToken()

            api.getSharePermission(
                token,
                shareId
            ).let {
                ServiceResponse.of(it)
            }
        } catch (e: Exception) {

            ServiceResponse.of<Any>(e)
        }
    }

    /**
     * Calls listSuspendedShares for the store.
     */
    override suspend fun fetchItem(storeId: String): ServiceResponse<*> {

        return try {
            val token = (session as SessionManager).getBearerToken()

            api.listSuspendedShares(
                token,
                storeId
            ).let {
                ServiceResponse.of(it)
            }
        } catch (e: Exception) {

            ServiceResponse.of<Any>(e)
        }
    }

    /**
     * Calls modifyShare; guestName may be null and is forwarded as is, with no default filled in
     * here.
     */
    override suspend fun moveItem(
        storeId: String,
        shareId: Int,
        guestName: String?
    ): ServiceResponse<*> {

        return try {
            val token = (session as SessionManager).getBearerToken()

            api.modifyShare(
                token,
                storeId,
                shareId,
                guestName
            ).let {
                ServiceResponse.of(it)
            }
        } catch (e: Exception) {

            ServiceResponse.of<Any>(e)
        }
    }
}
