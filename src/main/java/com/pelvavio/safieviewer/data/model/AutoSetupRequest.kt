package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of api/device/auto_setup: the camera information read during camera setup.
 */
data class AutoSetupRequest(
    @field:SerializedName("camera_info")
    val cameraInfo: String
)
