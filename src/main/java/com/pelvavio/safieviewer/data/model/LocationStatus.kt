/*
 * Pairs an Int textId with optional coordinates; location counts as enabled only when both are
 * set.
 */
package com.pelvavio.safieviewer.data.model

data class LocationStatus(val textId: Int, val latitude: Double?, val longitude: Double?) {
    fun isEnableLocation(): Boolean = latitude != null && longitude != null
}
