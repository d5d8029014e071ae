package com.pelvavio.safieviewer.screen.camera_setup

/** Argument keys the Wi-Fi and wired screens read: the serial and model id the connection screen puts. */
object VhConstants {
    const val VALUE_CAMERAID_SERIAL = "ARG_CAMERA_SERIAL"
    const val VALUE_CAMERAID_ID = "ARG_MODEL_ID"
}
