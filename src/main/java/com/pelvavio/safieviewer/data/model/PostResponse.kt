/*
 * Holds the reply to a POST request: a nullable status string and nullable error details.
 */
package com.pelvavio.safieviewer.data.model

data class PostResponse(
    val status: String?,
    val errorData: ErrorData?
)
