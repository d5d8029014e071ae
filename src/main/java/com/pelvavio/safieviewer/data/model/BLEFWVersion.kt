/*
 * Maps a Gson-parsed object whose FWVERSION key holds a nested object carrying the FW_VER string.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class BLEFWVersion(
    @FieldKey("FWVERSION")
    val fwVersion: Version,
) {
    data class Version(
        @FieldKey("FW_VER")
        val fwVer: String,
    )
}
