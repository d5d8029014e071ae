/*
 * Fetches a device's capabilities and hands the raw service response to
 * DataAccessResult.resultExecute. That call turns the response into a fetch result and is given a
 * block that repeats this fetch for the same device.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.DeviceRepository
import app.di3.UserAuthRepository
import com.pelvavio.safieviewer.data.model.DeviceResource
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceResourceUseCase

class FetchDeviceResourceUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val deviceRepository: DeviceRepository
)  : FetchDeviceResourceUseCase{

    override suspend fun execute(
        deviceId: String
    ): DataAccessResult.FetchResult<DeviceResource> {

        val fetchResult = deviceRepository.getDeviceCapabilities(deviceId)

        // The shared result is cast to a fetch result of DeviceResource to match this method's
        // return type.
        return DataAccessResult.resultExecute(
            DataAccessResult.Companion.ClassType.FETCH_RESULT,
            userAuthRepository,
            appSettingsRepository,
            fetchResult
        ) {
            execute(deviceId)
        } as DataAccessResult.FetchResult<DeviceResource>

    }
}
