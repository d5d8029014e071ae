/*
 * Holds one page of plugins, with the total, offset and count given beside the list itself.
 */
package com.pelvavio.safieviewer.data.model

data class PluginList(
    val total: Int,
    val offset: Int,
    val count: Int,
    val list: List<Plugin>
)
