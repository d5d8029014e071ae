/*
 * Holds a plugin's details together with its creation and update times, which are read from the
 * created_on and updated_on JSON keys as Date values.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey
import java.util.Date

data class Plugin(
    val plugin: PluginInformation,
    @FieldKey("created_on")
    val createdOn: Date,
    @FieldKey("updated_on")
    val updatedOn: Date
)
