package app.main.support

import com.pelvavio.safieviewer.data.model.TokenInfo

class AccessTokenRefresher(
    private val manager: DeviceRegistrationViewModel,
    private val token: String,
) {
    /**
     * Trigger becomes true only on a successful response that carries data. A failure or null data
     * sets it false.
     */
    suspend fun refresh() {
        val response = manager.settingsSource.getSsoAccessToken(token)
        if (response.isSuccess()) {
            response.data()?.let { info ->
                val tokenInfo = TokenInfo(
                    accessToken = "",
                    refreshToken = "",
                    expiresIn = 0,
                    refreshTokenExpiresIn = info.expiresIn,
                    error = "",
                )
                // Tokens are stored before the trigger flips, so observers see them saved.
                manager.source.saveTokens(
                    tokenInfo = tokenInfo,
                    connectStreamLoginToken = info.accessToken,
                    connectStreamRefreshToken = info.refreshToken,
                )
                manager.trigger.value = true
                return
            }
        }
        manager.trigger.value = false
    }
}
