/*
 * Describes one share with a mail address, its granted and supported permission lists and an
 * optional IP list, readable by Gson and Serializable. Equality and hashing are overridden so the
 * arrays count by content.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

import java.io.Serializable

/**
 * シェア関係のmodel class
 */
data class Share(
    @FieldKey("shareid")
    val shareId: Int,
    @FieldKey("mail_address")
    val mailAddress: String,
    val permission: Array<String>,
    @FieldKey("supported_permission")
    val supportedPermission: Array<String>,
    val ip: Array<String>?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Share

        if (shareId != other.shareId) return false
        if (mailAddress != other.mailAddress) return false
        if (!permission.contentEquals(other.permission)) return false
        if (!supportedPermission.contentEquals(other.supportedPermission)) return false
        // ip may be null, and two null lists compare equal, which matches the 0 that hashCode uses
        // for a null ip.
        if (!ip.contentEquals(other.ip)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shareId
        result = 31 * result + mailAddress.hashCode()
        result = 31 * result + permission.contentHashCode()
        result = 31 * result + supportedPermission.contentHashCode()
        result = 31 * result + (ip?.contentHashCode() ?: 0)
        return result
    }
}
