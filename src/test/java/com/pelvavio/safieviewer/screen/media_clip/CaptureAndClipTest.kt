/*
 * Checks capture, clip creation and camera flags by wiring real use case and repository classes to
 * the shared StandIn's session, auth and API services. Each test calls one use case with device
 * dev-a1 and times relative to now, then checks the returned state or list. JUnit builds a fresh
 * class instance, and with it a fresh StandIn, for every test, and stop runs after each one.
 */
package com.pelvavio.safieviewer.screen.media_clip

import android.app.Application
import app.api.MovieClipService
import app.api.SnapshotApi
import app.api.DeviceService
import app.api.WebRtcApi
import app.remote.DeviceApiClient
import app.remote.RawUrlImageRepository
import app.remote.StreamUrlRepository
import app.remote.CameraRepository2
import app.remote.DeviceRemoteService
import com.pelvavio.safieviewer.domain.model.CameraCaptureState
import com.pelvavio.safieviewer.domain.model.CameraSnapshotState
import com.pelvavio.safieviewer.domain.usecase.impl.ActionPhotoUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.CreateMovieClipUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchDeviceCameraUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchDeviceSnapshotUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchDeviceUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchMovieClipListUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchMovieClipThumbnailUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchMovieClipUrlUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.SaveCaptureUseCaseImpl
import com.pelvavio.safieviewer.screen.camera.device_settings.StandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Calendar
import java.util.TimeZone

/** The camera screen's capture, cloud snapshot and clip creation, through the photo and clip use cases against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaptureAndClipTest {
    private val standIn = StandIn()
    /**
     * One DeviceRemoteService feeds both the photo use case and its snapshot fetcher, so both go
     * through the same session and SnapshotApi.
     */
    private val snapshots = DeviceRemoteService(standIn.session, standIn.api<SnapshotApi>(), Dispatchers.IO)
    // Saving to the gallery isn't exercised here.
    private val photo = ActionPhotoUseCaseImpl(snapshots, FetchDeviceSnapshotUseCaseImpl(snapshots, Dispatchers.IO), SaveCaptureUseCaseImpl(null))
    /**
     * createClip and listClips share this repository, so a clip made through one is looked up
     * through the same MovieClipService by the other.
     */
    private val clips = CameraRepository2(standIn.api<MovieClipService>(), standIn.session)
    private val createClip = CreateMovieClipUseCaseImpl(standIn.auth, standIn.session, clips)
    private val listClips = FetchMovieClipListUseCaseImpl(standIn.auth, standIn.session, clips)

    /**
     * Runs after every test, including failed ones, so each StandIn is stopped before the next
     * test builds its own.
     */
    @After
    fun stop() = standIn.stop()

    /**
     * Moves back by whole hours, then forward by seconds in the default time zone: hoursAgo(3, 30)
     * is 2 h 59 min 30 s before now.
     */
    private fun hoursAgo(hours: Int, plusSeconds: Int = 0): Calendar = Calendar.getInstance(TimeZone.getDefault()).apply {
        add(Calendar.HOUR_OF_DAY, -hours)
        add(Calendar.SECOND, plusSeconds)
    }

    @Test
    fun captureInARecordingGapIsAnApiError() = runBlocking {
        // dev-a1 recorded nothing from 48 to 47 hours ago.
        assertTrue(photo.createCapture("dev-a1", hoursAgo(48, 600).timeInMillis) is CameraCaptureState.ApiError)
    }

    @Test
    fun createdClipIsListedUnderItsName() = runBlocking {
        // From hoursAgo(3) to hoursAgo(3, 30) is a 30-second window inside dev-a1's recording.
        val result = createClip.execute("dev-a1", hoursAgo(3), hoursAgo(3, 30), "Gate", null)
        assertTrue(result.isSuccess)
        val names = listClips.execute("dev-a1", null, "1001", 0, 100).data!!.map { it.name }
        assertTrue("Gate" in names)
    }

    @Test
    fun tooShortClipIsRefusedWithoutAClip() = runBlocking {
        // This window is only two seconds, so creation must fail with Int.MIN_VALUE as its data
        // and leave no clip named Blink.
        val result = createClip.execute("dev-a1", hoursAgo(3), hoursAgo(3, 2), "Blink", null)
        assertFalse(result.isSuccess)
        assertEquals(Int.MIN_VALUE, result.data)
        assertFalse("Blink" in listClips.execute("dev-a1", null, "1001", 0, 100).data!!.map { it.name })
    }

    @Test
    fun cameraFlagsFollowItsCapabilitiesAndSetting() = runBlocking {
        val devices = DeviceApiClient(standIn.session, standIn.api<DeviceService>())
        // single() throws unless the fetch returns exactly one device, so the test also fails if
        // dev-a1 matches none or several.
        val device = FetchDeviceUseCaseImpl(standIn.auth, standIn.session, devices).execute("dev-a1").data!!.single()
        // The camera is read from the device fetched above, so the two use cases must run in this
        // order.
        val camera = FetchDeviceCameraUseCaseImpl(standIn.auth, standIn.session, devices).execute(device).data!!
        // dev-a1 streams, has a speaker and talkback but no voice-call capability.
        assertEquals(true, camera.isStreaming)
        assertEquals(true, camera.volumeEnabled)
        assertEquals(false, camera.isVoiceCallEnabled)
    }
}
