/*
 * Gson-mapped video clip record with nested URL and Option types, where equals and hashCode are
 * written by hand so the permissions array compares by content rather than by reference, keeping
 * two clips with equal fields equal and hashing alike.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName

data class MovieClip(
    @field:SerializedName("movieclipid")
    val movieClipId: Int,
    @field:SerializedName("deviceid")
    val deviceId: String,
    val name: String,
    val state: String,
    val duration: Int,
    @field:SerializedName("clip_from")
    val clipFrom: String,
    @field:SerializedName("clip_to")
    val clipTo: String,
    @field:SerializedName("created_on")
    val createdOn: String,
    val owner: Owner?,
    val url: URL,
    val permissions: Array<String>,
    val option: Option?
) {
    // Array property needs content-based equality and hashing
    override fun equals(other: Any?): Boolean {
        // The same instance returns true at once, and a null or a different runtime class is never
        // equal.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail after the class check above.
        other as MovieClip

        if (movieClipId != other.movieClipId) return false
        if (deviceId != other.deviceId) return false
        if (name != other.name) return false
        if (state != other.state) return false
        if (duration != other.duration) return false
        if (clipFrom != other.clipFrom) return false
        if (clipTo != other.clipTo) return false
        if (createdOn != other.createdOn) return false
        if (owner != other.owner) return false
        if (url != other.url) return false
        // contentEquals compares element by element, whereas != on arrays compares references and
        // would make otherwise identical clips unequal.
        if (!permissions.contentEquals(other.permissions)) return false
        if (option != other.option) return false

        return true
    }

    /**
     * Folds each field in with the multiplier 31, field for field in the same order as equals, so
     * equal clips hash alike; a null owner or option adds 0.
     */
    override fun hashCode(): Int {
        var result = movieClipId
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + duration
        result = 31 * result + clipFrom.hashCode()
        result = 31 * result + clipTo.hashCode()
        result = 31 * result + createdOn.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        // Uses a content hash to stay consistent with the contentEquals check in equals.
        result = 31 * result + permissions.contentHashCode()
        result = 31 * result + (option?.hashCode() ?: 0)
        return result
    }

    data class Option(
        @field:SerializedName("timediv")
        val timeDiv: Int
    )
    data class URL(
        val file: String,
        val play: String,
        val thumbnail: String,
        val srt: String
    )
}
