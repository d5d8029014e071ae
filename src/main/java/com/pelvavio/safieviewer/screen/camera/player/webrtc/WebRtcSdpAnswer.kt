/*
 * Serializable kotlinx record pairing an id string with SDP answer text.
 */
package com.pelvavio.safieviewer.screen.camera.player.webrtc

import kotlinx.serialization.Serializable

@Serializable
data class WebRtcSdpAnswer(
    val id: String,
    val sdpAnswer: String
)
