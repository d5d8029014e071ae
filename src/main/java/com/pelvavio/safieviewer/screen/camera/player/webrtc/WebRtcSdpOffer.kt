/*
 * Serializable kotlinx record pairing an id string with SDP offer text.
 */
package com.pelvavio.safieviewer.screen.camera.player.webrtc

import kotlinx.serialization.Serializable

@Serializable
data class WebRtcSdpOffer(
    val id: String,
    val sdpOffer: String
)
