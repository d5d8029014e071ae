package app.onboarding

import androidx.compose.runtime.mutableStateOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 10: skipping the tutorial logs the skip and marks the tutorial seen. */
@RunWith(RobolectricTestRunner::class)
class TutorialSkipTest {
    @Test
    fun skipLogsTheEventAndMarksTheTutorialSeen() {
        val firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        val seen = mutableStateOf(false)

        TutorialSkipAction(AnalyticsManager(firebase), seen).h()

        assertTrue(seen.value)
        assertEquals("player_tutorial_skip", firebase.loggedEvents.last().key)
    }
}
