/*
 * Options for an IPv4 query; the HEX flag is optional and defaults to null.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as FieldKey

data class GetIpv4(
    @FieldKey("HEX")
    val hex: Boolean? = null,
)
