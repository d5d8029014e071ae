/*
 * Plain data holder pairing a timestamp string with a Long duration.
 */
package com.pelvavio.safieviewer.data.model

data class MediaData(
    val timestamp: String,
    val duration: Long
)
