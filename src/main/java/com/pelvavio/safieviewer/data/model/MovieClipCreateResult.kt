/*
 * Holds the clip id read from the JSON key movieclipid, a status string and nullable error data.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class MovieClipCreateResult(
  @FieldKey("movieclipid")
  val movieClipId: Int,
  val status: String,
  val errorData: ErrorData?
)
