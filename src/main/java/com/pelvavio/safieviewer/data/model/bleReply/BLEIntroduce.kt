/*
 * Gson model of a reply whose INTRODUCE object carries an active flag, info text, model ID and
 * version.
 */
package com.pelvavio.safieviewer.data.model.bleReply

import com.google.gson.annotations.SerializedName as FieldKey

data class BLEIntroduce(
    @FieldKey("INTRODUCE") val introduce: Introduce
) {
    data class Introduce(
        @FieldKey("ACTIVE") val active: Boolean,
        @FieldKey("INFO") val info: String,
        @FieldKey("MODELID") val modelId: String,
        @FieldKey("VERSION") val version: String
    )
}
