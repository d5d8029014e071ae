package com.pelvavio.safieviewer.data.model.bleRequest

import ce.FieldKey

/**
 * Carries only the HEX key; a no-argument instance leaves hex null.
 */
data class WifiSetting(
    @FieldKey("HEX") val hex: Boolean? = null
)
