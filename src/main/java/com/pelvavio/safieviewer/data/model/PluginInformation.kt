/*
 * Holds a plugin's details; the FieldKey alias of Gson's SerializedName maps snake_case JSON keys
 * such as plugin_id and activate_required onto the camelCase properties.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class PluginInformation(
    @FieldKey("plugin_id")
    val pluginId: Int,
    val name: String,
    @FieldKey("display_name")
    val displayName: String,
    val description: String,

    @FieldKey("activate_required")
    val activateRequired: Boolean,
    @FieldKey("resource_required")
    val resourceRequired: Boolean
)
