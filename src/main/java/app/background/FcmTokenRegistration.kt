/*
 * Saves a new push token and, when the user is signed in, registers it with the backend through
 * two calls on the repository's use case, logging each result message.
 */
package app.background

import android.annotation.SuppressLint
import android.provider.Settings
import android.util.Log
import app.remote.SessionManager
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.usecase.PostUserDeviceUseCase
import com.pelvavio.safieviewer.service.PelvavioFirebaseMessagingService

internal suspend fun fcmTokenRegistration(
    context: PelvavioFirebaseMessagingService,
    token: String
) {
    val TAG = PelvavioFirebaseMessagingService.TAG
    val session = context.session as SessionManager
    // The token is stored before the sign-in check, so it is kept for later registration even when
    // there is no session.
    session.encryptedPreference.putFcmAccessToken(token);
    if (!session.hasAccessToken()) return
    @SuppressLint("HardwareIds")
    val androidId = Settings.Secure.getString(
        context.contentResolver, Settings.Secure.ANDROID_ID
    );
    // Both casts throw if the repository or the result has another type, and the second call runs
    // whatever the first one reports.
    var result =
        (context.repository.value as PostUserDeviceUseCase).execute(androidId, token) as DataAccessResult.OperationResult
    Log.d("NotificationDebug", result.message)
    result =
        (context.repository.value as PostUserDeviceUseCase).registerPushFcm(token) as DataAccessResult.OperationResult
    Log.d("NotificationDebug", result.message)
}
