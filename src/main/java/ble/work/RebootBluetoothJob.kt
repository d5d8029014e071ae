package ble.work

import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService
import kotlinx.coroutines.delay

/**
 * Waits, re-enables the Bluetooth adapter, waits again, then resets the BLE state
 * to 0 and restarts scanning for [BleService.targetSerial].
 */
internal suspend fun BleService.rebootBluetoothJob() {
    // Two fixed 3000 ms pauses mean about 6 s pass before scanning restarts.
    delay(3000L)
    getBluetoothAdapter().enable()
    delay(3000L)
    updateBleState(0)
    startScan(targetSerial)
}
