/*
 * Opens the device's talkback WebSocket with the codec name that fetchTalkbackCodec stored.
 */
package app.camera

suspend fun TalkbackViewModel.openTalkbackSocket(deviceId: String) {
    talkbackManager.openWebSocket(deviceId, talkbackCodecName)
}
