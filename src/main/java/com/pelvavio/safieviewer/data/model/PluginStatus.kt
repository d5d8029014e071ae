/*
 * Holds a plugin's status: setup, application and plugin state are non-nullable strings, while
 * every version and update time is a nullable string. The update times stay raw text, unlike the
 * Date fields in Plugin.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class PluginStatus(
    val setup: String,
    val application: String,
    @FieldKey("plugin_state")
    val pluginState: String,
    @FieldKey("app_version")
    val appVersion: String?,
    @FieldKey("resource_version")
    val resourceVersion: String?,
    @FieldKey("plugin_version")
    val pluginVersion: String?,
    @FieldKey("resource_updated_on")
    val resourceUpdatedOn: String?,
    @FieldKey("app_updated_on")
    val appUpdatedOn: String?

)
