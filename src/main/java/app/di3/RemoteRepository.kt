/*
 * Three suspend calls. fetchFiltered takes a deviceId, a name, start and end hours and minutes as
 * Ints, and a scheduleType string.
 */
package app.di3

import com.pelvavio.safieviewer.data.model.ListData
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.data.model.PostResponseSchedule
import com.pelvavio.safieviewer.data.model.Schedule
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by PageRepository.
 */
interface RemoteRepository {
    suspend fun fetchFiltered(deviceId: String, name: String, hour: Int, minute: Int, endHour: Int, endMinute: Int, scheduleType: String): ServiceResponse<PostResponseSchedule>

    suspend fun fetchList(id: String): ServiceResponse<ListData<Schedule>>

    /**
     * Pairs a String scheduleId with an Int id.
     */
    suspend fun fetchPage(scheduleId: String, id: Int): ServiceResponse<PostResponse>
}
