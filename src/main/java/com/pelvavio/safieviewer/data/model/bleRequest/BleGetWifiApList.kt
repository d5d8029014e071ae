package com.pelvavio.safieviewer.data.model.bleRequest

import serialization.FieldKey

/**
 * Wraps GetWifiApList under GETWIFIAPLIST; it has no default, so callers must pass one.
 */
data class BleGetWifiApList(
    @FieldKey("GETWIFIAPLIST")
    val getWifiApList: GetWifiApList,
)
