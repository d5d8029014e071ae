/*
 * Wraps the Hello secret and version under the single "HELLO" JSON key.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as FieldKey

data class BleHello(
    @FieldKey("HELLO")
    val hello: Hello,
)
