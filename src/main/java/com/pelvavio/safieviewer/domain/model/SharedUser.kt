/*
 * A serializable pair of share and suspended-share lists, compared by value.
 */
package com.pelvavio.safieviewer.domain.model

import com.pelvavio.safieviewer.data.model.Share
import com.pelvavio.safieviewer.data.model.ShareSuspended
import java.io.Serializable

data class SharedUser(var share: List<Share>, var suspended: List<ShareSuspended>): Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SharedUser

        if (share != other.share) return false
        if (suspended != other.suspended) return false

        return true
    }

    /**
     * Combines both list hashes with factor 31 to match equals; reassigning either var field
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = share.hashCode()
        result = 31 * result + suspended.hashCode()
        return result
    }
}
