/*
 * Asks the device service to authorize a scanned BLE device with the stored bearer token, then
 * decides from the returned record whether setup may continue. An accepted device is stored in
 * tokenMap under its advertised name, and the BLE state moves to 2. A rejected device is marked
 * rejected, and its name is added to errorDeviceNames. A failed HTTP response either restarts
 * authorizeDevice when retry is true or is treated as a rejection.
 */
package ble.work

import android.util.Log
import ble.BleSession
import bledevice.BleDevice
import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService
import app.api.DeviceService
import app.di3.AppSettingsRepository

/**
 * Sends an authorize-device request and advances [BleService]'s BLE state.
 *
 * State transitions:
 * - Authorization succeeded -> device stored, BLE state 2
 * - Authorization failed and `retry` is `true` ->
 *   [BleService.authorizeDevice] is called again
 * - Authorization failed and `retry` is `false` ->
 *   log debug message, [BleDevice.markRejected], record failed device name
 */
internal suspend fun BleService.authorizeDeviceJob(
    device: BleDevice,
    retry: Boolean
) {
    // modelId and info must be non-null here, or the double-bang operator throws before any
    // request is sent.
    val response = (tokenManager.value as DeviceService).authorizeDevice(
        (repository.value as AppSettingsRepository).getBearerToken(),
        device.modelId!!,
        device.info!!,
        device.deviceId,
        retry
    )
    if (response.isSuccessful) {
        val auth = response.body()
        Log.d(
            "BleService",
            "authorizeDevice " +
                "is_owner=" + auth?.is_owner +
                " can_device_setting=" + auth?.can_device_setting +
                " is_activated=" + auth?.is_activated +
                " modelID=" + auth?.modelid
        )
        device.authorizedDevice = auth
        // The result starts from whether a body arrived, so a successful response with an empty
        // body counts as unauthorized.
        var authorized = auth != null
        if (auth != null) {
            Log.d(
                "BleElmoCamera",
                "checkAuthorization " +
                    "is_activated=" + auth.is_activated +
                    " is_owner=" + auth.is_owner +
                    " can_device_setting=" + auth.can_device_setting +
                    " isHardwareActivated=" + device.hardwareActivated
            )
            // An unactivated device whose model is "sf-ONE" is refused whatever its ownership
            // flags say.
            if (!auth.is_activated && auth.modelid == "sf-ONE") {
                authorized = false
            } else if (auth.is_activated && !auth.is_owner) {
                // For an activated device the caller does not own, a missing can_device_setting
                // leads to refusal on both inner branches; for example, hardwareActivated=false
                // still reaches the second check and is refused there.
                if (!auth.can_device_setting) {
                    val softActivated = device.hardwareActivated
                    val hardActivated = auth.is_activated
                    if (softActivated || !hardActivated) {
                        authorized = false
                    } else if (!auth.can_device_setting) {
                        authorized = false
                    }
                }
            }
        }
        val scanResult = device.scanResult
        if (authorized) {
            Log.d("BleService", "authorizeDevice authorized")
            Log.d(BleSession.TAG, "onAuthorized")
            tokenMap[scanResult.device.name] = device
            updateBleState(2)
        } else {
            Log.d("BleService", "authorizeDevice can't setting")
            device.markRejected()
            errorDeviceNames.add(scanResult.device.name)
        }
    } else if (retry) {
        authorizeDevice(device)
    } else {
        Log.d("BleService", "authorizeDevice failed")
        device.markRejected()
        errorDeviceNames.add(device.scanResult.device.name)
    }
}
