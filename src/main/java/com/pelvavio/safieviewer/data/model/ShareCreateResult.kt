/*
 * Result of creating a share, with status, description and share ID all nullable.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class ShareCreateResult(
    val status: String?,
    val description: String?,
    @FieldKey("shareid")
    val shareId: String?
)
