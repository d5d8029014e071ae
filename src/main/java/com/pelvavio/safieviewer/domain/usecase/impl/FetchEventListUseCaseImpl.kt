/*
 * Fetches a device's video event list and its device log. Each method calls a concrete repository,
 * then passes the raw response to DataAccessResult.resultExecute along with the auth and settings
 * repositories. Each method also passes a lambda that calls the same method again with the same
 * arguments.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.DeviceEventProperties
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.VideoEvent
import com.pelvavio.safieviewer.domain.usecase.FetchEventListUseCase
import java.util.Date
import app.remote.DataRepositoryImpl
import app.remote.DeviceApiClient
import app.di3.AppSettingsRepository
import app.di3.DataRepository
import app.di3.DeviceRepository
import app.di3.UserAuthRepository
import app.util.DateFormatUtil

class FetchEventListUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val dataRepository: DataRepository,
    private val deviceRepository: DeviceRepository
) : FetchEventListUseCase {
    companion object {
        /**
         * This sort value is sent only when isLatestFirstOrder is true; otherwise null is passed.
         */
        private const val LATEST_EVENT_SORT_ORDER = "-timestamp"
    }

    override suspend fun execute(
        deviceId: String?,
        from: Long?,
        to: Long?,
        limit: Int?,
        isLatestFirstOrder: Boolean
    ): DataAccessResult.FetchResult<List<VideoEvent>> {
        // A null bound stays null instead of being formatted, so a missing from or to goes through
        // as null.
        val fromStr = from?.let { DateFormatUtil.format(Date(it)) }
        val toStr = to?.let { DateFormatUtil.format(Date(it)) }

        // The cast requires the injected DataRepository to be a DataRepositoryImpl; any other
        // implementation throws ClassCastException here.
        val result = (dataRepository as DataRepositoryImpl).searchItems(
            deviceId,
            fromStr,
            toStr,
            0,
            limit,
            true,
            if (isLatestFirstOrder) LATEST_EVENT_SORT_ORDER else null,
            true
        )
        // The casts assume the response carries List<VideoEvent> and that resultExecute returns a
        // FetchResult for FETCH_RESULT.
        return DataAccessResult.resultExecute<List<VideoEvent>>(
            DataAccessResult.Companion.ClassType.FETCH_RESULT,
            userAuthRepository,
            appSettingsRepository,
            result as ServiceResponse<List<VideoEvent>>,
            emptyList()
        ) {
            // Calling execute again repeats the date formatting and the search, so the lambda
            // reruns the whole fetch rather than reusing this result.
            execute(deviceId, from, to, limit, isLatestFirstOrder)
        } as DataAccessResult.FetchResult<List<VideoEvent>>
    }

    override suspend fun fetchDeviceEvent(deviceId: String?): DataAccessResult.FetchResult<DeviceEventProperties> {
        // As in execute, deviceRepository must be a DeviceApiClient, or the cast throws.
        val result = (deviceRepository as DeviceApiClient).getDeviceLog(deviceId)
        return DataAccessResult.resultExecute(
            DataAccessResult.Companion.ClassType.FETCH_RESULT,
            userAuthRepository,
            appSettingsRepository,
            result
        ) {
           fetchDeviceEvent(deviceId)
        } as DataAccessResult.FetchResult<DeviceEventProperties>
    }
}
