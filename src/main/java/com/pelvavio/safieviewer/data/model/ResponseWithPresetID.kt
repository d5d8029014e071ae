package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * プリセットID付きレスポンス
 */
data class ResponseWithPresetID(
    val status: String,
    @FieldKey("presetid")
    val presetId: Int
)
