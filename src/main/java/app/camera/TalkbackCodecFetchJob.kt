package app.camera

suspend fun TalkbackViewModel.fetchTalkbackCodec(uid: String) {
    val codecResult = fetchCodecUseCase.execute(uid)
    when {
        codecResult.isSuccess -> talkbackCodecName = codecResult.data.toString()
        codecResult.message == "invalid_token" -> _codecState.i(true)
        // Failures with a null or blank message are ignored, and codec keeps its previous value.
        codecResult.message.isNullOrBlank() -> Unit
        else -> _statusState.i(codecResult.message)
    }
}
