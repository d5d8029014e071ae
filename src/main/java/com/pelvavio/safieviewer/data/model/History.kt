/*
 * Records one history entry: its time, its IP and the client's OS, browser and user agent. Each
 * Client field is read from a snake_case key through Gson's SerializedName.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class History(
    val time: String?,
    val ip: String?,
    val client: Client,
) {
    data class Client(
        @FieldKey("os_name")
        val osName: String?,
        @FieldKey("os_version")
        val osVersion: String?,
        @FieldKey("browser_name")
        val browserName: String?,
        @FieldKey("browser_version")
        val browserVersion: String?,
        @FieldKey("user_agent")
        val userAgent: String?,
    )
}
