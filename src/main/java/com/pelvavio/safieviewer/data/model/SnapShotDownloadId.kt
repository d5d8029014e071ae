/*
 * Wraps the string id that identifies a snapshot download.
 */
package com.pelvavio.safieviewer.data.model

data class SnapShotDownloadId(
    val id: String
)
