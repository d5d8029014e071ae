/*
 * Carries a status together with a description, both required strings.
 */
package com.pelvavio.safieviewer.data.model

data class ResponseWithDescription(
    val status: String,
    val description: String
)
