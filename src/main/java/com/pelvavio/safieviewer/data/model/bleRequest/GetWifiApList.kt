/*
 * Access point list query options: page number, async and hex flags, each defaulting to null.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as FieldKey

data class GetWifiApList(
    @FieldKey("CURRENTPAGE")
    val currentPage: Int? = null,
    @FieldKey("ASYNC")
    val async: Boolean? = null,
    @FieldKey("HEX")
    val hex: Boolean? = null,
)
