package com.pelvavio.safieviewer.domain.usecase.impl

/**
 * Callbacks of [VoiceCallManagerUseCaseImpl] to its listener (VoiceCallViewModel): a call error
 * with its message, the socket closing, a failure, and a websocket error.
 */
interface VoiceCallManagerListener {
    fun onCallError(error: String)

    fun onDisconnect()

    fun onFail()

    fun onWebSocketError()
}
