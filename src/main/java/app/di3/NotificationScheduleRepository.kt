/*
 * Three suspend calls keyed by deviceId, answering with a PostResponse, a ListData of
 * NotificationSchedule or a NotificationCreateResult.
 */
package app.di3

import com.pelvavio.safieviewer.data.model.ListData
import com.pelvavio.safieviewer.data.model.NotificationCreateResult
import com.pelvavio.safieviewer.data.model.NotificationSchedule
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by DeviceRepository.
 */
interface NotificationScheduleRepository {
    suspend fun getDeviceSetting(deviceId: String, settingId: Int): ServiceResponse<PostResponse>

    suspend fun getDeviceInfo(deviceId: String): ServiceResponse<ListData<NotificationSchedule>>

    /**
     * Every argument is required: string dates, Int type and status filters, Int paging and a
     * string order.
     */
    suspend fun getEventList(deviceId: String, dateStart: String, dateEnd: String, typeFilter: Int, statusFilter: Int, page: Int, pageSize: Int, order: String): ServiceResponse<NotificationCreateResult>
}
