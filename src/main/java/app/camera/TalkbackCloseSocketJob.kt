package app.camera

/**
 * Closes only the socket; codec and other view model state stay unchanged.
 */
suspend fun TalkbackViewModel.closeTalkbackSocket() {
    talkbackManager.closeWebSocket()
}

/** The screen's launch of [closeTalkbackSocket] on the view model's scope. */
class TalkbackCloseSocketJob(
    private val viewModel: TalkbackViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.closeTalkbackSocket()
}
