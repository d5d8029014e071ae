/*
 * Drives TalkbackViewModel end to end. StandIn supplies the API server, auth and session. A
 * TalkApi on the same server state takes the talkback socket, whose URL is given through a system
 * property. ShadowAudioRecord feeds the recording from PacedMicrophone. Each test fetches the
 * codec before opening the socket. Audio goes out off the test thread, so waitFor polls the
 * TalkApi logs. After each test both servers stop, and the audio source and the property are
 * cleared.
 */
package app.camera

import app.api.TalkbackApi
import app.remote.StorageRepository
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.usecase.impl.FetchTalkbackCodecUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.TalkbackManagerUseCaseImpl
import com.pelvavio.safieviewer.screen.camera.device_settings.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioRecord
import server.TalkApi

/** Talkback from the view model: the codec from the API, then the microphone over the talkback socket. */
@RunWith(RobolectricTestRunner::class)
class TalkbackSessionTest {
    private val standIn = StandIn()
    private val talk = TalkApi(standIn.server.state)

    init {
        System.setProperty("talkback.base.url", talk.start(0))
        ShadowAudioRecord.setSource(com.pelvavio.safieviewer.screen.camera.PacedMicrophone)
    }

    @After
    fun stop() {
        talk.stop()
        standIn.stop()
        ShadowAudioRecord.clearSource()
        System.clearProperty("talkback.base.url")
    }

    /**
     * Each call builds a separate view model and hands it to its own talkbackManager through
     * setup, so two of them can talk to one camera at once.
     */
    private fun viewModel() = TalkbackViewModel(
        FetchTalkbackCodecUseCaseImpl(standIn.auth, standIn.session, StorageRepository(standIn.api<TalkbackApi>(), standIn.session)),
        TalkbackManagerUseCaseImpl(standIn.session), null,
    ).also { it.talkbackManager.setup(it) }

    /**
     * Polls for up to 10 000 ms in 10 ms steps, then asserts once more so that a timeout fails the
     * test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(condition())
    }

    @Test
    fun talkbackSendsTheMicrophoneToTheCamera() = runBlocking {
        val viewModel = viewModel()
        viewModel.fetchTalkbackCodec("dev-a1")
        viewModel.openTalkbackSocket("dev-a1")
        // A first logged talk with more than 0 bytes means microphone audio reached the socket.
        waitFor { (talk.talkLog.firstOrNull()?.bytes ?: 0) > 0 }
        viewModel.closeTalkbackSocket()
        // The talk counts as ended only once TalkApi no longer lists it.
        waitFor { talk.talks.isEmpty() }
        // The camera's codec is not AAC, so the app sends 8 kHz 16-bit PCM.
        assertEquals("lpcm", talk.talkLog.single().format)
        assertNull(viewModel._errorState.value)
    }

    @Test
    fun aSecondTalkbackToTheSameCameraIsToldItIsBusy() = runBlocking {
        val first = viewModel()
        first.fetchTalkbackCodec("dev-a1")
        first.openTalkbackSocket("dev-a1")
        // The first talk must be registered on the server before the second one opens, or the busy
        // reply can't happen.
        waitFor { talk.talks.containsKey("dev-a1") }
        val second = viewModel()
        second.fetchTalkbackCodec("dev-a1")
        second.openTalkbackSocket("dev-a1")
        // StandIn.await waits until the second view model's error state holds an event.
        val event = standIn.await<Event<Int>> { second._errorState }
        assertEquals(R.string.talkback_error_device_busy, event.getContentIfNotHandled())
        first.closeTalkbackSocket()
    }
}
