/*
 * Receives push messages and, only when the session holds an access token, turns each one into a
 * system notification whose tap opens the intent built by SnapShotIntentFactory from the payload's
 * device id, timestamp and type. A counter in the session's preferences under "notification_id"
 * supplies both the PendingIntent request code and the notification id, and it advances after each
 * post, so nearby notifications neither replace each other nor share a PendingIntent. On Android O
 * and later the channel is set up again on every message. A new FCM token clears the stored one
 * and starts registration on the service's own coroutine scope.
 */
package com.pelvavio.safieviewer.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.remote.SessionManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.MainActivity
import app.media.k_2
import app.camera.SnapShotIntentFactory
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.di3.AppSettingsRepository
import app.coroutines.e0_2
import app.background.fcmTokenRegistration
import com.pelvavio.safieviewer.domain.usecase.PostUserDeviceUseCase

class PelvavioFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        val TAG: String? = PelvavioFirebaseMessagingService::class.simpleName
    }
    internal val session: AppSettingsRepository by inject()
    internal val repository: Lazy<PostUserDeviceUseCase> = inject()
    /**
     * Scope owned by the service and used only to launch token registration from onNewToken.
     */
    private val scope = CoroutineScope(k_2.a() + e0_2.b)


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        val from = remoteMessage.from

        // Messages that arrive without an access token are dropped: nothing is shown and the
        // counter is left unchanged.
        if (session.hasAccessToken()) {
            val message = data["message"]
            val timestamp = data["timestamp"]
            // Accepts either key spelling, preferring "deviceid"; deviceId stays null if both are
            // missing.
            val deviceId: String? = data["deviceid"] ?: data["device_id"]
            val type = data["type"] ?: ""
            Log.d(TAG, "from=$from deviceid=$deviceId message=$message timestamp=$timestamp")
            // The timestamp must match "yyyy-MM-dd HH:mm:ss" in the default time zone; a missing
            // or unparsable value gives a null date.
            val date = timestamp?.let {
                try {
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timestamp)
                } catch (e: ParseException) {
                    null
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            // Epoch milliseconds as text, for example "1700000000000"; a null date turns into the
            // literal string "null".
            val timestampLong = date?.time.toString()
            val tag = MainActivity.fragmentTags
            val intent = SnapShotIntentFactory.createIntent(this, deviceId, timestampLong, type)

            // The current counter value is the request code; a distinct code keeps
            // FLAG_UPDATE_CURRENT from overwriting the PendingIntent of an earlier notification.
            val requestCode: Int = session.getPreferences().getInt("notification_id", 0)
            val pendingIntent = PendingIntent.getActivity(
                this,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )

            val defaultSoundUri: Uri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // The channel id "notification" must match the one given to the builder below; the
            // description is updated to the latest message each time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val notificationManager = this.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as? NotificationManager
                if (notificationManager != null) {
                    val channel = NotificationChannel(
                        "notification", "${this.getString(R.string.applicationLabel)}",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        channel.setAllowBubbles(true)
                    }
                    channel.setShowBadge(true)
                    channel.setDescription(message)
                    notificationManager.createNotificationChannel(channel)
                }
            }

            // The icon is chosen by comparing the localized app label with a fixed string, so it
            // changes with the label resource.
            val mIcon: Int = when (this.getString(R.string.applicationLabel)) {
                "CLOUD CAMERA VIEW" -> R.mipmap.top_img
                else -> R.drawable.logo_owl
            }
            val notificationBuilder = NotificationCompat.Builder(this, "notification").apply {
                setContentTitle(this@PelvavioFirebaseMessagingService.getString(R.string.applicationLabel))
                setContentText(message)
                setSmallIcon(mIcon)
                setAutoCancel(true)
                setSound(defaultSoundUri)
                setContentIntent(pendingIntent)
                setNumber(1)
            }

            val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // This reads the same counter value used as the request code, since nothing changes it
            // in between.
            notificationManager.notify(
                session.getPreferences().getInt("notification_id", 0),
                notificationBuilder.build()
            )
            // The counter runs from 0 to 100 and then wraps: 99 becomes 100, and 100 becomes 0,
            // giving 101 ids before one is reused.
            val currentRequestCode = session.getPreferences().getInt("notification_id", 0)
            session.getPreferences()
                .edit().putInt("notification_id", if (currentRequestCode < 100) currentRequestCode + 1 else 0)
                .apply()
        }

    }

    /**
     * The cast assumes the injected repository is a SessionManager and throws otherwise; the old
     * token is removed before the new one is registered.
     */
    override fun onNewToken(token: String) {
        (session as SessionManager).encryptedPreference.removeFcmToken()
        scope.launch {
            fcmTokenRegistration(this@PelvavioFirebaseMessagingService, token)
        }
    }
}
