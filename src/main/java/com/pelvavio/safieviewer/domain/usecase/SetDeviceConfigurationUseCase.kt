/*
 * Declares one suspending call that takes a device id and fourteen optional settings and returns
 * an OperationResult.
 */
package com.pelvavio.safieviewer.domain.usecase

import com.pelvavio.safieviewer.domain.model.DataAccessResult

interface SetDeviceConfigurationUseCase {
    /**
     * Every setting defaults to null, so a caller can pass only the settings it needs, by name.
     * Image values such as brightness are Float here, unlike the Int values in
     * SetDeviceSettingUseCase.
     */
    suspend fun execute(
        deviceId: String,
        enabled: Boolean? = null,
        brightness: Float? = null,
        contrast: Float? = null,
        saturation: Float? = null,
        sharpness: Float? = null,
        mirror: Boolean? = null,
        flip: Boolean? = null,
        nightMode: Boolean? = null,
        zoom: Float? = null,
        name: String? = null,
        timeZone: String? = null,
        ledEnabled: Boolean? = null,
        language: String? = null,
        audioEnabled: Boolean? = null
    ): DataAccessResult.OperationResult
}
