/*
 * Request body whose only key, "GETMACADDRESS", carries an empty placeholder object by default.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as FieldKey

data class BleGetMacAddress(
    @FieldKey("GETMACADDRESS")
    val getMacAddress: Any = Any(),
)
