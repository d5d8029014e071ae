package ble

import kotlinx.coroutines.delay

class BleDisconnectTask(private val owner: BleFrameDecoder) {
    /**
     * Waits 200 ms, then disconnects; cancelling during the delay skips the disconnect.
     */
    suspend operator fun invoke() {
        delay(200L)
        owner.camera.disconnect()
    }
}
