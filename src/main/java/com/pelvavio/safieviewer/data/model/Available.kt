/*
 * Holds a single flag telling whether ptz is available.
 */
package com.pelvavio.safieviewer.data.model

data class Available(
    val ptz: Boolean,
)
