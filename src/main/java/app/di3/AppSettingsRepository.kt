package app.di3

import android.content.SharedPreferences
import com.pelvavio.safieviewer.data.model.EncryptedPreference
import com.pelvavio.safieviewer.data.model.TokenInfo

/**
 * The signed-in session: the stored tokens and the "AppSettings" preferences. Implemented by
 * SessionManager.
 */
interface AppSettingsRepository {
    fun getPreferences(): SharedPreferences

    /** The encrypted store of the tokens, the refresh date and the one-time credentials. */
    val encryptedPreference: EncryptedPreference

    fun hasAccessToken(): Boolean

    fun getAccessToken(): String

    /** "Bearer " followed by the access token. */
    fun getBearerToken(): String

    fun getRefreshToken(): String

    fun saveTokens(tokenInfo: TokenInfo, accessToken: String, refreshToken: String)

    /** Forgets the tokens and the account's settings; true also logs out on the server. */
    fun clearSession(isNeedLoginScreen: Boolean)
}
