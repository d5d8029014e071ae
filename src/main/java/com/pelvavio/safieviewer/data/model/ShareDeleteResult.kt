/*
 * Result of deleting a share, with status and share ID both nullable.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class ShareDeleteResult(
    val status: String?,
    @FieldKey("shareid")
    val shareId: String?
)
