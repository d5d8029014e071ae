package app.camera

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The screen's start of talkback once the microphone is granted: [openTalkbackSocket] on the view model's
 * scope, with the codec the view model fetched.
 */
class TalkbackStartCoroutine(
    private val viewModel: TalkbackViewModel,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.openTalkbackSocket(deviceId)
}
