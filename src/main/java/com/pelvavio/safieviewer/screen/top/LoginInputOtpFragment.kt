/*
 * Runs a login screen where a one-time code is typed into six single-box fields, plus resend,
 * hint, help-text and verify controls. onCreateView sets the binding, and onViewCreated hands each
 * box to listener objects built with this fragment and the binding. onOtpTextChanged and
 * handleDeleteKey move focus between the boxes and rebuild lastOtpValue from all six after each
 * event. The view model's inputState is observed through InputStateHandler, and setBusy turns the
 * inputs and progress bar on or off. Every handler reads binding, so none may run before
 * onCreateView has assigned it.
 */
package com.pelvavio.safieviewer.screen.top

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Annotation
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.b0_2
import androidx.lifecycle.Observer
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.common.OtpEditText
import app.binding.OtpVerifyBinding
import handlers.InputStateHandler
import app.share3.ClickDispatcher
import app.login.LinkClickableSpan
import app.login.LoginBackupCodeViewModel
import app.login.LoginOtpButtonClickListener
import app.login.OtpArgReader
import app.login.OtpKeyListener
import app.login.OtpLongClickListener
import app.login.OtpTextWatcher
import app.login.ViewClickHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds the view binding, the view model and the code entered so far; the view is built in
 * onCreateView and wired in onViewCreated.
 */
class LoginInputOtpFragment : b0_2() {
    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OtpVerifyBinding
    val viewModel: LoginBackupCodeViewModel by viewModel()
    @JvmField val password = lazy(OtpArgReader(this, 0))
    @JvmField val userName = lazy(OtpArgReader(this, 1))
    /**
     * Concatenated text of the six boxes; it starts empty and is refreshed by handleDeleteKey and
     * onOtpTextChanged.
     */
    @JvmField var lastOtpValue: String = ""
    /**
     * Null until the first setCurrentOtpField call, so that call has no earlier field to refresh.
     */
    private var currentOtpField: OtpEditText? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // to the container itself.
        binding = androidx.databinding.n_2.inflateInternal(inflater, R.layout.fragment_login_input_otp, container, false, null) as OtpVerifyBinding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            show()
            setTitle(R.string.mfa_login_input_otp_title)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the fragment has no context, the method returns early and none of the listeners below
        // are attached.
        val context = context ?: return

        // Make links in the message clickable
        binding.textMessage.movementMethod = LinkMovementMethod.getInstance()

        binding.btnResend.setOnClickListener(LoginOtpButtonClickListener(this, 0))

        // Observe the state
        viewModel.inputState.observe(
            viewLifecycleOwner,
            Observer(InputStateHandler(this, 20, context))
        )

        // Digits one to five get a text watcher whose number matches their position minus one.
        // Digits two to five also get a key listener, and each box gets a long-press listener.
        // Digit six alone gets number zero for its key and long-press listeners, plus a click
        // dispatcher.
        binding.otpDigit1.apply {
            addTextChangedListener(OtpTextWatcher(this@LoginInputOtpFragment, binding, 0))
            setOnLongClickListener(OtpLongClickListener(this@LoginInputOtpFragment, binding, 1))
        }

        binding.otpDigit2.apply {
            addTextChangedListener(OtpTextWatcher(this@LoginInputOtpFragment, binding, 1))
            setOnKeyListener(OtpKeyListener(this@LoginInputOtpFragment, binding, 1))
            setOnLongClickListener(OtpLongClickListener(this@LoginInputOtpFragment, binding, 2))
        }

        binding.otpDigit3.apply {
            addTextChangedListener(OtpTextWatcher(this@LoginInputOtpFragment, binding, 2))
            setOnKeyListener(OtpKeyListener(this@LoginInputOtpFragment, binding, 2))
            setOnLongClickListener(OtpLongClickListener(this@LoginInputOtpFragment, binding, 3))
        }

        binding.otpDigit4.apply {
            addTextChangedListener(OtpTextWatcher(this@LoginInputOtpFragment, binding, 3))
            setOnKeyListener(OtpKeyListener(this@LoginInputOtpFragment, binding, 3))
            setOnLongClickListener(OtpLongClickListener(this@LoginInputOtpFragment, binding, 4))
        }

        binding.otpDigit5.apply {
            addTextChangedListener(OtpTextWatcher(this@LoginInputOtpFragment, binding, 4))
            setOnKeyListener(OtpKeyListener(this@LoginInputOtpFragment, binding, 4))
            setOnLongClickListener(OtpLongClickListener(this@LoginInputOtpFragment, binding, 5))
        }

        binding.otpDigit6.apply {
            addTextChangedListener(OtpTextWatcher(this@LoginInputOtpFragment, binding, 5))
            setOnKeyListener(OtpKeyListener(this@LoginInputOtpFragment, binding, 0))
            setOnClickListener(ClickDispatcher(23, binding))
            setOnLongClickListener(OtpLongClickListener(this@LoginInputOtpFragment, binding, 0))
        }

        // Underlined hint link
        binding.textHint.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(LoginOtpButtonClickListener(this@LoginInputOtpFragment, 1))
        }

        // Copies the Annotation spans from the layout's text onto the help string, so those ranges
        // become clickable through LinkMovementMethod.
        binding.textError.apply {
            movementMethod = LinkMovementMethod.getInstance()
            val builder = SpannableStringBuilder(context.getText(R.string.mfa_input_otp_help))
            // The cast throws ClassCastException unless the current text is a SpannableString.
            val current = text as SpannableString
            current.getSpans(0, current.length, Annotation::class.java).forEach {
                // Offsets come from the old text but are applied to the new builder, so each one
                // must fall inside the builder's length, or setSpan throws.
                builder.setSpan(
                    LinkClickableSpan(it, this@LoginInputOtpFragment),
                    current.getSpanStart(it),
                    current.getSpanEnd(it),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            text = builder
        }

        // Show keyboard
        activity?.let {
            (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(binding.otpDigit1, InputMethodManager.SHOW_IMPLICIT)
        }

        binding.btnVerify.setOnClickListener(ViewClickHandler(context, 0, binding))
    }

    fun handleDeleteKey(
        currentField: OtpEditText,
        keyCode: Int,
        event: KeyEvent,
        previousField: OtpEditText
    ) {
        // Acts only on the key-down half of Delete, and only when the current box is already
        // empty. Deleting inside a filled box is left to the normal text edit.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL &&
            currentField.text.toString().isBlank()
        ) {
            // Focus is pulled back one box, and that box is cleared, so repeated Delete presses
            // walk left, erasing one digit per press.
            currentField.isFocusable = false
            previousField.apply {
                setText("")
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
        }

        // Each box adds its own text, so three filled boxes "1","2","3" give "123", length 3, and
        // btnResend stays disabled. Only six characters in total enable it.
        lastOtpValue = "" + binding.otpDigit1.text +
            binding.otpDigit2.text +
            binding.otpDigit3.text +
            binding.otpDigit4.text +
            binding.otpDigit5.text +
            binding.otpDigit6.text
        binding.btnResend.isEnabled = lastOtpValue.length == 6
    }

    /**
     * Handles text changes in an OTP field and moves focus to the given field once a digit is entered.
     */
    fun onOtpTextChanged(
        currentField: OtpEditText,
        text: Editable?,
        previousField: OtpEditText?
    ) {
        // A blank box gets the true theme colour. Once a digit arrives, focus moves to the third
        // argument, and every box except digit six becomes unfocusable, so focus cannot be left on
        // a filled box.
        if (text.isNullOrBlank()) {
            currentField.setThemeColor(true)
        } else {
            currentField.setThemeColor(false)
            previousField?.isFocusable = true
            previousField?.isFocusableInTouchMode = true
            previousField?.requestFocus()
            if (currentField != binding.otpDigit6) {
                currentField.isFocusable = false
            }
        }

        lastOtpValue = "" + binding.otpDigit1.text +
            binding.otpDigit2.text +
            binding.otpDigit3.text +
            binding.otpDigit4.text +
            binding.otpDigit5.text +
            binding.otpDigit6.text
        binding.btnResend.isEnabled = lastOtpValue.length == 6
    }

    fun setBusy(busy: Boolean) {
        // Sets btnResend from busy alone, ignoring the code length, until the next text or Delete
        // event recomputes it.
        binding.btnResend.isEnabled = !busy
        binding.textMessage.isEnabled = !busy
        binding.otpDigit1.isEnabled = !busy
        binding.otpDigit2.isEnabled = !busy
        binding.otpDigit3.isEnabled = !busy
        binding.otpDigit4.isEnabled = !busy
        binding.otpDigit5.isEnabled = !busy
        binding.otpDigit6.isEnabled = !busy
        // GONE rather than INVISIBLE, so the idle progress bar takes no layout space.
        binding.progressBar.visibility =
            if (busy) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    fun setCurrentOtpField(next: OtpEditText) {
        currentOtpField?.let {
            // Writing a field's own text back re-runs setText, so its text listeners see the value
            // again before the stored field is replaced.
            it.setText(it.text)
        }
        currentOtpField = next
    }

    companion object {
        /**
         * Returns the class's simple name, typed as a nullable String.
         */
        fun tag() = LoginInputOtpFragment::class.simpleName

        /** The screen for the account's user name and password, read back through OtpArgReader. */
        fun newInstance(userName: String, password: String) = LoginInputOtpFragment().apply {
            // The two values are stored under fixed keys, and apply sets arguments before the new
            // fragment is returned.
            arguments = Bundle().apply {
                putString("user_name", userName)
                putString("password", password)
            }
        }
    }
}
