/*
 * Holds one optional HEX flag under its Gson key, defaulting to null.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as FieldKey

data class WifiSetting(
    @FieldKey("HEX") val hex: Boolean? = null
)
