/*
 * Wraps a list of SettingDetail entries under the property settings.
 */
package com.pelvavio.safieviewer.data.model

data class NotificationSettings(val settings: List<SettingDetail>)
