package app.camera

/**
 * Closes only the socket; codec and other view model state stay unchanged.
 */
suspend fun TalkbackViewModel.closeTalkbackSocket() {
    talkbackManager.closeWebSocket()
}
