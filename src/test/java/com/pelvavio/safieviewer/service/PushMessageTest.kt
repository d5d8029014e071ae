package com.pelvavio.safieviewer.service

import android.app.NotificationManager
import android.os.Bundle
import app.di3.AppSettingsRepository
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.screen.MainActivity
import com.pelvavio.safieviewer.screen.media_clip.MediaScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The messaging service registers a new push token and turns a push into a notification that opens the camera.
 * The token comes from the app's start, handed to the service the manifest declares for messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class PushMessageTest {
    private val app = MediaScreens()

    @After
    fun stop() = app.stop()

    private fun push(service: PelvavioFirebaseMessagingService) = service.onMessageReceived(RemoteMessage(Bundle().apply {
        putString("message", "Motion at the front door"); putString("timestamp", "2026-12-17 09:30:00")
        putString("device_id", "dev-a1"); putString("type", "motion")
    }))

    @Test
    fun newTokenIsRegisteredAndAPushOpensItsCamera() {
        val application = app.start().application
        val session = q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class)
        // Ten seconds after the start finds the session, the app asks for its token; Android starts the service with the new one.
        Thread.sleep(10_000)
        val newToken = app.await { generateSequence { shadowOf(application).nextStartedService }.firstOrNull { it.action == FirebaseMessagingService.ACTION_NEW_TOKEN } }
        val service = Robolectric.buildService(PelvavioFirebaseMessagingService::class.java, newToken).create().startCommand(0, 1).get()
        val token = newToken.getStringExtra("token")
        val user = app.state.account(1001)
        app.await { user.getAsJsonArray("fcm_tokens")?.takeIf { it.size() == 1 } }
        assertEquals(token, user.getAsJsonArray("fcm_tokens")[0].asJsonObject.get("token").asString)
        assertEquals(token, app.await { user.getAsJsonArray("mobile_devices")?.singleOrNull() }.asJsonObject.get("notification_token").asString)

        push(service)
        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
        val shown = notifications.getNotification(0)
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals("dev-a1", opens.getStringExtra("deviceid"))
        assertEquals("motion", opens.getStringExtra("type"))

        // Signed out, a push is dropped.
        session.clearSession(false)
        push(service)
        assertNull(notifications.getNotification(1))
    }
}
