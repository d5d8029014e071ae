/*
 * Gson writes the bare Any default as an empty object under GETDATETIME.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as b_2

data class BleGetDateTime(
    @b_2("GETDATETIME")
    val byebye: Any = Any()
)
