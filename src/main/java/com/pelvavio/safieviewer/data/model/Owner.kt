/*
 * Holds a user number and a mail address mapped from snake_case JSON keys. It is Serializable so
 * that Java serialization can write it.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

import java.io.Serializable

data class Owner(
    @FieldKey("user_number")
    val userNumber: String,
    @FieldKey("mail_address")
    val mailAddress: String
) : Serializable
