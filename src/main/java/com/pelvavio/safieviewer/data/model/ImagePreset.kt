/*
 * Holds the list of available preset names and the current preset.
 */
package com.pelvavio.safieviewer.data.model

data class ImagePreset(
    val available: List<String>, val current: String
)
