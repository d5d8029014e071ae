/*
 * Three suspend calls by deviceId with nullable date bounds, each answering with a ListData.
 */
package app.di3

import com.pelvavio.safieviewer.data.model.ListData
import com.pelvavio.safieviewer.data.model.Subscription
import com.pelvavio.safieviewer.data.model.SubscriptionRecord
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by RecordingRepository.
 */
interface SubscriptionRepository {
    /**
     * Only this call takes a cursor, which may be null.
     */
    suspend fun getRecordings(deviceId: String, dateStart: String?, dateEnd: String?, cursor: String?): ServiceResponse<ListData<Subscription>>

    /**
     * Here deviceId itself may be null as well.
     */
    suspend fun getEvents(deviceId: String?, dateStart: String?, dateEnd: String?): ServiceResponse<ListData<SubscriptionRecord>>

    suspend fun getSnapshots(deviceId: String, dateStart: String?, dateEnd: String?): ServiceResponse<ListData<Subscription>>
}
