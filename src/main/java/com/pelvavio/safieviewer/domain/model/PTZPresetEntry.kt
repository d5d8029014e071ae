/*
 * Holds one PTZ preset's identity, pan-tilt-zoom position and a changeable home flag.
 */
package com.pelvavio.safieviewer.domain.model

import com.pelvavio.safieviewer.data.model.ViewHolderFeed

 data class PTZPresetEntry(
    val name: String,
    val presetId: Int,
    var isHome: Boolean,
    val pan: Float,
    val tilt: Float,
    val zoom: Float
): ViewHolderFeed
