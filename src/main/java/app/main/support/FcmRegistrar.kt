/*
 * Saves the messaging token locally, then, only if an access token exists, posts the device and
 * registers it for push, logging each server message.
 */
package app.main.support

import android.util.Log

class FcmRegistrar(
    private val manager: DeviceRegistrationViewModel,
    private val token: String,
    private val userId: String,
) {
    suspend fun register() {
        manager.source.encryptedPreference
            .putFcmAccessToken(token)
        // Without an access token, the messaging token is still saved above.
        if (!manager.source.hasAccessToken()) return

        val response = manager.postUserDeviceUseCase.execute(userId, token)
        Log.d("NotificationDebug", response.message)

        val pushResponse = manager.postUserDeviceUseCase.registerPushFcm(token)
        Log.d("NotificationDebug", pushResponse.message)
    }
}
