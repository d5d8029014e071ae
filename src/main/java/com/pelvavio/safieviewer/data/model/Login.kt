package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName

/**
 * Class representing login information
 */
data class Login(
    @field:SerializedName("access_token")
    val accessToken: String,
    @field:SerializedName("token_type")
    val tokenType: String,
    @field:SerializedName("expires_in")
    val expiresIn: Int,
    @field:SerializedName("refresh_token")
    val refreshToken: String,
    val scope: String
)
