/*
 * Exchanges the held token for a new access and refresh token pair through the settings source,
 * saves the pair with its expiry, and reports the outcome through the view model's trigger.
 */
package app.main.support

import com.pelvavio.safieviewer.data.model.TokenInfo

class AccessTokenRefresher(
    private val manager: DeviceRegistrationViewModel,
    private val token: String,
) {
    suspend fun refresh() {
        val response = manager.settingsSource.getSsoAccessToken(token)
        if (response.isSuccessful) {
            // Success needs both a successful response and a non-null body; if either fails,
            // control falls through and trigger becomes false.
            response.body()?.let { info ->
                val tokenInfo = TokenInfo(
                    status = "",
                    mailAddress = "",
                    userId = 0,
                    expiresIn = info.expiresIn,
                    scope = "",
                )
                manager.source.saveTokens(
                    tokenInfo = tokenInfo,
                    accessToken = info.accessToken,
                    refreshToken = info.refreshToken,
                )
                manager.trigger.value = true
                // Returning here keeps the false assignment below from overwriting the success.
                return
            }
        }
        manager.trigger.value = false
    }
}
