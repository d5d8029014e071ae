/*
 * Dispatches a single click listener to one of several screen actions, chosen by kind. For each
 * kind, extra and target are cast to a fixed pair of types, so a wrong pairing fails with a
 * ClassCastException only when the view is clicked. The form kinds follow one pattern: read the
 * fields, write an error string (or an empty one) into each input layout, and launch the view
 * model work on its scope only when every error is empty. Other kinds paste a one-time code from
 * the clipboard, open an email chooser, reset a device search, forward a selection, or ask to
 * confirm account withdrawal.
 */
package app.login

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.auth3.SettingsViewModel
import app.auth3.OtpLoginCoroutine
import app.binding.FormBaseBinding
import app.binding.OtpVerifyBinding
import app.binding.PasswordForgottenBindingBase
import app.binding.SearchRefreshBinding
import app.binding.SettingsFormBaseBinding
import app.binding.UserInputFormBinding
import app.di3.AppSettingsRepository
import app.capture.DialogClickListener
import app.inquiry2.DeviceListCallbacks
import app.inquiry2.DeviceListViewModel2
import app.usersettings.AgencyClickListener
import app.usersettings.AgencyRow
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Agency
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.EmailValidation
import com.pelvavio.safieviewer.screen.common.OtpEditText
import com.pelvavio.safieviewer.screen.top.PasswordForgottenFragment
import com.pelvavio.safieviewer.screen.top.PasswordResettingFragment
import com.pelvavio.safieviewer.screen.top.SignupFragment
import com.pelvavio.safieviewer.screen.user_settings.dealer_info.DealerInfoFragment
import com.pelvavio.safieviewer.screen.user_settings.inquiry.InquiryCameraListFragment
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputOtpFragment
import com.pelvavio.safieviewer.screen.user_settings.withdraw.WithdrawFragment
import kotlinx.coroutines.launch

/**
 * Kinds 0 to 8 each have their own branch, and any other value falls through to the withdrawal
 * dialog. Each instance therefore serves exactly one action, fixed when it is constructed.
 */
class ViewClickHandler(val extra: Any, val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Puts the context in extra and the fragment in target, which is the order the kind 5 branch
     * casts them back.
     */
    constructor(fragment: DealerInfoFragment, context: Context) : this(context, 5, fragment)

    /**
     * The clicked view is never read; everything the branch needs comes from extra and target.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val binding: OtpVerifyBinding = target as OtpVerifyBinding
                val ctx: Context = extra as Context

                // Reading 6-digits Value
                val clipboardManager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Each guard returns quietly without touching any field: no clip, a clip that is
                // not plain text, a missing item text, or a length other than 6. For example,
                // "12345" is ignored and "123456" passes.
                if (!clipboardManager.hasPrimaryClip()) return
                if (clipboardManager.primaryClipDescription?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) != true) return
                val clipboardText = clipboardManager.primaryClip?.getItemAt(0)?.text
                if (clipboardText == null || clipboardText.length != 6) return

                // Every character is checked before any field is written, so "12a456" leaves all
                // six fields unchanged instead of filling them partially.
                for (i in 0..<clipboardText.length) {
                    if (!clipboardText[i].isDigit()) return //numeric only
                }

                // Put one digit into each OTP field
                val editOtpList = listOf<OtpEditText>(
                    binding.otpDigit1,
                    binding.otpDigit2,
                    binding.otpDigit3,
                    binding.otpDigit4,
                    binding.otpDigit5,
                    binding.otpDigit6
                )

                // The length is already known to be 6, so indices 0 to 5 map one-to-one onto the
                // six fields without going out of bounds.
                for (i in clipboardText.indices) {
                    editOtpList[i].setText(clipboardText[i].toString())
                }

                binding.otpDigit6.setSelection(binding.otpDigit6.length()) //cursor position at the end of the text
            }

            1 -> {
                val binding: PasswordForgottenBindingBase = extra as PasswordForgottenBindingBase
                val fragment: PasswordForgottenFragment = target as PasswordForgottenFragment

                val email: String? = binding.emailField.text?.toString()

                // The blank check runs first, so the validator never sees empty or whitespace-only
                // input; "   " gets the no-address message.
                if (email.isNullOrBlank()) {
                    binding.emailLayout.error = fragment.getString(R.string.alert_message_no_address)
                } else {
                    // The validation result is either Error or Ok. Any other subtype would leave
                    // the error text as it is and launch nothing.
                    val result: EmailValidation = EmailValidation.Companion(null).validate(email)

                    if (result is EmailValidation.Error) {
                        binding.emailLayout.error = fragment.getString(result.textId)
                    } else if (result is EmailValidation.Ok) {
                        // Disabling the layout and the button stops a second submission while the
                        // request runs. Nothing in this branch enables them again.
                        binding.emailLayout.error = "" // No Error
                        binding.emailLayout.isEnabled = false
                        binding.resetButton.isEnabled = false

                        // on success
                        val viewModel = fragment.viewModel.value as PasswordResetViewModel
                        // The smart cast from isNullOrBlank lets the non-null email be captured in
                        // the coroutine.
                        viewModel.scope.launch { viewModel.resetPassword(email) }
                    }
                }
            }

            2 -> {
                val fragment: PasswordResettingFragment = extra as PasswordResettingFragment
                val binding: UserInputFormBinding = target as UserInputFormBinding

                val password: String = fragment.binding.firstInput.text.toString()
                val passwordConfirm: String = fragment.binding.secondInput.text.toString()
                // The range is inclusive, so 8 and 32 characters pass while 7 or 33 get the length
                // message.
                val passwordError: String = if (password.isEmpty()) {
                    fragment.getString(R.string.alert_message_no_password)
                } else if (password.length !in 8..32) {
                    fragment.getString(R.string.alert_message_invalid_length)
                } else { // Check ok
                    ""
                }
                fragment.binding.firstInputLayout.error = passwordError

                // Emptiness is checked before mismatch, and mismatch before length. With a
                // password of "abcdefgh" and a confirmation of "abcdefg", the confirmation field
                // shows the mismatch message rather than the length one.
                val passwordConfirmError: String = if (passwordConfirm.isEmpty()) {
                    fragment.getString(R.string.alert_message_no_password_confirmation)
                } else if (password != passwordConfirm) {
                    fragment.getString(R.string.alert_message_password_confirmation_failed)
                } else if (passwordConfirm.length !in 8..32) {
                    fragment.getString(R.string.alert_message_invalid_length)
                } else { // Check ok
                    ""
                }
                fragment.binding.secondInputLayout.error = passwordConfirmError

                // The errors are read back from the layouts. They were assigned just above, so
                // this is the same as both strings being empty.
                val everythingOk: Boolean = (
                        fragment.binding.firstInputLayout.error.isNullOrEmpty() &&
                                fragment.binding.secondInputLayout.error.isNullOrEmpty()
                        )
                if (everythingOk) {
                    // on success
                    val viewModel = fragment.viewModel.value as ChangePasswordViewModel
                    // The non-null assertion throws before anything is launched if no one-time
                    // password is stored. That value becomes the first argument to changePassword.
                    val otp: String = (fragment.passwordChecker.value as AppSettingsRepository).encryptedPreference.onetimePassword!!
                    viewModel.scope.launch {
                        viewModel.changePassword(
                            otp,
                            binding.firstInput.text.toString(),
                            binding.secondInput.text.toString()
                        )
                    }
                }
            }

            3 -> {
                val fragment: SignupFragment = extra as SignupFragment
                val binding: SettingsFormBaseBinding = target as SettingsFormBaseBinding
                val email: CharSequence? = fragment.binding.addressInput.text
                // If the text is null, toString yields "null". That result is only used once the
                // emptiness check below has passed, so it never produces a message for empty
                // input.
                val result: EmailValidation = EmailValidation.Companion(null).validate(email.toString())

                val emailResult: String = if (email.isNullOrEmpty()) {
                    fragment.getString(R.string.alert_message_no_address)
                } else if (result is EmailValidation.Error) {
                    fragment.getString(result.textId)
                } else {
                    "" // Everything's Ok
                }
                fragment.binding.addressLayout.error = emailResult

                // The password is taken from portInput and its confirmation from nameInput. The
                // same empty, length and match rules as kind 2 apply.
                val password: String = fragment.binding.portInput.text.toString()
                val passwordResult: String = if (password.isEmpty()) {
                    fragment.getString(R.string.alert_message_no_password)
                } else if (password.length !in 8..32) {
                    fragment.getString(R.string.alert_message_invalid_length)
                } else { // Everything's Ok
                    ""
                }
                fragment.binding.portLayout.error = passwordResult

                val passwordConfirm: String = fragment.binding.nameInput.text.toString()
                val passwordConfirmResult: String = if (passwordConfirm.isEmpty()) {
                    fragment.getString(R.string.alert_message_no_password_confirmation)
                } else if (password != passwordConfirm) {
                    fragment.getString(R.string.alert_message_password_confirmation_failed)
                } else if (passwordConfirm.length !in 8..32) {
                    fragment.getString(R.string.alert_message_invalid_length)
                } else { // Everything's Ok
                    ""
                }
                fragment.binding.nameLayout.error = passwordConfirmResult

                // All three layouts must have empty errors, so a failure in any one field blocks
                // signup even when the others pass.
                val everythingOk: Boolean = (
                        fragment.binding.addressLayout.error.isNullOrEmpty() &&
                                fragment.binding.portLayout.error.isNullOrEmpty() &&
                                fragment.binding.nameLayout.error.isNullOrEmpty()
                        )

                if (everythingOk) { // on success
                    // Every input, the check box and the save button are disabled together before
                    // the request, so the form cannot be edited or sent again.
                    binding.addressLayout.isEnabled = false
                    binding.portLayout.isEnabled = false
                    binding.nameLayout.isEnabled = false
                    binding.enabledCheck.isEnabled = false
                    binding.saveButton.isEnabled = false

                    val viewModel = fragment.viewModel.value as SignupViewModel
                    // The text is read again as String values captured for the coroutine. The
                    // address is validated above, while only portInput, not its confirmation, is
                    // sent.
                    val signupEmail: String = fragment.binding.addressInput.text.toString()
                    val signupPassword: String = fragment.binding.portInput.text.toString()
                    viewModel.scope.launch { viewModel.signup(signupEmail, signupPassword) }
                }
            }

            4 -> {
                val listener: AgencyClickListener = extra as AgencyClickListener
                val item: AgencyRow = target as AgencyRow

                // Only the agency carried by the clicked row is handed on; the row itself is not
                // passed.
                listener.onAgencySelected(item.agency)
            }

            5 -> {
                val context: Context = extra as Context
                val fragment: DealerInfoFragment = target as DealerInfoFragment

                // If the fragment has no activity, for example when it is detached, the click does
                // nothing.
                fragment.activity?.let { activity ->
                    val intent: Intent = Intent(Intent.ACTION_SENDTO)
                    // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps. The
                    // recipient goes in EXTRA_EMAIL as a one-element array.
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf<String?>((fragment.agency.value as Agency).support)
                    )
                    intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_about_ccv))
                    intent.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.dealer_info_email_body))
                    // When no activity can handle the intent, no chooser appears and the click
                    // does nothing.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        // Keep the app's own variants out of the chooser
                        val componentName = arrayOf<ComponentName>(
                            ComponentName(
                                "com.example.viewer",
                                activity.localClassName
                            ),
                            ComponentName(
                                "com.example.partner",
                                activity.localClassName
                            ),
                            ComponentName(
                                "com.example.st.viewer",
                                activity.localClassName
                            ),
                            ComponentName(
                                "com.example.st.partner",
                                activity.localClassName
                            )
                        )
                        // The chooser is given a null title, and the exclusion list is attached to
                        // the chooser intent, not to the mail intent.
                        fragment.startActivity(Intent.createChooser(intent, null).apply {
                            putExtra(
                                Intent.EXTRA_EXCLUDE_COMPONENTS,
                                componentName
                            )
                        })
                    }
                }
            }

            6 -> {
                val fragment: InquiryCameraListFragment = target as InquiryCameraListFragment
                val binding: SearchRefreshBinding = extra as SearchRefreshBinding
                // Clearing the text box empties the visible query, and searchQuery is reset to
                // null separately below.
                binding.searchEdit.getText()
                    ?.clear()
                // The paging state is reset before fetchDevices runs, so the fetch starts at page
                // 0 with no filter rather than continuing from an old page.
                fragment.getViewModel().apply {
                    page = 0
                    hasMore = true
                }
                fragment.getViewModel().apply {
                    searchQuery = null
                    fetchDevices()
                }
            }

            7 -> {
                val device: Device = target as Device

                val callbacks: DeviceListCallbacks = extra as DeviceListCallbacks
                (callbacks as DeviceListViewModel2).events.i(Event(device))
            }

            8 -> {
                val fragment: MfaInputOtpFragment = target as MfaInputOtpFragment
                val binding: FormBaseBinding = extra as FormBaseBinding

                val otpNumber: String = binding.inputText.text.toString()

                // Only emptiness is checked here; the code's length and digits are not validated
                // before it is sent.
                if (!otpNumber.isNullOrEmpty()) {
                    binding.inputLayout.error = ""

                    // on success
                    val viewModel = fragment.viewModel.value as SettingsViewModel
                    // The entered number goes to OtpLoginCoroutine together with the view model,
                    // inside the view model's own scope.
                    viewModel.scope.launch { OtpLoginCoroutine(viewModel, otpNumber) }
                } else {
                    binding.inputLayout.error = fragment.getString(R.string.mfa_setting_input_otp_alert_empty)
                }
            }

            else -> {
                // Handles every kind outside 0 to 8, with extra as a context and target as the
                // withdrawal fragment.
                val context: Context = extra as Context
                val fragment: WithdrawFragment = target as WithdrawFragment

                AlertDialog.Builder(context).run {
                    setTitle(R.string.account_setting_withdraw_title)
                    setMessage(R.string.account_setting_withdraw_confirmation)
                    // Confirming hands the fragment to a DialogClickListener. Cancel has a null
                    // listener, so it only dismisses the dialog.
                    setPositiveButton(
                        R.string.account_setting_withdraw,
                        DialogClickListener(11, fragment)
                    )
                    setNegativeButton(R.string.common_cancel, null)

                    create()
                }.apply {
                    // The dialog's buttons exist only after show, so the colour is applied
                    // afterwards, and the safe call covers a missing button.
                    show()
                    // Show the withdraw button in the destructive color
                    getButton(AlertDialog.BUTTON_POSITIVE)
                        ?.setTextColor(ContextCompat.getColor(context, R.color.destructive_red))
                }
            }
        }
    }
}
