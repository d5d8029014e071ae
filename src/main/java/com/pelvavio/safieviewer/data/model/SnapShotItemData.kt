/*
 * Holds one snapshot record parsed from JSON by Gson, where the aliased SerializedName annotation
 * maps snake_case keys onto the camelCase properties. The nested URL and Location types are
 * Serializable too, which Java serialization needs for the whole object to serialize, and the
 * class is also a ViewHolderFeed entry.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Unannotated properties (name, device, url, location) use their own names as JSON keys. name is
 * the only var, so it can change after parsing. device and location may be null.
 */
data class SnapShotItemData(
    @b_2("snapshotid")
    val snapShotId: String,
    @b_2("deviceid")
    val deviceId: String,
    var name: String,
    val device: Device?,
    @b_2("taken_on")
    val takenOn: String,
    @b_2("image_width")
    val imageWidth: Int,
    @b_2("image_height")
    val imageHeight: Int,
    @b_2("file_size")
    val fileSize: Int,
    @b_2("is_cals_on")
    val isCalsOn: Boolean,
    @b_2("has_location")
    val hasLocation: Boolean,
    val url: SnapShotUrl,
    val location: Location?
) : Serializable, ViewHolderFeed {

    /**
     * The display, download and thumbnail strings are three separate links kept side by side.
     */
    data class SnapShotUrl(
        val display: String,
        val download: String,
        val thumbnail: String
    ) : Serializable

    data class Location(
        val latitude: Double,
        val longitude: Double
    ) : Serializable
}
