/*
 * Declares one suspending call that yields a StreamingURL fetch result for a device id, with an
 * optional profile that defaults to null.
 */
package com.pelvavio.safieviewer.domain.usecase

import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.StreamingURL

interface FetchStreamingUrlUseCase {
    suspend fun execute(
        deviceId: String,
        profile: String? = null
    ): DataAccessResult.FetchResult<StreamingURL>
}
