/*
 * Holds a codec name together with an ErrorData that may be null.
 */
package com.pelvavio.safieviewer.data.model

data class TalkbackCodec(
    val codec: String,
    val errorData: ErrorData?
)
