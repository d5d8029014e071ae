/*
 * Maps three repository calls onto schedule endpoints. getDeviceSetting calls deleteSchedule,
 * getDeviceInfo calls listSchedules, and getEventList calls createSchedule. Each method first
 * casts the token provider to SessionManager, then fetches the token, then calls the API. No state
 * is kept between calls other than the two constructor dependencies.
 */
package app.remote

import app.api.NotificationScheduleApi
import app.di3.AppSettingsRepository
import app.di3.NotificationScheduleRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.data.model.ListData
import com.pelvavio.safieviewer.data.model.NotificationCreateResult
import com.pelvavio.safieviewer.data.model.NotificationSchedule
import com.pelvavio.safieviewer.data.model.PostResponse

/**
 * Remote-backed implementation of NotificationScheduleRepository.
 *
 * Each call passes the session's bearer token to the API and wraps the
 * response, or any exception, in a ServiceResponse.
 */
class DeviceRepository(
    private val api: NotificationScheduleApi,
    private val tokenProvider: AppSettingsRepository,
) : NotificationScheduleRepository {

    /**
     * Returns the PostResponse from deleteSchedule for the given device and setting id.
     */
    override suspend fun getDeviceSetting(
        deviceId: String,
        settingId: Int,
    ): ServiceResponse<PostResponse> {
        return try {
            // The token lookup is inside the try, so a failed cast or token fetch produces the
            // same failure ServiceResponse as a failed request.
            val token = (tokenProvider as SessionManager).getBearerToken()
            ServiceResponse.of(api.deleteSchedule(token, deviceId, settingId))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    /**
     * Returns the device's schedules as ListData straight from listSchedules, with no filtering or
     * paging applied here.
     */
    override suspend fun getDeviceInfo(deviceId: String): ServiceResponse<ListData<NotificationSchedule>> {
        return try {
            val token = (tokenProvider as SessionManager).getBearerToken()
            ServiceResponse.of(api.listSchedules(token, deviceId))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun getEventList(
        deviceId: String,
        dateStart: String,
        dateEnd: String,
        typeFilter: Int,
        statusFilter: Int,
        page: Int,
        pageSize: Int,
        order: String,
    ): ServiceResponse<NotificationCreateResult> {
        return try {
            // The token is fetched again on every call rather than cached, so each request uses
            // whatever getBearerToken returns at that moment.
            val token = (tokenProvider as SessionManager).getBearerToken()
            // The arguments are passed by position. dateStart and dateEnd are both Strings, and
            // typeFilter, statusFilter, page and pageSize are all Ints. Reordering them here or in
            // createSchedule would compile but silently swap values.
            ServiceResponse.of(
                api.createSchedule(
                    token, deviceId, dateStart, dateEnd,
                    typeFilter, statusFilter, page, pageSize, order
                )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }
}
