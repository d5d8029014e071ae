/*
 * Holds a device's default and supported permission strings along with a status. Equality and
 * hashing are overridden so the two arrays compare by content.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class SharePermission(
    val status: String?,
    @FieldKey("deviceid")
    val deviceId: String?,
    @FieldKey("default_permission")
    val defaultPermissionStrings: Array<String>,
    @FieldKey("supported_permission")
    val supportedPermissionStrings: Array<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SharePermission

        // Only the two string fields may be null; the arrays are declared non-null, so
        // contentEquals needs no null checks here.
        if (deviceId != other.deviceId) return false
        if (status != other.status) return false
        if (!defaultPermissionStrings.contentEquals(other.defaultPermissionStrings)) return false
        if (!supportedPermissionStrings.contentEquals(other.supportedPermissionStrings)) return false

        return true
    }

    /**
     * Uses the same four fields as equals, with a null status or deviceId contributing 0.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + defaultPermissionStrings.contentHashCode()
        result = 31 * result + supportedPermissionStrings.contentHashCode()
        return result
    }
}
