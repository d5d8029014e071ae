/*
 * Gson writes the bare Any default as an empty object, giving BYEBYE an empty value.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as b_2

data class BleByebye(
    @b_2("BYEBYE")
    val byebye: Any = Any()
)
