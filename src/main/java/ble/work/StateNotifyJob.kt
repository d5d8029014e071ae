/*
 * Passes msgId to the service's logBuffer through a suspending emit call.
 */
package ble.work

import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService

/**
 * Emits [msgId] to [BleService.logBuffer].
 */
internal suspend fun BleService.stateNotifyJob(
    msgId: Int
) {
    logBuffer.emit(msgId)
}
