/*
 * Runs each sign-in path from the login screen against the server's seeded accounts: password
 * failures, one-time and backup codes, Up navigation, SSO out and back, the forced reset, help,
 * forgotten password and sign-up. The private helpers type into a screen's fields and click
 * through, and app.screen, app.seen and app.await poll the main looper until the next screen or
 * dialog is there. Reaching the fragment tagged "CameraListFragment" is how a test confirms a
 * completed sign-in. Tests that change credentials also read the server's state or the app's
 * stored refresh token to confirm the result.
 */
package app.login

import android.content.Intent
import app.di3.AppSettingsRepository
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.MainActivity
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment
import com.pelvavio.safieviewer.screen.top.LoginBackupCodeFragment
import com.pelvavio.safieviewer.screen.top.LoginFragment
import com.pelvavio.safieviewer.screen.top.LoginInputOtpFragment
import com.pelvavio.safieviewer.screen.top.LoginSsoFragment
import com.pelvavio.safieviewer.screen.top.PasswordForgottenFragment
import com.pelvavio.safieviewer.screen.top.PasswordResettingFragment
import com.pelvavio.safieviewer.screen.top.SignupFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.State

/** Each sign-in job from the login screen MainActivity shows, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class SignInScreensTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with a fresh server state
     * loaded from the seed.
     */
    private val app = AppScreen()

    @After
    fun stop() = app.stop()

    private fun login(activity: MainActivity, email: String, password: String) {
        // Waits for the login fragment by its tag before typing, so this helper also works after
        // the app returns to the login screen.
        val login = app.screen<LoginFragment>(activity, LoginFragment.tag())
        login.binding.emailField.setText(email)
        login.binding.passwordField.setText(password)
        login.binding.loginButton.performClick()
    }

    /**
     * Only a dialog that is still showing counts. After the previous dialog is dismissed, this
     * waits for the next one rather than rereading the old one. await fails after 200 tries if no
     * dialog appears.
     */
    private fun message() = app.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        .findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun passwordLoginFailuresShowTheirDialogs() {
        val activity = app.launch()
        login(activity, "plain@viewer.example", "wrong-pass-1")
        // A wrong password, an account the server forbids, a refused client address and no server
        // each map to their own alert string.
        assertEquals(activity.getString(com.pelvavio.safieviewer.R.string.alert_message_login_failure), message())
        ShadowDialog.getLatestDialog().dismiss()
        login(activity, "blocked@viewer.example", "Blocked-pass-2026")
        assertEquals(activity.getString(com.pelvavio.safieviewer.R.string.alert_message_login_forbidden), message())
        ShadowDialog.getLatestDialog().dismiss()
        // The account's API takes calls only from its allowed addresses, and 127.0.0.1 is not one.
        login(activity, "office@viewer.example", "Office-pass-2026")
        assertEquals(activity.getString(com.pelvavio.safieviewer.R.string.alert_message_invalid_client_ip), message())
        ShadowDialog.getLatestDialog().dismiss()
        // Once the server is stopped, the same login that works for this account gets the
        // network-disconnection alert.
        app.server.stop()
        login(activity, "plain@viewer.example", "Plain-pass-2026")
        assertEquals(activity.getString(com.pelvavio.safieviewer.R.string.alert_message_network_disconnection), message())
    }

    /**
     * Succeeds once the camera list is attached under its tag, which is the sign-in's end point.
     */
    private fun cameraList(activity: MainActivity) = app.screen<CameraListFragment>(activity, "CameraListFragment")

    @Test
    fun aWrongOneTimePasswordLeadsBackToLoginAndARightOneSignsIn() {
        val activity = app.launch()
        // Every submission logs in again, because a wrong code leads back to the login screen. It
        // fills the six fields one character each and sends with btnResend.
        fun submit(code: String) {
            login(activity, "mfa@viewer.example", "Mfa-pass-2026")
            val otp = app.screen<LoginInputOtpFragment>(activity, LoginInputOtpFragment.tag())
            listOf(otp.binding.otpDigit1, otp.binding.otpDigit2, otp.binding.otpDigit3, otp.binding.otpDigit4,
                otp.binding.otpDigit5, otp.binding.otpDigit6).forEachIndexed { i, field -> field.setText(code.substring(i, i + 1)) }
            otp.binding.btnResend.performClick()
        }
        // The current 30-second time step, the same step the server's code check is computed from
        // here.
        val now = System.currentTimeMillis() / 30_000
        // A wrong code: the login failure, whose OK leads back to the login screen.
        submit((0..9).map { "$it".repeat(6) }.first { c -> (-1L..1L).none { State.totp("JBSWY3DPEHPK3PXP", now + it) == c } })
        assertEquals(activity.getString(com.pelvavio.safieviewer.R.string.alert_message_login_failure), message())
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // takeIf turns false into null, so await keeps polling until the OTP fragment is gone.
        app.await { (activity.supportFragmentManager.findFragmentByTag(LoginInputOtpFragment.tag()) == null).takeIf { it } }
        // Computed with the same secret and the current step, so the server accepts this code.
        submit(State.totp("JBSWY3DPEHPK3PXP", System.currentTimeMillis() / 30_000))
        cameraList(activity)
    }

    /**
     * A depth-first search that returns the first node, the given node included, for which match
     * holds.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    @Test
    fun backupCodeFromTheOtpScreenSignsIn() {
        val activity = app.launch()
        login(activity, "mfa@viewer.example", "Mfa-pass-2026")
        app.screen<LoginInputOtpFragment>(activity, LoginInputOtpFragment.tag()).binding.textHint.performClick()
        val backup = app.screen<LoginBackupCodeFragment>(activity, LoginBackupCodeFragment.Companion.tag)
        // The backup-code screen is Compose. await waits until the binding and the compose view's
        // first child exist, then reads its semantics tree unmerged so that the field and button
        // nodes stay separate.
        val root = app.await { (backup.binding?.composeView?.getChildAt(0) as RootForTest?) }.semanticsOwner.unmergedRootSemanticsNode
        // Enters the code through the first node that has a SetText action, as a keyboard would.
        find(root) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!(AnnotatedString("11112222"))
        // Lets the new text be processed before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        // Clicks the first node with the Button role.
        find(root) { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }!!.config[SemanticsActions.OnClick].action!!()
        cameraList(activity)
    }

    /** Up on the one-time-password screen goes back to the login screen, as Back does; the app stays open. */
    @Test
    fun upOnTheOtpScreenReturnsToLogin() {
        val activity = app.launch()
        login(activity, "mfa@viewer.example", "Mfa-pass-2026")
        app.screen<LoginInputOtpFragment>(activity, LoginInputOtpFragment.tag())
        // upButton fails unless exactly one shown and enabled Up button exists.
        upButton(activity).performClick()
        app.await { (activity.supportFragmentManager.findFragmentByTag(LoginInputOtpFragment.tag()) == null).takeIf { it } }
        // The login screen is visible again, and the activity is not finishing, so Up did not
        // close the app.
        assertTrue(app.screen<LoginFragment>(activity, LoginFragment.tag()).isVisible && !activity.isFinishing)
    }

    /** The SSO screen, opened from the login screen, with [domain] submitted. */
    private fun ssoDomain(domain: String): LoginSsoFragment {
        val activity = app.launch()
        app.screen<LoginFragment>(activity, LoginFragment.tag()).binding.ssoButton.performClick()
        val sso = app.screen<LoginSsoFragment>(activity, LoginSsoFragment.Companion.tag)
        sso.binding.inputField.setText(domain)
        sso.binding.submitButton.performClick()
        return sso
    }

    @Test
    fun ssoOpensTheDomainsPageAndItsReturnLinkSignsIn() {
        ssoDomain("sso-corp-42")
        // Polls until the app has started an activity, which is the page opened for the domain.
        val browser = app.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals("https://idp.viewer.example/login?setting=sso-corp-42", browser.dataString)

        // Returning through the deep link with a key id the server knows launches a new
        // MainActivity, which signs in and reaches the camera list.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("pelvavio://login?authorization_type=sso&token_key_id=sso-key-1002-a"))
        cameraList(app.launch(back))
    }

    @Test
    fun anUnknownSsoDomainShowsTheServersMessageOnTheSsoScreen() {
        val sso = ssoDomain("no-such-domain")
        // The text is the server's own message, not an app string.
        assertEquals("sso setting not found", message())
        // The SSO screen stays resumed and no page is opened, so the person can try another
        // domain.
        assertEquals(true, sso.isResumed)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** reset@'s login, then its forced reset screen with [password] typed in both fields, the box ticked and sent. */
    private fun reset(activity: MainActivity, password: String) {
        login(activity, "reset@viewer.example", "Reset-pass-2026")
        val reset = app.screen<PasswordResettingFragment>(activity, PasswordResettingFragment.Companion.tag()).requireView()
        app.type(reset, R.string.signin_new_password_hint, password)
        app.type(reset, R.string.account_settings_confirm_password, password)
        app.tap(reset, R.string.signin_agree_terms)
        app.tap(reset, R.string.password_change_title)
    }

    @Test
    fun forcedResetAfterLoginSetsANewPasswordThatSignsIn() {
        val activity = app.launch()
        // "Fresh-27" is 8 characters, the shortest length the reset screen accepts.
        reset(activity, "Fresh-27")
        cameraList(activity)
        // The server now holds the new password for the account.
        assertEquals("Fresh-27", app.server.state.accountByMail("reset@viewer.example").get("password").asString)
        // The session keeps the login's refresh token, so it outlives the access token.
        val session = q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class)
        // Polls until the token stored on the app side is one the server has issued as a refresh
        // token.
        app.await { (session.getRefreshToken() in app.server.state.refresh).takeIf { it } }
    }

    @Test
    fun forcedResetRefusedByTheServerShowsItsMessage() {
        val activity = app.launch()
        // The server refuses the current password as the new one.
        reset(activity, "Reset-pass-2026")
        assertEquals("password is invalid", message())
        // No camera list is attached, so the refused reset did not sign in.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("CameraListFragment"))
    }

    /** A backup-code sign-in that meets the forced reset keeps its refresh token too. */
    @Test
    fun forcedResetAfterABackupCodeLoginKeepsTheRefreshToken() {
        // Set before launch, so this account's sign-in with a backup code goes on to the forced
        // reset screen.
        app.server.state.accountByMail("mfa@viewer.example").addProperty("force_password_reset", true)
        val activity = app.launch()
        login(activity, "mfa@viewer.example", "Mfa-pass-2026")
        app.screen<LoginInputOtpFragment>(activity, LoginInputOtpFragment.tag()).binding.textHint.performClick()
        val backup = app.screen<LoginBackupCodeFragment>(activity, LoginBackupCodeFragment.Companion.tag)
        val root = app.await { (backup.binding?.composeView?.getChildAt(0) as RootForTest?) }.semanticsOwner.unmergedRootSemanticsNode
        // Sends the same backup code as the OTP test through the Compose semantics actions.
        find(root) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!(AnnotatedString("11112222"))
        shadowOf(Looper.getMainLooper()).idle()
        find(root) { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }!!.config[SemanticsActions.OnClick].action!!()
        val reset = app.screen<PasswordResettingFragment>(activity, PasswordResettingFragment.Companion.tag()).requireView()
        app.type(reset, R.string.signin_new_password_hint, "Fresh-27")
        app.type(reset, R.string.account_settings_confirm_password, "Fresh-27")
        app.tap(reset, R.string.signin_agree_terms)
        app.tap(reset, R.string.password_change_title)
        cameraList(activity)
        val session = q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class)
        app.await { (session.getRefreshToken() in app.server.state.refresh).takeIf { it } }
    }

    @Test
    fun helpOpensTheHelpPage() {
        // The help word must be shown and have a width, as it must for a person to tap it.
        val help = app.seen(app.screen<LoginFragment>(app.launch(), LoginFragment.tag()).requireView(), R.string.top_login_help) as TextView
        assertTrue(help.isShown && help.width > 0)
        // A finger on the word: its link takes the tap.
        val x = help.totalPaddingLeft + help.layout.getLineWidth(0) / 2
        help.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, help.height / 2f, 0))
        // A down and an up 10 ms apart at the same point form a tap on the link.
        help.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, help.height / 2f, 0))
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Action and data are compared as one string, so a mismatch shows both.
        assertEquals(Intent.ACTION_VIEW + " https://support.vendor.example/", page.action + " " + page.dataString)
    }

    @Test
    fun forgottenPasswordSendsTheResetMail() {
        val activity = app.launch()
        val login = app.screen<LoginFragment>(activity, LoginFragment.tag())
        login.binding.emailField.setText("plain@viewer.example")
        // The address is typed on the login screen first, and the next assert checks that it is
        // carried over to the forgotten-password screen.
        login.binding.linkToPasswordForgotten.performClick()
        val forgotten = app.screen<PasswordForgottenFragment>(activity, PasswordForgottenFragment::class.java.simpleName)
        assertEquals("plain@viewer.example", forgotten.binding.emailField.text.toString())
        forgotten.binding.resetButton.performClick()
        // The dialog appears once the request has an answer. After it, the server holds a reset
        // token for the account.
        app.await { ShadowDialog.getLatestDialog() }
        assertEquals(true, app.server.state.accountByMail("plain@viewer.example").has("reset_token"))
    }

    @Test
    fun signUpCreatesAnAccountThatLogsIn() {
        val activity = app.launch()
        // The register word on the login screen opens the sign-up screen.
        app.tap(app.screen<LoginFragment>(activity, LoginFragment.tag()).requireView(), R.string.top_register_new_user_title)
        val signup = app.screen<SignupFragment>(activity, SignupFragment.Companion.tag).requireView()
        app.type(signup, R.string.signin_mail_address_hint, "new@viewer.example")
        app.type(signup, R.string.signin_password_hint, "Brand-26")
        app.type(signup, R.string.account_settings_confirm_password, "Brand-26")
        // Refused until the terms box is ticked.
        assertFalse(app.seen(signup, R.string.top_register_new_user_title).isEnabled)
        app.tap(signup, R.string.signin_agree_terms)
        app.tap(signup, R.string.top_register_new_user_title)
        // Dismissing the confirmation dialog makes way for the login that follows.
        app.await { ShadowDialog.getLatestDialog() }.dismiss()
        // Logging in with the new credentials and reaching the camera list shows that the server
        // created the account.
        login(activity, "new@viewer.example", "Brand-26")
        cameraList(activity)
    }
}
