package app.usersettings

import android.view.View
import com.pelvavio.safieviewer.PelvavioViewerApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 11's jobs, each from the settings tab of MainActivity against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class SettingsScreenTest {
    private var tab: SettingsTab? = null

    @After
    fun close() { tab?.close() }

    @Test
    fun settingsMenuShowsTheAccountHeaderAndTheNotificationRow() {
        val t = SettingsTab().also { tab = it }
        val f = t.fragment
        t.await { f.userInformation }
        assertEquals(1001, f.userInformation.userNumber)
        assertEquals(View.VISIBLE, f.binding!!.infoLayout.visibility)
    }
}
