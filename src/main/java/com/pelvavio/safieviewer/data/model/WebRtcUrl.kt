package com.pelvavio.safieviewer.data.model

/**
 * @param url http://<url>/index.php で使用するhostとparamの部分
 */
data class WebRtcUrl(
    val url: String
)
