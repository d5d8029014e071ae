/*
 * Holds the login and logout endpoint strings read from JSON through Gson, and only logoutEndpoint
 * may be null.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class Endpoint(
    @FieldKey("login_endpoint" ) val loginEndpoint : String,
    @FieldKey("logout_endpoint") val logoutEndpoint: String?) {
    override fun toString(): String {
        return "Endpoint(loginEndpoint=$loginEndpoint, logoutEndpoint=$logoutEndpoint)"
    }
}
