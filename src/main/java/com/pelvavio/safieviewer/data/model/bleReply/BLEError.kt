package com.pelvavio.safieviewer.data.model.bleReply

import serialization.FieldKey

/**
 * Reply body whose only field is the text under the ERROR key.
 */
data class BLEError(
    @FieldKey("ERROR") val error: String
)
