package app.camerasetup

import android.util.Log
import ble.BleSession
import ble.SendDateTimeRequest
import bledevice.BleDevice
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sends the date and time to the BLE session every 30 seconds.
 * The initial call is deferred; the loop runs until the coroutine is cancelled.
 */
internal suspend fun heartbeatLoop(device: BleDevice) {
    delay(30_000L)
    while (true) {
        Log.d(CameraSetupViewModel.TAG, "sendHeartBeat()")
        // Throws ClassCastException if the device is not a BleSession.
        val session = device as BleSession
        Log.d(BleSession.TAG, "sendDateTime")
        // Launched in the session's scope, so the send is not awaited, and cancelling this loop
        // does not cancel it.
        session.ioScope.launch { SendDateTimeRequest(session).invoke() }
        delay(30_000L)
    }
}
