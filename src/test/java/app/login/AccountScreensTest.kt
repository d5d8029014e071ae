/*
 * Runs the real application under Robolectric against the API copy. Its seed is edited so access
 * tokens last a day. Most tests start by signing in through the login screen, then drive the
 * settings activities fragment by fragment and check the result in the server's account JSON or
 * token maps, some of which a test also edits directly. signIn, confirm, mfaShown and
 * turnMfaSwitchOn are shared steps. Each await is given null until its condition holds. The
 * session is reached as the AppSettingsRepository held by q8.l_2.c0.real, which is cast to
 * SessionManager where its preferences are needed.
 */
package app.login

import android.app.AlertDialog
import app.di3.AppSettingsRepository
import android.content.DialogInterface
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.screen.MainActivity
import com.pelvavio.safieviewer.screen.PreferenceActivity
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment
import com.pelvavio.safieviewer.screen.top.LoginFragment
import com.pelvavio.safieviewer.screen.user_settings.UserSettingsFragment
import com.pelvavio.safieviewer.screen.user_settings.account_settings.AccountSettingsFragment
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputOtpFragment
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputPasswordFragment
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaRegisterFragment
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaSettingDoneFragment
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaSettingFragment
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaSetupKeyFragment
import com.pelvavio.safieviewer.screen.user_settings.password.ChangePasswordActivity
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

/** The signed-in account's password, MFA and session, from the app's screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class AccountScreensTest {
    // Day-long access tokens: a saved session isn't due for refresh, so the app holds one token.
    private val app = AppScreen { it.replaceFirst("{", "{\"access_token_ttl\": 86400,") }

    @After
    fun stop() = app.stop()

    /**
     * The defaults are the seed account's credentials. The function returns after app.screen
     * yields the CameraListFragment, so callers start from the camera list.
     */
    private fun signIn(email: String = "plain@viewer.example", password: String = "Plain-pass-2026"): MainActivity {
        val activity = app.launch()
        val login = app.screen<LoginFragment>(activity)
        login.binding.emailField.setText(email)
        login.binding.passwordField.setText(password)
        login.binding.loginButton.performClick()
        app.screen<CameraListFragment>(activity)
        return activity
    }

    /**
     * Reads the password stored on the server, so a change is checked where it lands rather than
     * in the app's own state.
     */
    private fun password(email: String) = app.server.state.accountByMail(email).get("password").asString

    @Test
    fun changePasswordFromSettingsSetsTheNewPassword() {
        signIn()
        // The settings activity is built on its own after sign-in and shares the signed-in
        // session.
        val settings = Robolectric.buildActivity(PreferenceActivity::class.java).setup().get()
        app.screen<AccountSettingsFragment>(settings).binding!!.passwordRow.performClick()
        // The password row starts ChangePasswordActivity through an intent. That intent is taken
        // from the shadow application and used to build the activity, so its extras carry over.
        val started = app.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(ChangePasswordActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, started).setup().get()
        val form = app.screen<com.pelvavio.safieviewer.screen.user_settings.password.ChangePasswordFragment>(activity).binding!!
        form.editInputCurrentPassword.setText("Plain-pass-2026")
        form.editInputNewPassword.setText("Other-pass-2027")
        form.editInputConfirmPassword.setText("Other-pass-2027")
        // The button ignores clicks within a second of the last (DebouncedClickListener).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        form.btnUpdatePassword.performClick()
        (app.await { ShadowDialog.getLatestDialog() } as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the posted result handling, so the server update and the finish call are done
        // before the asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Other-pass-2027", password("plain@viewer.example"))
        assertTrue(activity.isFinishing)
    }

    /**
     * Waits for a dialog that is still showing, since getLatestDialog can return one that has
     * already been dismissed. The framework AlertDialog is tried first, then the appcompat one; a
     * dialog of any other class makes the cast throw.
     */
    private fun confirm() {
        val dialog = app.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        ((dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)
            ?: (dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick()
    }

    /** The MFA screen's switch acts on the state its load stored in the session. */
    private fun mfaShown(enabled: Boolean) = app.await {
        (q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class) as app.remote.SessionManager).getPreferences()
            .getString("mfaInformation", "")!!.takeIf { it.contains("\"enabled\":$enabled") }
    }

    /** Signs in, opens the MFA row of the account settings and turns its switch on: the password step comes next. */
    private fun turnMfaSwitchOn(): PreferenceActivity {
        signIn()
        val settings = Robolectric.buildActivity(PreferenceActivity::class.java).setup().get()
        app.screen<AccountSettingsFragment>(settings).binding!!.mfaSettingRow.performClick()
        // Waiting for the stored state to show MFA disabled means the switch click below turns MFA
        // on, not off.
        mfaShown(false)
        app.screen<MfaSettingFragment>(settings).binding.switchView.performClick()
        return settings
    }

    @Test
    fun mfaIsTurnedOnWithTheSetupKeyAndOffAgain() {
        val settings = turnMfaSwitchOn()
        val on = app.screen<MfaInputPasswordFragment>(settings).binding
        on.inputEdit.setText("Plain-pass-2026")
        on.actionButton.performClick()
        app.screen<MfaRegisterFragment>(settings).binding.negativeButton.performClick()
        val key = app.screen<MfaSetupKeyFragment>(settings).binding
        // The setup key is shown with spaces, which are removed before the TOTP is computed.
        val secret = key.commonButtonMessage.text.toString()
        key.commonButtonCb.performClick()
        val otp = app.screen<MfaInputOtpFragment>(settings).binding
        // Dividing epoch millis by 30_000 gives the current 30-second step for the code.
        otp.inputText.setText(State.totp(secret.replace(" ", ""), System.currentTimeMillis() / 30_000))
        otp.roundedButton.performClick()
        app.screen<MfaSettingDoneFragment>(settings)
        // Only a completed setup leaves mfa_secret on the account.
        assertTrue(app.server.state.accountByMail("plain@viewer.example").has("mfa_secret"))

        // Off again: the password, then the confirmation.
        settings.supportFragmentManager.popBackStackImmediate(MfaSettingFragment.factory.fragmentTag(), 0)
        // Back on the MFA screen, the wait for the reloaded state to show enabled makes the next
        // click a request to turn MFA off.
        mfaShown(true)
        app.screen<MfaSettingFragment>(settings).binding.switchView.performClick()
        val off = app.screen<MfaInputPasswordFragment>(settings).binding
        off.inputEdit.setText("Plain-pass-2026")
        off.actionButton.performClick()
        // Turning MFA off asks for a confirmation dialog after the password step.
        confirm()
        app.screen<MfaSettingFragment>(settings)
        assertTrue(!app.server.state.accountByMail("plain@viewer.example").has("mfa_secret"))
    }

    @Test
    fun mfaThroughTheQrCodeRefusesAnEmptyOrWrongPasswordAndAnEmptyOrWrongCode() {
        val settings = turnMfaSwitchOn()
        val on = app.screen<MfaInputPasswordFragment>(settings).binding
        // With the field empty, the error is the app's own string.
        on.actionButton.performClick()
        assertEquals(settings.getString(com.pelvavio.safieviewer.R.string.alert_message_no_password_input), on.inputLayout.error)
        // A wrong password: the server's refusal under the field.
        on.inputEdit.setText("Wrong-pass-2026")
        on.actionButton.performClick()
        // The wrong password is refused by the server, and its message text appears under the
        // field.
        app.await { on.inputLayout.error?.takeIf { it == "wrong password" } }
        // The refused password must not start a pending setup on the server.
        assertTrue(!app.server.state.accountByMail("plain@viewer.example").has("mfa_pending"))
        on.inputEdit.setText("Plain-pass-2026")
        on.actionButton.performClick()
        // The positive button takes the QR path; the first MFA test took the setup-key path
        // through the negative one.
        app.screen<MfaRegisterFragment>(settings).binding.positiveButton.performClick()
        val qr = app.screen<com.pelvavio.safieviewer.screen.user_settings.mfa.MfaQrFragment>(settings).binding
        assertTrue(qr.iconImage.drawable != null)
        qr.roundedButton.performClick()
        val otp = app.screen<MfaInputOtpFragment>(settings).binding
        otp.roundedButton.performClick()
        assertEquals(settings.getString(com.pelvavio.safieviewer.R.string.mfa_setting_input_otp_alert_empty), otp.inputLayout.error)
        // The QR path shows no secret as text, so it is read from the server's pending entry.
        val secret = app.server.state.accountByMail("plain@viewer.example").getAsJsonObject("mfa_pending").get("secret").asString
        val now = System.currentTimeMillis() / 30_000
        // Takes the first of 000000 through 999999 that equals none of the codes for steps now-1,
        // now and now+1. The code is then refused whichever of those steps the server checks.
        otp.inputText.setText((0..9).map { "$it".repeat(6) }.first { c -> (-1L..1L).none { State.totp(secret, now + it) == c } })
        otp.roundedButton.performClick()
        app.await { otp.inputLayout.error?.takeIf { it == "invalid otp" } }
        otp.inputText.setText(State.totp(secret, now))
        otp.roundedButton.performClick()
        app.screen<MfaSettingDoneFragment>(settings)
        // A successful code turns the pending secret into the account's mfa_secret.
        assertEquals(secret, app.server.state.accountByMail("plain@viewer.example").get("mfa_secret").asString)
    }

    @Test
    fun mfaPasswordStepOfASessionThatCanNoLongerBeRefreshedStartsTheAppAgain() {
        val settings = turnMfaSwitchOn()
        val on = app.screen<MfaInputPasswordFragment>(settings).binding
        // The access token and the refresh token have both run out on the server: no refresh renews the session.
        val session = q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class)
        // Reflection reaches State.Token's private constructor taking (Int, Long, String), so a
        // Token can be built with chosen values.
        val expired = State.Token::class.java.getDeclaredConstructor(Int::class.java, Long::class.java, String::class.java)
            .apply { isAccessible = true }.newInstance(1001, 0L, "use")
        // The same Token object replaces the server entries under both of the session's current
        // tokens.
        app.server.state.access[session.getAccessToken()] = expired
        app.server.state.refresh[session.getRefreshToken()] = expired
        on.inputEdit.setText("Plain-pass-2026")
        on.actionButton.performClick()
        // The app is expected to start MainActivity again once the session can no longer be
        // refreshed.
        app.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
    }

    @Test
    fun logoutEndsTheServerSessionAndTheLoginScreenReturns() {
        val activity = signIn()
        // The settings tab, chosen as a user does: the camera list is paused as it is left.
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(com.pelvavio.safieviewer.R.id.include_bottom_navigation_view)!!
            .selectedItemId = com.pelvavio.safieviewer.R.id.menu_user_setting
        // Its refresh on leaving ends before the logout, as a user reads the settings first: a request still under way
        // would get 401 and the app's expired-session path would end the session again, without the address.
        val list = app.screen<CameraListFragment>(activity)
        // The Job of the list view model's viewModelScope, whose children are that scope's
        // coroutines.
        val jobs = list.viewModel.viewModelScope.coroutineContext[kotlinx.coroutines.Job]!!
        // Waits until no child coroutine is active except the real job behind realtimeJob, which
        // is left out of the check.
        app.await { true.takeIf { jobs.children.none { it.isActive && it !== (list.viewModel.realtimeJob as? vk.k1_2)?.real } } }
        // Captured before logout, so the server's removal of this exact token can be checked
        // afterwards.
        val token = q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class).getAccessToken()
        app.screen<UserSettingsFragment>(activity).binding!!.footerLayout.performClick()
        confirm()
        val restart = app.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // The app is restarted from the intent it started itself on logout.
        val next = app.restart(restart)
        // Waits until the old access token has left the server's access map.
        app.await { (token !in app.server.state.access).takeIf { it } }
        // The next login screen offers the address that was signed in.
        val login = app.screen<LoginFragment>(next)
        // ifEmpty { null } keeps the await going until the email field is filled.
        assertEquals("plain@viewer.example", app.await { login.binding.emailField.text.toString().ifEmpty { null } })
    }
}
