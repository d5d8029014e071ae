/*
 * One suspend call taking a type, a deviceId, an Int playbackRate and a nullable time, answering
 * with a StreamingURL.
 */
package app.di3

import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.StreamingURL

/**
 * Implemented by StreamUrlRepository.
 */
interface StreamingInfoRepository {
    suspend fun getStreamingUrl(type: String, deviceId: String, playbackRate: Int, time: String?): ServiceResponse<StreamingURL>
}
