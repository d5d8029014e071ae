package com.pelvavio.safieviewer.screen.camera.device_settings

import app.api.ScheduleApi
import app.jalravik.DeleteScheduleJob
import app.jalravik.DeviceScheduleViewModel
import app.jalravik.FetchScheduleJob
import app.remote.PageRepository
import com.pelvavio.safieviewer.data.model.Schedule
import com.pelvavio.safieviewer.domain.usecase.impl.DeleteScheduleUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchScheduleUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.SetScheduleUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Streaming timer schedules through DeviceScheduleViewModel and the jobs the timer screens launch. */
@RunWith(RobolectricTestRunner::class)
class TimerSchedulesTest {
    private val standIn = StandIn()
    private val schedules = PageRepository(standIn.api<ScheduleApi>(), standIn.session)
    private val viewModel = DeviceScheduleViewModel(
        FetchScheduleUseCaseImpl(standIn.auth, standIn.session, schedules),
        DeleteScheduleUseCaseImpl(standIn.auth, standIn.session, schedules),
        SetScheduleUseCaseImpl(standIn.auth, standIn.session, schedules),
    )

    @After
    fun stop() = standIn.stop()

    @Suppress("UNCHECKED_CAST")
    private fun listed(): List<Schedule> {
        runBlocking { FetchScheduleJob(viewModel, "dev-a1").run() }
        return viewModel.scheduleList.value as List<Schedule>
    }

    @Test
    fun deleteATimerSchedule() {
        val id = listed().single().scheduleId!!
        runBlocking { DeleteScheduleJob(viewModel, "dev-a1", id).run() }
        assertEquals(0, listed().size)
    }
}
