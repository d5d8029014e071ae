package com.pelvavio.safieviewer.data.model

import ce.FieldKey

/**
 * Both fields are nullable; shareId is a string, unlike in Share.
 */
data class ShareDeleteResult(
    val status: String?,
    @FieldKey("shareid")
    val shareId: String?
)
