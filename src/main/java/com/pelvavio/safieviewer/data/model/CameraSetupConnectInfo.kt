/*
 * Carries the network settings for setting up a camera, wired or wireless, as a Serializable
 * value.
 */
package com.pelvavio.safieviewer.data.model

import app.support.SecurityType
import java.io.Serializable

/**
 * Every field except isWired defaults to null, so callers set only the settings they need.
 */
data class CameraSetupConnectInfo(
    val isWired: Boolean,
    val ssid: String? = null,
    val password: String? = null,
    val staticIp: String? = null,
    val subnetMask: String? = null,
    val defaultGateway: String? = null,
    val dnsPrimary: String? = null,
    val dnsSecondary: String? = null,
    val isStealth: Boolean? = null,
    val security: SecurityType? = null,
) : Serializable
