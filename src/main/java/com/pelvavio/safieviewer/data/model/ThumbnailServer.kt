/*
 * Holds two non-null strings for a thumbnail server: url and mjpeg.
 */
package com.pelvavio.safieviewer.data.model

data class ThumbnailServer(
    val url: String,
    val mjpeg: String
)
