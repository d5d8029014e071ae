/*
 * Holds one event's timestamp, data file, type and URL as a ViewHolderFeed item.
 */
package com.pelvavio.safieviewer.data.model

data class EventData(
    val timestamp: String,
    val datafile: String,
    val type: String,
    val url: String
) : ViewHolderFeed
