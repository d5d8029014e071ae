/*
 * Holds an error body, with the error_description key mapped through Gson's SerializedName
 * annotation, imported here as FieldKey. Equality and hashing are written by hand so that the
 * reasons array is compared element by element. message and code are left out of both, so two
 * instances that differ only in those fields are equal and share a hash.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class ErrorData(
    val error: String?,
    @FieldKey("error_description")
    val errorDescription: String?,
    val reasons: Array<Reason>?,
    val message: String?,
    val code: String?,
) {
    // Only error, errorDescription and the content of reasons take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ErrorData

        if (error != other.error) return false
        if (errorDescription != other.errorDescription) return false
        // Two null arrays count as equal, and a null array never equals a non-null one; elements
        // are compared with Reason's data-class equality.
        if (!reasons.contentEquals(other.reasons)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error?.hashCode() ?: 0
        result = 31 * result + (errorDescription?.hashCode() ?: 0)
        result = 31 * result + reasons.contentHashCode()
        return result
    }

    data class Reason(val reason: String, val message: String)
}
