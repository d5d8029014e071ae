package com.pelvavio.safieviewer.screen.camera.device_settings

import app.api.DeviceService
import app.api.NotificationScheduleApi
import app.camera.notification.NotificationSettingsViewModel
import app.remote.DeviceApiClient
import app.remote.DeviceRepository
import com.pelvavio.safieviewer.data.model.NotificationSchedule
import com.pelvavio.safieviewer.domain.usecase.impl.DeleteNotificationScheduleUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchDeviceEventSettingUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchNotificationScheduleUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.SetDeviceEventSettingUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.SetNotificationScheduleUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Per-camera notification schedules and event settings through the app's NotificationSettingsViewModel. */
@RunWith(RobolectricTestRunner::class)
class NotificationSchedulesTest {
    private val standIn = StandIn()
    private val schedules = DeviceRepository(standIn.api<NotificationScheduleApi>(), standIn.session)
    private val devices = DeviceApiClient(standIn.session, standIn.api<DeviceService>())
    private val viewModel = NotificationSettingsViewModel(
        SetDeviceEventSettingUseCaseImpl(standIn.auth, standIn.session, devices),
        SetNotificationScheduleUseCaseImpl(standIn.auth, standIn.session, schedules),
        FetchNotificationScheduleUseCaseImpl(standIn.auth, standIn.session, schedules),
        FetchDeviceEventSettingUseCaseImpl(standIn.auth, standIn.session, devices),
        DeleteNotificationScheduleUseCaseImpl(standIn.auth, standIn.session, schedules),
    )

    @After
    fun stop() = standIn.stop()

    private fun listed(): List<NotificationSchedule> {
        viewModel.settingLiveData.value = null
        viewModel.loadDeviceEventSetting("dev-a1")
        return standIn.await { viewModel.settingLiveData }
    }

    @Test
    fun deleteAllSchedules() {
        runBlocking { app.camera.notification.deleteSchedules(listed().toMutableList(), viewModel, "dev-a1") }
        assertEquals(true, viewModel.loadingLiveData.value)
        assertTrue(listed().isEmpty())
    }
}
