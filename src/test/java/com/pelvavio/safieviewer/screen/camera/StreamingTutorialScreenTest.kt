/*
 * Drives the app from a camera tap to the player through ViewerScreen. The tap must start the
 * tutorial activity, which is then built from that same intent, and its skip text is clicked.
 * Started intents are then drained until one has a component. The test checks that this intent
 * opens the player for the tapped device, that the tutorial is finishing, and that the preference
 * flag for a shown streaming tutorial is set.
 */
package com.pelvavio.safieviewer.screen.camera

import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.screen.camera.tutorial.StreamingTutorialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first camera tapped shows the streaming tutorial; skipping it opens that camera's player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class StreamingTutorialScreenTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own ViewerScreen; close in
     * the After method stops its screens and its server.
     */
    private val app = ViewerScreen()

    @After
    fun close() = app.close()

    @Test
    fun theFirstTapShowsTheTutorialAndSkipOpensThePlayer() {
        val intent = app.tapCamera("dev-a1")
        assertEquals(StreamingTutorialActivity::class.java.name, intent.component!!.className)
        val tutorial = app.start(Robolectric.buildActivity(StreamingTutorialActivity::class.java, intent))
        app.click(tutorial, tutorial.getString(R.string.streaming_tutorial_info_skip))
        // Started intents are kept for the whole app; the permission request has no component.
        val next = app.await { generateSequence { shadowOf(tutorial).nextStartedActivity }.firstOrNull { it.component != null } }
        assertEquals(StreamingActivity::class.java.name, next.component!!.className)
        // The device travels as a serializable extra, and only its id is compared.
        assertEquals("dev-a1", (next.getSerializableExtra("EXTRA_DEVICE") as Device).deviceId)
        assertTrue(tutorial.isFinishing)
        assertTrue(q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).isDisplayedTutorialStreaming)
    }
}
