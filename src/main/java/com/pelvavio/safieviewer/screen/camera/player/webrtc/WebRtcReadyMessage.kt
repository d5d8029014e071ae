/*
 * Models a WebRTC ready message that either kotlinx.serialization or Gson can map, with an id plus
 * an optional message, session id and TURN details.
 */
package com.pelvavio.safieviewer.screen.camera.player.webrtc

import com.google.gson.annotations.SerializedName as b_2
import kotlinx.serialization.Serializable

@Serializable
data class WebRtcReadyMessage(
    @field:b_2("id")
    val id: String,
    @field:b_2("message")
    val message: String?,
    @field:b_2("sessionId")
    val sessionId: String?,
    @field:b_2("turn")
    val turn: TurnInfo?,
) {
    @Serializable
    data class TurnInfo(
        @field:b_2("url")
        val url: String?,
        @field:b_2("username")
        val username: String?,
        @field:b_2("credential")
        val credential: String?,
    )
}
