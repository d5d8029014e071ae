package app.camera

suspend fun TalkbackViewModel.openTalkbackSocket(sdpOffer: String) {
    // codec is whatever fetchTalkbackCodec last stored, so that must succeed first.
    talkbackManager.openWebSocket(sdpOffer, talkbackCodecName)
}
