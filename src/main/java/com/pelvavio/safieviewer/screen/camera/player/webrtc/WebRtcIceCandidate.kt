/*
 * Describes a WebRTC ICE candidate tagged with an id, serializable with kotlinx.serialization.
 */
package com.pelvavio.safieviewer.screen.camera.player.webrtc

import kotlinx.serialization.Serializable

@Serializable
data class WebRtcIceCandidate(
    val id: String,
    val candidate: Candidate,
) {
    @Serializable
    data class Candidate(
        var candidate: String,
        var sdpMLineIndex: Int,
        var sdpMid: String,
    )
}
