package app.camera

import androidx.lifecycle.d0_2
import app.api.DeviceService
import app.remote.DeviceApiClient
import com.pelvavio.safieviewer.data.model.CallRoom
import com.pelvavio.safieviewer.domain.usecase.impl.FetchCallRoomUseCaseImpl
import kotlinx.coroutines.runBlocking
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.usecase.impl.VoiceCallManagerUseCaseImpl
import com.pelvavio.safieviewer.screen.camera.device_settings.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import server.TalkApi

/** A voice call from the view model: the call room from the API, the signalling exchange over the stand-in's websocket. */
@RunWith(RobolectricTestRunner::class)
class VoiceCallTest {
    private val standIn = StandIn()
    private val talk = TalkApi(standIn.server.state)

    init {
        System.setProperty("signaling.base.url", talk.start(0))
    }

    @After
    fun stop() {
        talk.stop()
        standIn.stop()
        System.clearProperty("signaling.base.url")
    }

    private fun call(deviceId: String) = VoiceCallViewModel(standIn.session, null, null).also {
        it.voiceCallManager = VoiceCallManagerUseCaseImpl(deviceId, it, RuntimeEnvironment.getApplication())
        VoiceCallStartAction(it, null).invokeSuspend(Unit)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The main loop runs meanwhile, as on a device: the view model's values set off it are posted to it.
        while (!condition() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(condition())
    }

    @Test
    fun theCallRoomOfTheCameraReachesTheScreensStateWithTheAppInTheCallAsItsClient() = runBlocking {
        call("dev-a1")
        waitFor { talk.callLog.firstOrNull()?.step == "started" }
        val viewModel = VoiceCallViewModel(standIn.session,
            FetchCallRoomUseCaseImpl(standIn.auth, standIn.session, DeviceApiClient(standIn.session, standIn.api<DeviceService>())), null)
        viewModel.fetchCallRoomCoroutine("dev-a1")
        val room = standIn.await<CallRoom> { viewModel.disconnectState }
        assertEquals(listOf("conference_call"), room.supported_types)
        assertEquals("dev-a1", room.room!!.participants.first { it.type == "device" }.device_id)
        assertEquals(1, room.clients!!.size)
    }

    @Test
    fun aCallCreatesTheSessionAndHangingUpStopsIt() {
        val viewModel = call("dev-a1")
        // ready -> create -> reply created: the app then builds its peer connection and starts with its offer.
        waitFor { talk.callLog.firstOrNull()?.step == "started" }
        VoiceCallHangUpAction(viewModel, null).invokeSuspend(Unit)
        waitFor { talk.callLog.single().step == "stopped" }
        assertNull(viewModel.callErrorState.value)
    }

    @Test
    fun anOfflineCameraGivesItsOwnMessageAndNoSocketError() {
        val viewModel = call("dev-a3")
        val event = standIn.await<Event<Int>> { viewModel.callErrorState }
        assertEquals(R.string.voice_call_error_device_offline, event.getContentIfNotHandled())
        // The call is reset, and the socket closing after the error is not reported again.
        waitFor { viewModel.callRoomState.value != null }
        assertNull((viewModel.webSocketErrorState as d0_2).value)
    }
}
