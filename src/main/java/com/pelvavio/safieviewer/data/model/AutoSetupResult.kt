package com.pelvavio.safieviewer.data.model

/**
 * Answer of api/device/auto_setup; status is "success" when the setup went through.
 */
data class AutoSetupResult(
    val status: String
)
