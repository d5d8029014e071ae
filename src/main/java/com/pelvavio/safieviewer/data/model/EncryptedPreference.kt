package com.pelvavio.safieviewer.data.model

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * The encrypted store for the session's secrets: access, refresh and FCM tokens, the date from
 * which the access token is refreshed, and the one-time credentials kept between a login and a
 * forced password reset. Keys and values are encrypted with a key held in the Android key store.
 */
class EncryptedPreference(
    context: Context,
) : SharedPreference(
    EncryptedSharedPreferences.create(
        context,
        NAME,
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )
) {

    companion object {
        private const val NAME = "encrypted"

        //region Key

        private const val KEY_FCM_ACCESS_TOKEN = "encrypted.fcm.access.token"

        private const val KEY_ACCESS_TOKEN = "encrypted.access.token"
        private const val KEY_REFRESH_TOKEN = "encrypted.refresh.token"
        private const val KEY_ACCESS_TOKEN_REFRESH_DATE = "encrypted.access.token.refresh.date"

        private const val KEY_ONETIME_PASSWORD = "encrypted.onetime.password"
        private const val KEY_ONETIME_ACCESS_TOKEN = "encrypted.onetime.access.token"
        private const val KEY_ONETIME_TOKEN_INFO = "encrypted.onetime.token.info"

        //endregion
    }

    //region token

    val fcmAccessToken: String get() = getString(KEY_FCM_ACCESS_TOKEN, "")

    fun putFcmAccessToken(token: String) = putString(KEY_FCM_ACCESS_TOKEN, token)

    fun removeFcmToken() = remove(KEY_FCM_ACCESS_TOKEN)

    val accessToken: String get() = getString(KEY_ACCESS_TOKEN, "")

    fun putAccessToken(token: String) = putString(KEY_ACCESS_TOKEN, token)

    val refreshToken: String get() = getString(KEY_REFRESH_TOKEN, "")

    fun putRefreshToken(token: String) = putString(KEY_REFRESH_TOKEN, token)

    /**
     * Zero means no refresh date is stored.
     */
    fun getRefreshAccessTokenDate(): Long = getLong(KEY_ACCESS_TOKEN_REFRESH_DATE, 0L)

    fun putRefreshAccessTokenDate(date: Long) = putLong(KEY_ACCESS_TOKEN_REFRESH_DATE, date)

    /**
     * Clears the access and refresh tokens and the refresh date; the FCM token has its own
     * removeFcmToken.
     */
    fun removeToken() {
        remove(KEY_ACCESS_TOKEN)
        remove(KEY_REFRESH_TOKEN)
        remove(KEY_ACCESS_TOKEN_REFRESH_DATE)
    }

    //endregion

    //region onetime

    /**
     * Null when no one-time password is stored.
     */
    val onetimePassword: String?
        get() = getString(KEY_ONETIME_PASSWORD, "").ifEmpty { null }

    fun putOnetimePassword(password: String) = putString(KEY_ONETIME_PASSWORD, password)

    val onetimeAccessToken: String get() = getString(KEY_ONETIME_ACCESS_TOKEN, "")

    fun putOnetimeAccessToken(token: String) = putString(KEY_ONETIME_ACCESS_TOKEN, token)

    val onetimeTokenInfo: TokenInfo?
        get() = getObject(KEY_ONETIME_TOKEN_INFO, TokenInfo::class.java)

    fun putOnetimeTokenInfo(tokenInfo: TokenInfo) = putObject(KEY_ONETIME_TOKEN_INFO, tokenInfo)

    fun removeOnetime() {
        remove(KEY_ONETIME_PASSWORD)
        remove(KEY_ONETIME_ACCESS_TOKEN)
        remove(KEY_ONETIME_TOKEN_INFO)
    }

    //endregion
}
