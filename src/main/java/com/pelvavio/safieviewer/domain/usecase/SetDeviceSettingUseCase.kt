/*
 * Declares one suspending call that applies up to nineteen optional values to a device id and
 * returns an OperationResult. The values cover locale, audio, image, detection, network and time
 * settings.
 */
package com.pelvavio.safieviewer.domain.usecase

import com.pelvavio.safieviewer.domain.model.DataAccessResult

interface SetDeviceSettingUseCase {
    /**
     * All nineteen values default to null, so callers pass the ones they need by name. The list
     * ends with a trailing comma, which lets a new optional parameter be added after ntpServer.
     */
    suspend fun execute(
        deviceId: String,
        locale: String? = null,
        audioEnabled: Boolean? = null,
        ledEnabled: Boolean? = null,
        nightVision: Boolean? = null,
        volume: Int? = null,
        brightness: Int? = null,
        contrast: Int? = null,
        saturation: Int? = null,
        motionDetect: Boolean? = null,
        soundDetect: Boolean? = null,
        humanDetect: Boolean? = null,
        tamper: Boolean? = null,
        privacyMode: Boolean? = null,
        autoUpdate: Boolean? = null,
        recordDuration: Int? = null,
        ssid: String? = null,
        password: String? = null,
        timeZone: String? = null,
        ntpServer: String? = null,
    ): DataAccessResult.OperationResult
}
