/*
 * Wraps GetWifiApList paging and format options under the single "GETWIFIAPLIST" JSON key.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as FieldKey

data class BleGetWifiApList(
    @FieldKey("GETWIFIAPLIST")
    val getWifiApList: GetWifiApList,
)
