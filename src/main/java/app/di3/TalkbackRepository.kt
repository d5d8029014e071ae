/*
 * One suspend call keyed by deviceId, answering with a TalkbackCodec.
 */
package app.di3

import com.pelvavio.safieviewer.data.model.TalkbackCodec
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by StorageRepository.
 */
interface TalkbackRepository {
    suspend fun getStorageStatus(deviceId: String): ServiceResponse<TalkbackCodec>
}
