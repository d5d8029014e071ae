package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of api/sso/access_token: the tokens issued after a single-sign-on login.
 */
data class AccessTokenInfo(
    @field:SerializedName("access_token")
    val accessToken: String,
    @field:SerializedName("refresh_token")
    val refreshToken: String,
    @field:SerializedName("expires_in")
    val expiresIn: Int
)
