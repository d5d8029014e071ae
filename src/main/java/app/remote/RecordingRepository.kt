/*
 * Serves three list queries from SubscriptionApi: getRecordings uses listSubscriptions, getEvents
 * uses listSubscriptionRecords, and getSnapshots uses listSharedSubscriptions. Every method
 * resolves the token through a SessionManager cast and catches any exception into a
 * ServiceResponse, so callers only ever receive a value.
 */
package app.remote

import app.api.SubscriptionApi
import app.di3.AppSettingsRepository
import app.di3.SubscriptionRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.data.model.ListData
import com.pelvavio.safieviewer.data.model.Subscription
import com.pelvavio.safieviewer.data.model.SubscriptionRecord

/**
 * Remote-backed implementation of SubscriptionRepository.
 *
 * Each call passes the session's bearer token to the API and wraps the
 * response, or any exception, in a ServiceResponse.
 */
class RecordingRepository(
    private val api: SubscriptionApi,
    private val tokenProvider: AppSettingsRepository,
) : SubscriptionRepository {

    /**
     * The nullable date range and cursor are forwarded unchanged. How a null is encoded in the
     * request is up to SubscriptionApi.
     */
    override suspend fun getRecordings(
        deviceId: String,
        dateStart: String?,
        dateEnd: String?,
        cursor: String?,
    ): ServiceResponse<ListData<Subscription>> {
        return try {
            val token = (tokenProvider as SessionManager).getBearerToken()
            // cursor is the only paging input. This method never loops, so each call returns a
            // single page.
            ServiceResponse.of(api.listSubscriptions(token, deviceId, dateStart, dateEnd, cursor))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    /**
     * Unlike the other two methods, deviceId is nullable here and is passed through as-is.
     */
    override suspend fun getEvents(
        deviceId: String?,
        dateStart: String?,
        dateEnd: String?,
    ): ServiceResponse<ListData<SubscriptionRecord>> {
        return try {
            val token = (tokenProvider as SessionManager).getBearerToken()
            ServiceResponse.of(api.listSubscriptionRecords(token, deviceId, dateStart, dateEnd))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    /**
     * Returns the same ListData<Subscription> type as getRecordings but reads it from
     * listSharedSubscriptions.
     */
    override suspend fun getSnapshots(
        deviceId: String,
        dateStart: String?,
        dateEnd: String?,
    ): ServiceResponse<ListData<Subscription>> {
        return try {
            val token = (tokenProvider as SessionManager).getBearerToken()
            ServiceResponse.of(api.listSharedSubscriptions(token, deviceId, dateStart, dateEnd))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }
}
