/*
 * Waits ten seconds, then asks Firebase Messaging for this device's registration token and, once
 * the token arrives, passes it with the device's ANDROID_ID to an FcmRegistrar launched in the
 * view model's scope.
 */
package app.main.support

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedTokenFetcher(
    private val manager: DeviceRegistrationViewModel,
    private val context: Context,
) {
    suspend fun fetch() {
        delay(10_000)
        // The listener can run after fetch has returned, so registration is launched on
        // manager.scope instead of this coroutine; a failed task registers nothing.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) return@OnCompleteListener
                // The device is named by its ANDROID_ID, as the messaging service's registration does.
                @SuppressLint("HardwareIds")
                val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                manager.scope.launch { FcmRegistrar(manager, task.result, androidId).register() }
            },
        )
    }
}
