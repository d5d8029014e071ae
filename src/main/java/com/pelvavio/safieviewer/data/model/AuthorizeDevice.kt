package com.pelvavio.safieviewer.data.model

/**
 * Answer of api/device/authorize for a camera being set up over Bluetooth: the camera's model and
 * serial, the token it is registered with, the Base64 key that encrypts the Bluetooth frames, and
 * what the signed-in user may do with it. Field names are the JSON names.
 */
data class AuthorizeDevice(
    val modelid: String?,
    val serial: String?,
    val device_token: String?,
    val key: String,
    val is_owner: Boolean,
    val can_device_setting: Boolean,
    val is_activated: Boolean,
)
