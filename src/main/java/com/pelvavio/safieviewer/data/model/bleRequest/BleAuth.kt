/*
 * Wraps one Auth request under the top-level JSON key AUTH.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as b_2

data class BleAuth(
    @b_2("AUTH")
    val auth: Auth
)
