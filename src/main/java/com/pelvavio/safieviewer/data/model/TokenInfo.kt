/*
 * Holds token details. Snake_case JSON keys such as expires_in and user_id map onto camelCase
 * fields through b_2.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as b_2

data class TokenInfo(
    val status: String,
    @b_2("mail_address") val mailAddress: String,
    @b_2("user_id") val userId: Int,
    @b_2("expires_in") val expiresIn: Int,
    val scope: String
)
