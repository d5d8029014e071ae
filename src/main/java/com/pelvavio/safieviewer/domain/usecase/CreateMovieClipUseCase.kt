/*
 * Declares one suspending call that takes a device id, start and end Calendars, a title and an
 * optional speed, and returns an Int fetch result.
 */
package com.pelvavio.safieviewer.domain.usecase

import com.pelvavio.safieviewer.domain.model.DataAccessResult
import java.util.Calendar

interface CreateMovieClipUseCase {
    suspend fun execute(
        deviceId: String,
        startTime: Calendar,
        endTime: Calendar,
        title: String,
        speed: Int? = null
    ): DataAccessResult.FetchResult<Int>
}
