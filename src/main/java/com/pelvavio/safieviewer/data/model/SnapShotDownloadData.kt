/*
 * Holds a snapshot download's id, status, url and integer progress.
 */
package com.pelvavio.safieviewer.data.model

data class SnapShotDownloadData(
    val id: String,
    val status: String,
    val url: String,
    val progress: Int
)
