package com.pelvavio.safieviewer.screen.camera.device_settings

import app.api.DeviceService
import app.remote.DeviceApiClient
import com.pelvavio.safieviewer.domain.usecase.impl.SetDeviceConfigurationUseCaseImpl
import dewarp.DewarpViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Dewarp mode: the chosen mode becomes the camera's configuration. */
@RunWith(RobolectricTestRunner::class)
class DewarpTest {
    private val standIn = StandIn()
    private val viewModel = DewarpViewModel(
        SetDeviceConfigurationUseCaseImpl(standIn.auth, standIn.session, DeviceApiClient(standIn.session, standIn.api<DeviceService>())))

    @After
    fun stop() = standIn.stop()

    @Test
    fun dewarpModeIsSaved() {
        viewModel.setDewarpMode("dev-a2", "quad_view")
        standIn.await<Any> { viewModel.updateResult }
        assertEquals("quad_view", standIn.server.state.device("dev-a2").getAsJsonObject("configuration").get("dewarpMode").asString)
    }
}
