/*
 * Wraps a Network configuration under the single "NETWORK" JSON key.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as FieldKey

data class BleNetwork(
    @FieldKey("NETWORK")
    val network: Network,
)
