package ble.work

import ble.device.BleDevice
import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService

/**
 * Sends an `activateDevice` request with the device token of [device].
 *
 * Completion is evaluated solely by the response status; the body is not inspected.
 * On success the BLE state becomes 8, on failure 7. The device is released afterwards.
 */
internal suspend fun BleService.deleteDeviceJob(
    device: BleDevice
) {
    // Requires authorization from an earlier authorize step; a null throws before the request.
    val response = tokenManager.activateDevice(
        appSettingsRepository.bearerToken,
        device.authorization!!.device_token
    )
    if (response.isSuccess()) {
        updateBleState(8)
    } else {
        updateBleState(7)
    }
    // Reached on both success and failure, after the state update.
    device.release()
}
