/*
 * Waits 5 seconds, clears fetchJob, then sets the device's play speed back to SPEED1_0.
 */
package app.camera

import app.support.PlaySpeed
import kotlinx.coroutines.delay

suspend fun CameraViewModel.resetPlaybackSpeedJob(deviceId: String) {
    delay(5000L)
    fetchJob = null
    setPlaySpeed(deviceId, 0L, PlaySpeed.SPEED1_0)
}
