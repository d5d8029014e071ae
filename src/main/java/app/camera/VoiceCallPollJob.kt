/*
 * Polls the call room for the fragment's device every 5 seconds, starting 5 seconds after the
 * call, until its coroutine is cancelled.
 */
package app.camera

import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CameraVoiceCallFragment.voiceCallPollJob() {
    val duration = 5_000L // msec
    delay(5_000)
    // 5 秒ごとにポーリングします
    while (true) {
        val callViewModel = getViewModel()
        val deviceId = getDevice().deviceId
        // The view model and device id are re-read each round. Each fetch runs in the view model's
        // scope, so a slow fetch does not hold back the loop, and cancelling the loop leaves
        // fetches already launched running.
        callViewModel.scope.launch {
            callViewModel.fetchCallRoomCoroutine(deviceId)
        }
        delay(duration)
    }
}
