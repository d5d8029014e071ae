/*
 * Declares one suspending call that returns a PostResponseSchedule fetch result for a device.
 */
package com.pelvavio.safieviewer.domain.usecase

import com.pelvavio.safieviewer.data.model.PostResponseSchedule
import com.pelvavio.safieviewer.domain.model.DataAccessResult

interface SetScheduleUseCase {
    /**
     * mode defaults to "streaming" but comes before required parameters, so a call that uses the
     * default must pass the later parameters by name.
     */
    suspend fun execute(
        deviceId: String,
        mode: String = "streaming",
        startHour: Int, startMinute: Int, endHour: Int, endMinute: Int, days: String
    ): DataAccessResult.FetchResult<PostResponseSchedule>
}
