/*
 * Fetches a device's call room by loading its device settings and passing the response to
 * DataAccessResult.resultExecute, which shapes the FetchResult.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.CallRoom
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.usecase.FetchCallRoomUseCase
import app.di3.AppSettingsRepository
import app.di3.DeviceRepository
import app.di3.UserAuthRepository

class FetchCallRoomUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val deviceRepository: DeviceRepository,
) : FetchCallRoomUseCase {

    override suspend fun execute(deviceId: String): DataAccessResult.FetchResult<CallRoom> {
        val response = deviceRepository.getDeviceSettings(deviceId)
        // resultExecute gets both repositories and a lambda that reruns execute with the same
        // deviceId; the cast back assumes FETCH_RESULT yields a FetchResult<CallRoom>.
        return DataAccessResult.resultExecute(
            DataAccessResult.Companion.ClassType.FETCH_RESULT,
            userAuthRepository,
            appSettingsRepository,
            response,
        ) { execute(deviceId) } as DataAccessResult.FetchResult<CallRoom>
    }
}
