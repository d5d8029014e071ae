package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

import java.io.Serializable

/**
 * 通知設定 詳細情報
 *
 * @property topic トピック名
 * @property mail メール通知の有無
 * @property pushWeb プッシュ通知(Webブラウザ)の有無
 * @property pushMobile プッシュ通知(モバイル)の有無
 */
data class SettingDetail(
    val topic: String? = null,
    val mail: Boolean? = null,
    @FieldKey("push_web")
    val pushWeb: Boolean? = null,
    @FieldKey("push_mobile")
    val pushMobile: Boolean? = null
) : Serializable
