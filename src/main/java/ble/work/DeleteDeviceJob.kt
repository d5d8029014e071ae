package ble.work

import bledevice.BleDevice
import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService
import app.api.DeviceService
import app.di3.AppSettingsRepository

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
    try {
    val response = (tokenManager.value as DeviceService).activateDevice(
        (repository.value as AppSettingsRepository).getBearerToken(),
        device.authorizedDevice!!.device_token
    )
    if (response.isSuccessful) {
        updateBleState(8)
    } else {
        updateBleState(7)
    }
    } finally {
    // Reached on both success and failure, after the state update.
    device.release()
    }
}
