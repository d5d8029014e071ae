package com.pelvavio.safieviewer.data.model

import ce.FieldKey

/**
 * プリセットID付きレスポンス
 */
data class ResponseWithPresetID(
    val status: String,
    @FieldKey("presetid")
    val presetId: Int
)
