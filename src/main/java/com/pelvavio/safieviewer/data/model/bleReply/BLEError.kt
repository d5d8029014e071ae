/*
 * Gson model of a reply whose JSON object carries a single ERROR string.
 */
package com.pelvavio.safieviewer.data.model.bleReply

import com.google.gson.annotations.SerializedName as FieldKey

data class BLEError(
    @FieldKey("ERROR") val error: String
)
