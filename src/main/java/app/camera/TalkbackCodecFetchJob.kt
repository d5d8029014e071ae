/*
 * Loads the codec for a device into talkbackCodecName, which openTalkbackSocket passes on when it
 * opens the socket.
 */
package app.camera

suspend fun TalkbackViewModel.fetchTalkbackCodec(uid: String) {
    val codecResult = fetchCodecUseCase.execute(uid)
    // The branches are checked in order: success stores the name, "invalid_token" passes true to
    // _codecState.i, a null or blank message is ignored, and any other message goes to
    // _statusState.i.
    when {
        codecResult.isSuccess -> talkbackCodecName = codecResult.data.toString()
        codecResult.message == "invalid_token" -> _codecState.i(true)
        codecResult.message.isNullOrBlank() -> Unit
        else -> _statusState.i(codecResult.message)
    }
}

/** The screen's launch of [fetchTalkbackCodec] on the view model's scope. */
class TalkbackCodecFetchJob(
    private val viewModel: TalkbackViewModel,
    private val uid: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchTalkbackCodec(uid)
}
