/*
 * Holds a from and to pair of strings, both non-nullable and kept unparsed.
 */
package com.pelvavio.safieviewer.data.model

data class RecordState(val from: String, val to: String)
