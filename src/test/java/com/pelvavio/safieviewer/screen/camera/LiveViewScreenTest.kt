package com.pelvavio.safieviewer.screen.camera

import android.view.View
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.domain.model.StreamingURL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 7, job 1: a camera tapped in the camera list opens the player, which fetches the camera and its live stream. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class LiveViewScreenTest {
    private val app = ViewerScreen()

    @After
    fun close() = app.close()

    @Test
    fun aTappedCameraPlaysLiveOverHls() {
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putIsDisplayedTutorialStreaming(true)
        val intent = app.tapCamera("dev-a1")
        val fragment = app.player(intent)
        val url = app.await { fragment.playerManager.streamingUrl }
        assertTrue(url.toString(), url is StreamingURL.Hls && url.uri.toString().startsWith(app.base + "live/playlist.m3u8"))
        assertEquals(View.GONE, fragment.binding!!.txtNoPermission.visibility)
    }
}
