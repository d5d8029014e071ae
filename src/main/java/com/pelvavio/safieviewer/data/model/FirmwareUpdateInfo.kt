/*
 * Describes a firmware update with a nullable type and target, whose release date is read from the
 * released_on key.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class FirmwareUpdateInfo(
    val type: String?,
    val target: Target?,
) {
    data class Target(
        val description: String?,
        @FieldKey("released_on")
        val releasedOn: String?,
    )
}
