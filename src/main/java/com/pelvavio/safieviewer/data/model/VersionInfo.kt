/*
 * Holds one update entry (version, force flag, date window, app-version bounds and OS bound) plus
 * the state that validateAppUpdate reads.
 */
package com.pelvavio.safieviewer.data.model

data class VersionInfo(
    var version: String,
    var isForce: Boolean,
    var startDate: String?,
    var endDate: String?,
    var minAppVersion: String?,
    var maxAppVersion: String?,
    var supportOsVersion: String?,
) {

    /**
     * Epoch milliseconds; zero or less disables the lock-window check in validateAppUpdate.
     */
    var lastFetchDate: Long = 0

    var currentVersion: String = ""

    companion object {

        /**
         * androidのバージョン情報が格納されているキー名
         */
        const val JSON_KEY = "android_version_info"

        /**
         * android_ccvのバージョン情報が格納されているキー名
         */
        const val CCV_JSON_KEY = "android_ccv_version_info"
    }
}
