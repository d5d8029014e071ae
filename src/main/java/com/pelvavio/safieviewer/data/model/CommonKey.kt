/*
 * Holds one string value bound to the JSON field common_key.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class CommonKey(
    @field:FieldKey("common_key") val commonKey: String
)
