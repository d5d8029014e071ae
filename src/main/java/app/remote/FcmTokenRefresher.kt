/*
 * Unregisters push messaging. If the session holds an access token, it asks the server to drop the
 * stored FCM token and logs the result. In either case it then deletes the Firebase token and
 * clears the stored copy.
 */
package app.remote

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import kotlinx.coroutines.CoroutineScope

internal class FcmTokenRefresher(private val session: SessionManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (session.hasAccessToken()) {
            val response = try {
                ServiceResponse.of(
                    session.accountRemote.deleteFcmToken(
                        session.getBearerToken(),
                        session.encryptedPreference.fcmAccessToken
                    )
                )
            } catch (e: Exception) {
                // A failed server call is wrapped here rather than thrown, so the local token
                // cleanup below still runs.
                ServiceResponse.of(e)
            }
            Log.d(
                "NotificationDebug",
                response.toString()
            )
        }

        FirebaseMessaging.getInstance().deleteToken()

        session.encryptedPreference.removeFcmToken()
    }

}
