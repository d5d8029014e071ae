package com.pelvavio.safieviewer.screen.camera.device_settings

import app.api.UserApi
import app.remote.RemoteDataSourceImpl
import app.settings.notification.FetchNotificationSettingsContinuation
import app.settings.notification.NotificationSettingsViewModel
import app.settings.notification.SaveNotificationSettingsContinuation
import com.pelvavio.safieviewer.data.model.NotificationSettings
import com.pelvavio.safieviewer.data.model.SettingDetail
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account's push/mail notification settings through the view model the settings screens share. */
@RunWith(RobolectricTestRunner::class)
class UserNotificationSettingsTest {
    private val standIn = StandIn()
    private val viewModel = NotificationSettingsViewModel(RemoteDataSourceImpl(standIn.api<UserApi>(), standIn.session))

    @After
    fun stop() = standIn.stop()

    @Test
    fun fetchAndSaveNotificationSettings() {
        runBlocking { FetchNotificationSettingsContinuation(viewModel, null).invoke(GlobalScope) }
        assertEquals(SettingDetail("device_event", true, false, true), viewModel.notificationSettings.settings.first { it.topic == "device_event" })

        // Only mail is given for device_event. The refetch shows that field turned false while the
        // other two stay as fetched, so (true, false, true) becomes (false, false, true).
        runBlocking { SaveNotificationSettingsContinuation(viewModel, NotificationSettings(listOf(SettingDetail("device_event", mail = false))), null).invoke(GlobalScope) }
        // Loading is back to false once the save has finished.
        assertEquals(false, viewModel.loading.value)
        runBlocking { FetchNotificationSettingsContinuation(viewModel, null).invoke(GlobalScope) }
        assertEquals(SettingDetail("device_event", false, false, true), viewModel.notificationSettings.settings.first { it.topic == "device_event" })
    }
}
