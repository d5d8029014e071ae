package com.pelvavio.safieviewer.data.model

import ce.b_2

/**
 * Body of api/device/auto_setup: the camera information read during camera setup.
 */
data class AutoSetupRequest(
    @b_2("camera_info")
    val cameraInfo: String
)
