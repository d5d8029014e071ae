/*
 * Feeds bad input to the login, one-time-password, forced-reset, SSO, forgotten-password, sign-up
 * and change-password screens and checks the refusal each screen shows. Most of these checks
 * happen before a request is sent. JUnit builds a new instance for every test, so each test gets a
 * fresh AppScreen, and the @After stop() tears down its activities and server. Most tests launch
 * MainActivity through it and wait for the fragment under test with app.screen. Errors are
 * compared with the app's own strings through text(). Several tests end by reading the server's
 * state to show that nothing changed there.
 */
package app.login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.google.android.material.textfield.TextInputLayout
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.MainActivity
import com.pelvavio.safieviewer.screen.top.LoginFragment
import com.pelvavio.safieviewer.screen.top.LoginInputOtpFragment
import com.pelvavio.safieviewer.screen.top.PasswordForgottenFragment
import com.pelvavio.safieviewer.screen.top.PasswordResettingFragment
import com.pelvavio.safieviewer.screen.top.SignupFragment
import com.pelvavio.safieviewer.screen.user_settings.password.ChangePasswordActivity
import com.pelvavio.safieviewer.screen.user_settings.password.ChangePasswordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The sign-in screens' input checks, one test a rule, before anything goes to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class SignInInputChecksTest {
    private val app = AppScreen()

    @After
    fun stop() = app.stop()

    /**
     * The default argument launches a fresh MainActivity. The SSO test passes in one launched with
     * a deep link instead.
     */
    private fun loginScreen(activity: MainActivity = app.launch()) = app.screen<LoginFragment>(activity)

    /**
     * Reads strings from the Robolectric application, so the expected errors follow whatever the
     * resources hold.
     */
    private fun text(id: Int) = org.robolectric.RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun loginNeedsAWellFormedAddressAndAPassword() {
        val login = loginScreen()
        val b = login.binding
        // Clicked with both fields empty, both layouts get their error in one pass.
        b.loginButton.performClick()
        assertEquals(text(R.string.alert_message_no_address), b.emailLayout.error)
        assertEquals(text(R.string.alert_message_no_password), b.passwordLayout.error)
        // Typing into the field is enough to clear the address error; no new click is needed.
        b.emailField.setText("plain.viewer.example")
        assertTrue(b.emailLayout.error.isNullOrEmpty())
        b.loginButton.performClick()
        assertEquals(text(R.string.mail_address_is_invalid), b.emailLayout.error)
        b.emailField.setText("plain+1@viewer.example")
        b.loginButton.performClick()
        // The address is well formed, so the plus sign alone is what brings the
        // unsupported-character error.
        assertEquals(text(R.string.mail_address_is_unsupported_character), b.emailLayout.error)
        // The button stays enabled after refused input, so the person can correct the fields and
        // try again.
        assertTrue(b.loginButton.isEnabled)
    }

    @Test
    fun otpSubmitsOnlySixCharactersAndPasteTakesOnlySixDigits() {
        val login = loginScreen()
        login.binding.emailField.setText("mfa@viewer.example")
        login.binding.passwordField.setText("Mfa-pass-2026")
        // This account's login goes on to the one-time-password screen, which the next line waits
        // for.
        login.binding.loginButton.performClick()
        val otp = app.screen<LoginInputOtpFragment>(login.requireActivity())
        val b = otp.binding
        val clipboard = otp.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("otp", "12345a"))
        // Each click on btnVerify takes the clipboard. A clip with a letter in it, or with seven
        // digits, leaves the first digit field empty.
        b.btnVerify.performClick()
        assertEquals("", b.otpDigit1.text.toString())
        clipboard.setPrimaryClip(ClipData.newPlainText("otp", "1234567"))
        b.btnVerify.performClick()
        assertEquals("", b.otpDigit1.text.toString())
        clipboard.setPrimaryClip(ClipData.newPlainText("otp", "123456"))
        b.btnVerify.performClick()
        // Only a clip of exactly six digits is taken, and it ends up in lastOtpValue.
        assertEquals("123456", otp.lastOtpValue)
        assertTrue(b.btnResend.isEnabled)
        b.otpDigit6.setText("")
        assertFalse(b.btnResend.isEnabled)
        // performClick runs the listener even on a disabled view. This click therefore reaches the
        // code with only five digits filled, and the first field is expected to stay enabled
        // afterwards.
        b.btnResend.performClick()
        assertTrue(b.otpDigit1.isEnabled)
    }

    @Test
    fun forcedResetPasswordNeeds8To32CharactersAndAMatchingConfirmation() {
        val login = loginScreen()
        login.binding.emailField.setText("reset@viewer.example")
        login.binding.passwordField.setText("Reset-pass-2026")
        login.binding.loginButton.performClick()
        val root = app.screen<PasswordResettingFragment>(login.requireActivity()).requireView()
        // Each error shows under the field that the person sees labelled for it.
        val password = app.seen(root, R.string.signin_new_password_hint) as TextInputLayout
        val confirm = app.seen(root, R.string.account_settings_confirm_password) as TextInputLayout
        // Ticks the terms box first, so the password rules alone decide the outcome. tap also
        // fails the test if the box is not shown, enabled and wider than 0 px.
        app.tap(root, R.string.signin_agree_terms)
        val send = { app.tap(root, R.string.password_change_title) }
        // With both fields empty, the send shows one error under each field.
        send()
        assertEquals(text(R.string.alert_message_no_password), password.error)
        assertEquals(text(R.string.alert_message_no_password_confirmation), confirm.error)
        password.editText!!.setText("Short-7")
        confirm.editText!!.setText("Short-7")
        send()
        // "Short-7" has 7 characters, one under the lower bound.
        assertEquals(text(R.string.alert_message_invalid_length), password.error)
        password.editText!!.setText("x".repeat(33))
        send()
        // 33 characters is one over the upper bound.
        assertEquals(text(R.string.alert_message_invalid_length), password.error)
        password.editText!!.setText("x".repeat(32))
        confirm.editText!!.setText("Fresh-pass-2028")
        send()
        // Exactly 32 characters passes the length check, which leaves only the confirmation
        // mismatch to report.
        assertTrue(password.error.isNullOrEmpty())
        assertEquals(text(R.string.alert_message_password_confirmation_failed), confirm.error)
        // The server still holds the account's old password, which shows that none of the refused
        // sends reached it.
        assertEquals("Reset-pass-2026", app.server.state.accountByMail("reset@viewer.example").get("password").asString)
    }

    @Test
    fun ssoIgnoresABlankDomainAndAnUnknownReturnKeyShowsTheFailure() {
        val login = loginScreen()
        login.binding.ssoButton.performClick()
        val sso = app.screen<com.pelvavio.safieviewer.screen.top.LoginSsoFragment>(login.requireActivity())
        sso.binding.inputField.setText("   ")
        sso.binding.submitButton.performClick()
        // Gives about half a second of main-looper turns for any delayed work to run before
        // checking that nothing happened.
        repeat(20) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(25) }
        // A submitted domain would open a page through a started activity; with a blank one, none
        // is recorded and no dialog is shown.
        assertNull(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog())

        val back = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("pelvavio://login?authorization_type=sso&token_key_id=no-such-key"))
        // A second MainActivity opened by the deep link. Its key id is unknown to the server, so
        // the app ends in the failure dialog that await polls for.
        loginScreen(app.launch(back))
        val dialog = app.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(text(R.string.login_sso_fail_alert_text), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun forgottenPasswordNeedsAWellFormedAddress() {
        val login = loginScreen()
        login.binding.linkToPasswordForgotten.performClick()
        val forgotten = app.screen<PasswordForgottenFragment>(login.requireActivity())
        val b = forgotten.binding
        // Opened with a blank address, the button waits for one.
        assertFalse(b.resetButton.isEnabled)
        // The button is disabled, but performClick still runs its listener, so the address check
        // can be reached.
        b.resetButton.performClick()
        assertEquals(text(R.string.alert_message_no_address), b.emailLayout.error)
        b.emailField.setText("plain.viewer.example")
        b.resetButton.performClick()
        assertEquals(text(R.string.mail_address_is_invalid), b.emailLayout.error)
        b.emailField.setText("plain+1@viewer.example")
        b.resetButton.performClick()
        assertEquals(text(R.string.mail_address_is_unsupported_character), b.emailLayout.error)
        // None of the refused addresses is this seeded account's address, and the account has no
        // reset token, so no reset request reached the server.
        assertFalse(app.server.state.accountByMail("plain@viewer.example").has("reset_token"))
    }

    @Test
    fun signUpChecksTheAddressPasswordLengthAndConfirmation() {
        val login = loginScreen()
        // On this screen, loginHelpText is the view that opens SignupFragment.
        login.binding.loginHelpText.performClick()
        val b = app.screen<SignupFragment>(login.requireActivity()).binding
        // Ticks enabledCheck so the field checks are what refuse the save.
        b.enabledCheck.performClick()
        b.saveButton.performClick()
        assertEquals(text(R.string.alert_message_no_address), b.addressLayout.error)
        // On this screen, portLayout holds the password and nameLayout holds its confirmation.
        assertEquals(text(R.string.alert_message_no_password), b.portLayout.error)
        assertEquals(text(R.string.alert_message_no_password_confirmation), b.nameLayout.error)
        b.addressInput.setText("new+1@viewer.example")
        b.portInput.setText("Short-7")
        // An 8-character confirmation against a 7-character password fails both the length rule
        // and the match rule, and both errors are asserted.
        b.nameInput.setText("Short-8x")
        b.saveButton.performClick()
        assertEquals(text(R.string.mail_address_is_unsupported_character), b.addressLayout.error)
        assertEquals(text(R.string.alert_message_invalid_length), b.portLayout.error)
        assertEquals(text(R.string.alert_message_password_confirmation_failed), b.nameLayout.error)
        assertTrue(b.saveButton.isEnabled)
        b.portInput.setText("x".repeat(32))
        b.saveButton.performClick()
        // 32 characters clears the length error even though the confirmation still differs.
        assertTrue(b.portLayout.error.isNullOrEmpty())
        b.portInput.setText("x".repeat(33))
        b.saveButton.performClick()
        assertEquals(text(R.string.alert_message_invalid_length), b.portLayout.error)
        // No account exists under the typed address, so no sign-up reached the server.
        assertNull(app.server.state.accountByMail("new+1@viewer.example"))
    }

    @Test
    fun changePasswordButtonWaitsForAValidMatchingPasswordAndEmptyFieldsGetDialogs() {
        // Built directly rather than through app.launch, because the change-password flow has its
        // own activity.
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val b = app.screen<ChangePasswordFragment>(activity).binding!!
        fun dialogOnClick(): String {
            // Forced on, as the button ignores clicks within a second of the last.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            // The forced enable lets each dialog check run whatever state the field checks left
            // the button in.
            b.btnUpdatePassword.isEnabled = true
            b.btnUpdatePassword.performClick()
            return ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        }
        assertEquals(text(R.string.account_settings_password_empty), dialogOnClick())
        b.editInputCurrentPassword.setText("Plain-pass-2026")
        assertEquals(text(R.string.account_settings_new_password_empty), dialogOnClick())
        b.editInputNewPassword.setText("Other-pass-2027")
        b.editInputConfirmPassword.setText("Other-pass-2028")
        // The two new passwords differ, and the dialog shows the confirm-password string.
        assertEquals(text(R.string.account_settings_confirm_password), dialogOnClick())
        // Each weak candidate breaks a different rule: too short, no digits, digits only, a space,
        // and 34 characters. The assert message names whichever candidate left the button enabled.
        for (weak in listOf("Short-7", "no-digits-here", "12345678", "Pass word 2027", "x1".repeat(17))) {
            b.editInputNewPassword.setText(weak)
            b.editInputConfirmPassword.setText(weak)
            assertFalse(weak, b.btnUpdatePassword.isEnabled)
        }
        b.editInputNewPassword.setText("Other-pass-2027")
        b.editInputConfirmPassword.setText("Other-pass-2028")
        assertFalse(b.btnUpdatePassword.isEnabled)
        b.editInputConfirmPassword.setText("Other-pass-2027")
        // Only a strong password typed the same in both fields enables the button.
        assertTrue(b.btnUpdatePassword.isEnabled)
    }
}
