/*
 * Adapts the schedule API to the RemoteRepository interface. Each method reads the bearer token
 * from the settings repository, makes one API call and returns the result as a ServiceResponse.
 * Any Exception is caught and wrapped rather than thrown.
 */
package app.remote

import app.api.ScheduleApi
import app.di3.AppSettingsRepository
import app.di3.RemoteRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse

internal class PageRepository(
    private val service: ScheduleApi,
    private val sessionProvider: AppSettingsRepository
): RemoteRepository {

    /**
     * Despite its name, this creates a schedule, passing the start and end hour and minute and the
     * type unchanged to the API.
     */
    override suspend fun fetchFiltered(
        deviceId: String,
        name: String,
        hour: Int,
        minute: Int,
        endHour: Int,
        endMinute: Int,
        scheduleType: String
    ) = try {
        ServiceResponse.of(
            service.createSchedule(
                sessionProvider.getBearerToken(),
                deviceId,
                name,
                hour,
                minute,
                endHour,
                endMinute,
                scheduleType
            )
        )
    } catch (e: Exception) {
        ServiceResponse.of(e)
    }

    override suspend fun fetchList(id: String) = try {
        ServiceResponse.of(
            service.listSchedules(
                sessionProvider.getBearerToken(),
                id
            )
        )
    } catch (e: Exception) {
        ServiceResponse.of(e)
    }

    /**
     * This deletes the schedule identified by scheduleId and id; it reads no page.
     */
    override suspend fun fetchPage(scheduleId: String, id: Int) = try {
        ServiceResponse.of(
            service.deleteSchedule(
                sessionProvider.getBearerToken(),
                scheduleId,
                id
            )
        )
    } catch (e: Exception) {
        ServiceResponse.of(e)
    }

}
