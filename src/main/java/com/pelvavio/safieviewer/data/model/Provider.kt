/*
 * Holds the provider's privacy policy, manual and terms of service strings, with equals written by
 * hand.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class Provider(
    @FieldKey("privacy_policy")
    val privacyPolicy: String,
    val manual: String,
    @FieldKey("terms_of_service")
    val termsOfService: String
) {
    // Only instances of exactly this class compare equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes turns down null and any other type, including
        // subclasses, before the cast below.
        if (Provider::class.java != other?.javaClass) return false
        other as Provider
        if (privacyPolicy != other.privacyPolicy) return false
        if (manual != other.manual) return false
        // The data class still generates hashCode from these same three properties, so equal
        // objects also hash equally.
        if (termsOfService != other.termsOfService) return false
        return true
    }
}
