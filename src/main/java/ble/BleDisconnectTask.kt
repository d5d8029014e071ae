package ble

import kotlinx.coroutines.delay

class BleDisconnectTask(private val owner: BleFrameDecoder) {
    /**
     * Waits 200 ms, then asks the camera for its AP list again; cancelling during the delay skips the request.
     */
    suspend operator fun invoke() {
        delay(200L)
        owner.camera.startApScan()
    }
}
