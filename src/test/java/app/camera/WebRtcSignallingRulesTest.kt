package app.camera

import app.player2.WebRtcPlayer
import com.pelvavio.safieviewer.screen.camera.player.webrtc.WebRtcObjects
import com.pelvavio.safieviewer.screen.camera.player.webrtc.WebRtcPeerConnection
import com.pelvavio.safieviewer.screen.camera.player.webrtc.WebRtcSocketMessageDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.webrtc.SessionDescription

/** The live view's signalling rules: what each websocket message does to the peer connection and the player. */
@RunWith(RobolectricTestRunner::class)
class WebRtcSignallingRulesTest {
    private val objects = WebRtcObjects.INSTANCE
    private fun receive(message: String) = WebRtcSocketMessageDispatcher.INSTANCE.`dispatchMessage$app_productionRelease`(message)
    private fun peer() = objects.`getPeerConnection$app_productionRelease`()

    @Test
    fun onlyAReadyMessageInTheConnectingStateMakesTheOfferAndErrorsEndTheSession() {
        val states = ArrayList<Int>()
        val player = WebRtcPlayer(RuntimeEnvironment.getApplication(), { states.add(it) }, false)
        objects.`setPeerConnection$app_productionRelease`(null)
        WebRtcPeerConnection.INSTANCE.init()
        receive("""{"id":"message","message":"busy"}""")
        assertNull(peer())
        // An offer the engine makes outside the connecting state (16) is dropped; in it, it is applied.
        objects.`setState$app_productionRelease`(0)
        receive("""{"id":"message","message":"ready","turn":null}""")
        assertNull(peer()!!.localDescription)
        objects.`setState$app_productionRelease`(16)
        receive("""{"id":"message","message":"ready","turn":{"url":"127.0.0.1","username":"u","credential":"c"}}""")
        assertEquals(SessionDescription.Type.OFFER, peer()!!.localDescription.type)
        // An error frame before play ends in 19; an unknown id after the player was released ends in 3.
        receive("""{"id":"error","error_code":"invalid_param"}""")
        player.retrying = true
        receive("""{"id":"restart"}""")
        assertEquals(listOf(19, 3), states)
    }
}
