/*
 * Serializable kotlinx record carrying only an id string, no other fields.
 */
package com.pelvavio.safieviewer.screen.camera.player.webrtc

import kotlinx.serialization.Serializable

@Serializable
data class WebRtcSocketMessage(
    val id: String
)
