/*
 * Checks that a crop/zoom applied through CropZoomViewModel for one camera id ends in failure, not
 * a save. The view model's configuration use case runs on the StandIn's auth and session, through
 * a DeviceApiClient over its DeviceService. A new StandIn is made for each test and stopped
 * afterwards.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings

import app.api.DeviceService
import app.devicesettings.cropzoom.CropZoomViewModel
import app.devicesettings.cropzoom.applyCropZoom
import app.remote.DeviceApiClient
import com.github.chrisbanes.photoview.PhotoView
import com.pelvavio.safieviewer.domain.usecase.impl.SetDeviceConfigurationUseCaseImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Crop/zoom: the visible part of the picture goes to the camera's configuration (dptz). */
@RunWith(RobolectricTestRunner::class)
class CropZoomTest {
    private val standIn = StandIn()
    private val viewModel = CropZoomViewModel(null,
        SetDeviceConfigurationUseCaseImpl(standIn.auth, standIn.session, DeviceApiClient(standIn.session, standIn.api<DeviceService>())))
    private val photo = PhotoView(RuntimeEnvironment.getApplication()).apply { scale = 2f }

    @After
    fun stop() = standIn.stop()

    /**
     * Runs applyCropZoom to completion on the test thread, from the PhotoView at scale 2 and
     * FloatRefs holding 0.25 and 0.75. Both view model states are therefore settled before the
     * asserts read them.
     */
    private fun apply(deviceId: String) = runBlocking {
        applyCropZoom(viewModel, deviceId, photo, Ref.FloatRef().apply { element = 0.25f }, Ref.FloatRef().apply { element = 0.75f })
    }

    @Test
    fun anOfflineCameraRaisesTheNotConnectedAlert() {
        apply("dev-a3")
        // For "dev-a3" the failure flag is set and saveState is never written, so it stays null.
        assertEquals(true, viewModel.failureState.value)
        assertNull(viewModel.saveState.value)
    }
}
