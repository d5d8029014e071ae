/*
 * Gson maps the JSON keys sharetoken and mail_address onto these two serializable string fields.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class ShareSuspended(
    @field:b_2("sharetoken")
    val shareToken: String,
    @field:b_2("mail_address")
    val mailAddress: String,
) : Serializable
