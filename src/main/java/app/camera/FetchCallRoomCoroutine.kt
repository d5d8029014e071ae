package app.camera

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One look at the device's call room (GET api/device/call/room): the room goes to the state the voice-call
 * screen shows the participants from, an invalid token to the state that sends the user to the login.
 */
suspend fun VoiceCallViewModel.fetchCallRoomCoroutine(deviceId: String) {
    val result = fetchCallRoomUseCase.execute(deviceId)
    when {
        result.isSuccess -> disconnectState.k(result.data)
        result.message == "invalid_token" -> failState.k(true)
    }
}

/** The screen's launch of [fetchCallRoomCoroutine] on the view model's scope. */
class FetchCallRoomCoroutine(
    private val viewModel: VoiceCallViewModel,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchCallRoomCoroutine(deviceId)
}
