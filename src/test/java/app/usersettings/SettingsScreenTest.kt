package app.usersettings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.remote.SessionManager
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.MainActivity
import com.pelvavio.safieviewer.screen.user_settings.withdraw_done.WithdrawDoneActivity
import org.robolectric.Shadows.shadowOf
import com.pelvavio.safieviewer.PelvavioViewerApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.di3.AppSettingsRepository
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

    @Test
    fun loginHistoryListsTheAccountsSignIns() {
        val t = SettingsTab().also { tab = it }
        val top = t.open(t.screen.get(), t.fragment.binding!!.headerLayout)
        val history = t.open(top, top.findViewById<View>(R.id.layout_login_history_row))
        val list = t.await { history.findViewById<RecyclerView>(R.id.loginHistory)?.adapter?.itemCount?.takeIf { it > 0 } }
        // Every sign-in the server recorded, this session's token refreshes included.
        assertEquals(t.server.state.accountByMail("plain@viewer.example").getAsJsonArray("login_history").size(), list)
    }

    @Test
    fun withdrawDeletesTheAccountAndShowsTheDoneScreen() {
        val t = SettingsTab().also { tab = it }
        val top = t.open(t.screen.get(), t.fragment.binding!!.headerLayout)
        val withdraw = t.open(top, top.findViewById<View>(R.id.layout_withdraw_row))
        withdraw.findViewById<View>(R.id.button_withdraw)!!.performClick()
        t.confirm()
        val done = t.await { shadowOf(withdraw).nextStartedActivity }
        assertEquals(WithdrawDoneActivity::class.java.name, done!!.component!!.className)
        assertEquals(null, t.server.state.accountByMail("plain@viewer.example"))
    }

    @Test
    fun logoutFromTheMenuEndsTheSession() {
        val t = SettingsTab().also { tab = it }
        t.fragment.binding!!.footerLayout.performClick()
        t.confirm()
        assertEquals(MainActivity::class.java.name, shadowOf(t.screen.get()).nextStartedActivity.component!!.className)
        assertTrue((q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class) as SessionManager).getAccessToken().isNullOrEmpty())
    }

    @Test
    fun helpTermsPrivacyLicencesAndSystemSettingsOpenTheirScreens() {
        val t = SettingsTab().also { tab = it }
        val b = t.fragment.binding!!
        val opened = listOf(b.stepLayout, b.rowLayout2, b.badgeLayout, b.actionLayout, b.summaryLayout).map {
            it.performClick()
            shadowOf(t.screen.get()).nextStartedActivity.let { i -> i.component?.shortClassName ?: i.action + " " + i.data }
        }
        assertEquals(listOf(".screen.user_settings.web_view.HelpActivity", ".screen.user_settings.web_view.TermsOfServiceActivity",
            ".screen.user_settings.web_view.PrivacyPolicyActivity", "com.google.android.gms.oss.licenses.OssLicensesMenuActivity",
            "android.settings.APPLICATION_DETAILS_SETTINGS package:com.pelvavio.safieviewer"), opened)
    }
}
