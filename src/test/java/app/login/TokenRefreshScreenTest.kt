package app.login

import android.app.AlertDialog
import android.os.Looper
import app.di3.AppSettingsRepository
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment
import com.pelvavio.safieviewer.screen.top.LoginFragment
import com.pelvavio.safieviewer.screen.user_settings.password.ChangePasswordActivity
import com.pelvavio.safieviewer.screen.user_settings.password.ChangePasswordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.State
import java.time.Duration

/** A saved session due for refresh gets new tokens on start; a request from a screen meets an expired access token (refreshed, then it succeeds) or a revoked one (the session ends). */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class TokenRefreshScreenTest {
    private val app = AppScreen()

    @After
    fun stop() = app.stop()

    private fun changePassword(from: String, to: String) {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val form = app.screen<ChangePasswordFragment>(activity).binding!!
        form.editInputCurrentPassword.setText(from)
        form.editInputNewPassword.setText(to)
        form.editInputConfirmPassword.setText(to)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.btnUpdatePassword.performClick()
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndARevokedOneEndsTheSession() {
        val main = app.launch()
        val login = app.screen<LoginFragment>(main)
        login.binding.emailField.setText("plain@viewer.example")
        login.binding.passwordField.setText("Plain-pass-2026")
        login.binding.loginButton.performClick()
        // The list has its cameras, as a user sees them before going on: a list request still under way when the token
        // runs out would refresh it at the same time as the password change, and one of the two refreshes would fail.
        val list = app.screen<CameraListFragment>(main)
        app.await { list.listAdapter.itemCount.takeIf { it > 0 } }

        // The server lets the app's access token run out.
        val session = q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class)
        val expired = State.Token::class.java.getDeclaredConstructor(Int::class.java, Long::class.java, String::class.java)
            .apply { isAccessible = true }.newInstance(1001, 0L, "use")
        app.server.state.access[session.getAccessToken()] = expired
        changePassword("Plain-pass-2026", "Other-pass-2027")
        assertTrue(app.await { ShadowDialog.getLatestDialog() as AlertDialog? }.isShowing)
        assertEquals("Other-pass-2027", app.server.state.accountByMail("plain@viewer.example").get("password").asString)

        // Revoked tokens can't be refreshed: the session ends and the app starts again at the login screen.
        app.server.state.revokeAll(1001)
        changePassword("Other-pass-2027", "Third-pass-2028")
        val restart = app.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className?.endsWith("MainActivity") == true } }
        assertTrue(session.getAccessToken().isEmpty())
        app.screen<LoginFragment>(app.launch(restart))
    }

    @Test
    fun aSavedSessionDueForRefreshGetsNewTokensOnStart() {
        val state = app.server.state
        val issued = state.issue(state.accountByMail("plain@viewer.example"), "use")
        val session = q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class)
        session.encryptedPreference.putAccessToken(issued.get("access_token").asString)
        session.encryptedPreference.putRefreshToken(issued.get("refresh_token").asString)
        session.encryptedPreference.putRefreshAccessTokenDate(System.currentTimeMillis() - 1)
        (session as app.remote.SessionManager).getPreferences().edit().putString("email", "plain@viewer.example").commit()
        app.screen<CameraListFragment>(app.launch())
        assertTrue(session.getAccessToken() != issued.get("access_token").asString)
        assertTrue(session.getAccessToken() in state.access)
    }
}
