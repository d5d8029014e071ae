/*
 * Greeting payload holding a required secret and a version that defaults to "1.0.0".
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as FieldKey

data class Hello(
    @FieldKey("SECRET")
    val secret: String,
    @FieldKey("VERSION")
    val version: String? = "1.0.0",
)
