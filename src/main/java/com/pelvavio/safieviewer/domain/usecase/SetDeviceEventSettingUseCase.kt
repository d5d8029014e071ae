/*
 * Declares one suspending call for a device id that takes six optional Boolean switches and an
 * optional Int threshold, all defaulting to null, and returns an OperationResult.
 */
package com.pelvavio.safieviewer.domain.usecase

import com.pelvavio.safieviewer.domain.model.DataAccessResult

interface SetDeviceEventSettingUseCase {
    suspend fun execute(
        deviceId: String,
        motionEnabled: Boolean? = null,
        soundEnabled: Boolean? = null,
        alarmEnabled: Boolean? = null,
        emailEnabled: Boolean? = null,
        pushEnabled: Boolean? = null,
        recordingEnabled: Boolean? = null,
        threshold: Int? = null
    ): DataAccessResult.OperationResult
}
