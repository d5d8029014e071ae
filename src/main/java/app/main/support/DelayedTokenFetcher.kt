package app.main.support

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.delay

class DelayedTokenFetcher(
    private val manager: DeviceRegistrationViewModel,
    private val context: Context,
) {
    suspend fun fetch() {
        // Waits ten seconds before asking for the token; cancelling the caller during this wait
        // skips the fetch.
        delay(10_000)
        // The listener runs later, so fetch returns without waiting for registration.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                manager.registerFcmTokenUseCase
                    .executeJobAndReturn {
                        manager.fcmTokenHandler.handleRegistration(context, task.result, null)
                    }
            },
        )
    }
}
