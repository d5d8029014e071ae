/*
 * Drives the player screens through ViewerScreen, which holds the server state that each test may
 * change before opening the player. tapCamera yields an intent, and player takes such an intent
 * and returns the streaming fragment. Each test first marks the streaming tutorial as displayed in
 * CommonPreference. It then checks the stream URL, the message in txtNoPermission, the zoom and
 * pan of layoutTextureFrame, or the installation dialogs. The WebRTC test also starts a TalkApi
 * signalling server and publishes it as webrtc.base.url for that test only.
 */
package com.pelvavio.safieviewer.screen.camera

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.domain.model.StreamingURL
import com.pelvavio.safieviewer.screen.MainActivity
import com.pelvavio.safieviewer.screen.camera.player.webrtc.WebRtcObjects
import org.junit.After
import java.time.Duration
import app.support.PlaySpeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import server.TalkApi

/** A camera tapped in the camera list opens the player, which fetches the camera and its live stream (HLS, or WebRTC signalled over the websocket); a pinch or a double tap zooms it, a drag pans it within its edges. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class LiveViewScreenTest {
    /**
     * A fresh ViewerScreen for each test, closed after it.
     */
    private val app = ViewerScreen()

    @After
    fun close() = app.close()

    @Test
    fun aTappedCameraPlaysLiveOverHls() {
        // Every test here sets this before the player opens.
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putIsDisplayedTutorialStreaming(true)
        val intent = app.tapCamera("dev-a1")
        val fragment = app.player(intent)
        val url = app.await { fragment.playerManager.streamingUrl }
        assertTrue(url.toString(), url is StreamingURL.Hls && url.uri.toString().startsWith(app.base + "live/playlist.m3u8"))
        assertEquals(View.GONE, fragment.binding!!.txtNoPermission.visibility)
        // Live plays at 1.0: the speed button is off.
        assertFalse(fragment.binding!!.imagePlaySpeed.isEnabled)
    }

    @Test
    fun aPinchOnThePlayerZoomsTheVideo() {
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putIsDisplayedTutorialStreaming(true)
        val fragment = app.player(app.tapCamera("dev-a1"))
        val area = fragment.binding!!.viewControllersClickArea
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100f))
        // Pointer index 1 shifted into the action makes this the second finger going down.
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 200f))
        // The fingers go from 100 and 200, 100 px apart, to 50 and 250, 200 px apart. Their spread
        // doubles, so the scale must grow above 1.
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50f, 250f))
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50f, 250f))
        assertTrue("${fragment.binding!!.layoutTextureFrame.scaleX}", fragment.binding!!.layoutTextureFrame.scaleX > 1f)
    }

    @Test
    fun aDoubleTapZoomsTheVideoADragPansItNoFurtherThanItsEdgeAndADoubleTapZoomsBack() {
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putIsDisplayedTutorialStreaming(true)
        val fragment = app.player(app.tapCamera("dev-a1"))
        val area = fragment.binding!!.viewControllersClickArea
        val frame = fragment.binding!!.layoutTextureFrame
        fun doubleTap() {
            // Two down/up pairs at the same point; the 300 ms idle afterwards comes before the
            // scale is read.
            repeat(2) { area.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100f)); area.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100f)) }
            app.idle(Duration.ofMillis(300))
        }
        doubleTap()
        assertEquals(1.5f, frame.scaleX)
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100f))
        // A drag of 4,900 px, far past any edge.
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 5_000f))
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5_000f))
        // At scale 1.5 around its centre, the frame overhangs each side by (1.5 - 1) / 2 = 0.25 of
        // its width, so the pan stops there: a frame 1,000 px wide ends at x = 250.
        assertEquals(frame.width * 0.25f, frame.x)
        doubleTap()
        assertEquals(1f, frame.scaleX)
        // The second double tap also undoes the pan.
        assertEquals(0f, frame.x)
    }

    @Test
    fun aDisconnectedCameraShowsNotConnected() {
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putIsDisplayedTutorialStreaming(true)
        val fragment = app.player(app.tapCamera("dev-a3"))
        // The await needs both the view shown and its text set.
        val message = app.await { fragment.binding!!.txtNoPermission.takeIf { it.visibility == View.VISIBLE && it.text.isNotEmpty() } }
        assertEquals(fragment.getString(R.string.camera_viewer_not_connected), message.text.toString())
    }

    @Test
    fun aCameraWithStreamingOffShowsItsMessage() {
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putIsDisplayedTutorialStreaming(true)
        // Changed in the server state before the tap, so the player's fetch sees streaming off.
        app.state.device("dev-a1").getAsJsonObject("setting").addProperty("is_streaming", false)
        val fragment = app.player(app.tapCamera("dev-a1"))
        val message = app.await { fragment.binding!!.txtNoPermission.takeIf { it.visibility == View.VISIBLE && it.text.isNotEmpty() } }
        assertEquals(fragment.getString(R.string.camera_viewer_off), message.text.toString())
    }

    @Test
    fun aSharedCameraWithoutTheViewPermissionShowsNoPermissionBeforeItsStreamingOff() {
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putIsDisplayedTutorialStreaming(true)
        // The share grants only view_clips, not view, and the no-permission message is the one
        // expected.
        app.state.device("dev-b2").add("shares", com.google.gson.JsonParser.parseString("[{\"share_id\": 91, \"mail_address\": \"plain@viewer.example\", \"permission\": [\"view_clips\"]}]"))
        val fragment = app.player(app.tapCamera("dev-b2"))
        val message = app.await { fragment.binding!!.txtNoPermission.takeIf { it.visibility == View.VISIBLE && it.text.isNotEmpty() } }
        assertEquals(fragment.getString(R.string.camera_list_no_permission), message.text.toString())
    }

    @Test
    fun aLinkToACameraOutsideItsOwnersAllowedAddressesShowsIpBlocking() {
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putIsDisplayedTutorialStreaming(true)
        // The owner account gets one allowed_ips entry, and dev-b1 is then shared with view
        // permission, so the share itself grants viewing.
        app.state.accountByMail("mfa@viewer.example").add("allowed_ips", com.google.gson.JsonParser.parseString("[\"203.0.113.10\"]"))
        app.state.device("dev-b1").add("shares", com.google.gson.JsonParser.parseString("[{\"share_id\": 90, \"mail_address\": \"plain@viewer.example\", \"permission\": [\"view\"]}]"))
        // MainActivity opened with a deviceid extra, as a link does; the player comes from the
        // next StreamingActivity intent it starts.
        val main = app.start(org.robolectric.Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("deviceid", "dev-b1")))
        val fragment = app.player(app.await { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == StreamingActivity::class.java.name } })
        val message = app.await { fragment.binding!!.txtNoPermission.takeIf { it.visibility == View.VISIBLE && it.text.isNotEmpty() } }
        assertEquals(fragment.getString(R.string.camera_viewer_ip_blocking), message.text.toString())
    }

    /** A camera under installation shows its owner the overlay's button; confirmed, the server marks the installation finished and OK closes the viewer. */
    @Test
    fun theOwnerOfACameraUnderInstallationFinishesItByTheOverlaysButton() {
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putIsDisplayedTutorialStreaming(true)
        app.state.device("dev-a1").addProperty("has_installation", true)
        val fragment = app.player(app.tapCamera("dev-a1"))
        val word = fragment.getString(R.string.camera_footer_installation_confirm_to_finish_title)
        // findViewsWithText matches the confirm title, and singleOrNull keeps polling until
        // exactly one view carries it.
        val button = app.await { ArrayList<View>().also { fragment.requireView().findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }.singleOrNull() }
        // The owner gets the button, not the words for other users.
        assertFalse((fragment as StreamingPortraitFragment).binding3.overlayBinding.txtInstallingNow.isShown)
        app.press(button)
        // button1 is the dialog's positive button.
        app.press(app.await { ShadowDialog.getLatestDialog()?.findViewById<View>(android.R.id.button1) })
        val done = app.await { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(android.R.id.message)?.takeIf { it.text.toString() == fragment.getString(R.string.camera_footer_installation_complete_to_finish_description) } }
        // The server state shows the installation finished before OK is pressed.
        assertEquals("finished", app.state.device("dev-a1").get("installation_status").asString)
        assertFalse(app.state.device("dev-a1").get("has_installation").asBoolean)
        app.press(done.rootView.findViewById<View>(android.R.id.button1)!!)
        // Waits for OK to close the viewer's activity.
        app.await { fragment.requireActivity().takeIf { it.isFinishing } }
    }

    @Test
    fun aCameraInWebRtcModeSignalsTheAppsOfferAndTakesTheCamerasAnswer() {
        val talk = TalkApi(app.state)
        // Set before the camera is tapped, then cleared in finally with the signalling server
        // stopped, so later tests never see it.
        System.setProperty("webrtc.base.url", talk.start(0))
        try {
            q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putIsDisplayedTutorialStreaming(true)
            // Put into the camera's configuration before the tap, switching this camera to WebRTC.
            app.state.device("dev-a1").getAsJsonObject("configuration").addProperty("streamingMode", "webrtc")
            val fragment = app.player(app.tapCamera("dev-a1"))
            // ready -> the app's offer (start) -> startResponse, a candidate and a sync, which the app acks.
            val live = app.await { talk.liveLog.firstOrNull()?.takeIf { it.acks > 0 } }
            // The app's offer must carry a video media line marked receive-only.
            assertTrue(live.offer, live.offer!!.contains("m=video") && live.offer!!.contains("a=recvonly"))
            // The peer connection's remote description must be the camera's answer from the log.
            assertEquals(live.answer, WebRtcObjects.INSTANCE.`getPeerConnection$app_productionRelease`().remoteDescription.description)
            assertTrue(fragment.playerManager.streamingUrl is StreamingURL.WebRtc)
            // WebRTC live also plays at 1.0.
            assertEquals(PlaySpeed.SPEED1_0, fragment.playerManager.playbackSpeed)
        } finally {
            System.clearProperty("webrtc.base.url")
            talk.stop()
        }
    }

    /**
     * Builds one finger pointer per x, with ids from 0 upward, all at y = 100 and all times 0; the
     * action's pointer index selects which finger goes up or down.
     */
    private fun touch(action: Int, vararg xs: Float): MotionEvent {
        val ids = Array(xs.size) { i -> MotionEvent.PointerProperties().also { it.id = i; it.toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val points = Array(xs.size) { i -> MotionEvent.PointerCoords().also { it.x = xs[i]; it.y = 100f } }
        return MotionEvent.obtain(0, 0, action, xs.size, ids, points, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }
}
