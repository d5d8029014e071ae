package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A sales agency the account can be attached to. Passed between screens as a Serializable extra.
 * provider names the agency's portal host prefix; support is null for agencies without support
 * information.
 */
data class Agency(
    @field:SerializedName("agency_id")
    val agencyId: String,
    val description: String,
    val provider: String?,
    val support: String?
) : Serializable {
    /**
     * An agency without a provider of its own is served by the maker's portal itself.
     */
    fun isPelvavio(): Boolean = provider.isNullOrEmpty()
}
