package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * カメラセットアップ用QRコードをデコードしたもの
 */
data class CameraSetupQr(
    @field:FieldKey("t") val type: String,
    @field:FieldKey("s") val ssid: String? = null,
    @field:FieldKey("p") val password: String? = null,
    @field:FieldKey("i") val ip: String? = null,
)
