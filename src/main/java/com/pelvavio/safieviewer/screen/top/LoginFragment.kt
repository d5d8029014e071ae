/*
 * Login screen showing the app version, an email and password form with login, SSO, help and
 * password-reset actions, and a help text whose annotations become clickable links. onViewCreated
 * wires every listener and observes two LiveData values on a LoginBackupCodeViewModel, loginState
 * and cachedEmail. On first creation the email field is filled from savedEmail. When that is
 * blank, the view model loads a cached email in a coroutine, and the value arrives through the
 * cachedEmail observer. The view model outlives the view, so onDestroyView gives it a fresh
 * loginState.
 */
package com.pelvavio.safieviewer.screen.top

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.b0_2
import androidx.lifecycle.MutableLiveData
import androidx.navigation.compose.l_2
import util.AppUtils
import app.binding.LoginBaseBinding
import com.pelvavio.safieviewer.R
import app.ui.CallbackLambda
import app.share.FragmentClickListener
import app.snapshot.DependencyProvider
import kotlinx.coroutines.launch
import app.login.ErrorClearingTextWatcher
import app.login.LoginFragmentClickListener
import app.login.LoginHelpLinkSpan
import app.login.LoginOptionClickListener
import app.login.LoginBackupCodeViewModel
import app.login.SoftInputHideListener
import app.login.ViewModelFactory
import app.ui.callbacks.LiveDataObserver
import app.camera_list.ui.ParentActivityProvider
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import results.ResultCallback

/**
 * ログイン画面
 */
class LoginFragment : b0_2() {
    lateinit var binding: LoginBaseBinding

    /**
     * Created on first access and never recreated. NONE mode does no locking, so access is
     * expected only from the main thread.
     */
    private val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(this, ParentActivityProvider(24, this), 1)
    )

    val viewModel: LoginBackupCodeViewModel
        get() = viewModelLazy.value as LoginBackupCodeViewModel

    private val savedEmail by lazy(l_2(29, this))

    @JvmField val commonPreference = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 5))

    /**
     * Built once, under a lock, on first access to value.
     */
    @JvmField val errorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 6) as () -> AnalyticsManager)

    @JvmField var demoViewer = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_login,
            container,
            false,
            null
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // A new, empty LiveData means that observers attached when the view is recreated don't
        // immediately receive the last login state from the previous view.
        viewModel.loginState = MutableLiveData()
    }

    override fun onResume() {
        super.onResume()

        (activity as? AppCompatActivity)?.apply {
            supportActionBar?.hide()
        }
    }

    override fun onPause() {
        super.onPause()

        // ソフトウェアキーボードを隠す
        binding.emailField.let {
            (it.context.getSystemService(InputMethodManager::class.java))?.let { imm ->
                imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val baseLoginBinding = binding

        // Without a context, the view is left unwired: no version text, listeners or observers.
        val context: Context = context ?: return

        // Version の表示
        val version = AppUtils.getAppVersion(context).let {
           if (AppUtils.isCcvDevice(context)) {
               getString(R.string.applicationLabel) + " " + getString(R.string.top_version, it)
           } else {
               getString(R.string.top_version, it)
           }
        }

        baseLoginBinding.versionText.text = version

        val emailField = baseLoginBinding.emailField

        // Prefilling happens only on first creation; on a restore the field keeps whatever text it
        // already has.
        if (savedInstanceState == null) {
            if ((savedEmail as String?).isNullOrBlank()) {
                val loginViewModel = viewModel
                loginViewModel.scope.launch { loginViewModel.loadCachedEmail() }
            } else {
                emailField.setText(savedEmail as String?)
            }
        }

        baseLoginBinding.root.setOnTouchListener(SoftInputHideListener(this, baseLoginBinding))

        // Adding the underline flag keeps the existing paint flags and only draws the text as a
        // link.
        baseLoginBinding.linkToPasswordForgotten.paintFlags =
            baseLoginBinding.linkToPasswordForgotten.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        baseLoginBinding.linkToPasswordForgotten.setOnClickListener(
            LoginFragmentClickListener(this,baseLoginBinding)
        )

        baseLoginBinding.loginButton.setOnClickListener(
            LoginFragmentClickListener(baseLoginBinding, this)
        )

        baseLoginBinding.ssoButton.setOnClickListener(
            LoginOptionClickListener(this, 0)
        )

        baseLoginBinding.loginHelpText.paintFlags =
            baseLoginBinding.loginHelpText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        baseLoginBinding.loginHelpText.setOnClickListener(
            LoginOptionClickListener(this, 1)
        )

        baseLoginBinding.versionText.paintFlags =
            baseLoginBinding.versionText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        baseLoginBinding.versionText.setOnClickListener(
            FragmentClickListener(this, context, baseLoginBinding, 6)
        )

        // LinkMovementMethod is what lets the clickable spans added below receive taps.
        val movementMethod = LinkMovementMethod.getInstance()
        baseLoginBinding.ssoHelpText.apply {
            this.movementMethod = movementMethod

            // A fresh copy of the help string, which will receive the link spans.
            val text = SpannableStringBuilder(context.getText(R.string.top_login_help))

            // The annotations are read from the text the view already shows, which must be a
            // SpannableString for this cast. Their offsets are reused on the new builder, so both
            // texts must have the same layout. For example, an annotation over characters 10 to 18
            // gets a LoginHelpLinkSpan over 10 to 18.
            val ss = this.text as SpannableString

            val annotations = ss.getSpans(0, ss.length, Annotation::class.java)
            annotations.forEach {
                val star: Int = ss.getSpanStart(it)
                val end: Int = ss.getSpanEnd(it)
                // INCLUSIVE_INCLUSIVE makes the span also cover text inserted at its edges.
                text.setSpan(
                    LoginHelpLinkSpan(this@LoginFragment, it),
                    star,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            this.text = text
            // On a device where isCcvDevice is true, the help text is removed from the layout
            // entirely.
            visibility = if (AppUtils.isCcvDevice(context)) View.GONE else View.VISIBLE
        }

        // Each field gets its own watcher on the same binding, with the second argument telling
        // the two apart.
        emailField.addTextChangedListener(
            ErrorClearingTextWatcher(
                baseLoginBinding,
                0
            )
        )
        baseLoginBinding.passwordField.addTextChangedListener(
            ErrorClearingTextWatcher(
                baseLoginBinding,
                1
            )
        )

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added on the next onViewCreated.
        viewModel.loginState.observe(
            viewLifecycleOwner,
            LiveDataObserver(17, CallbackLambda(17, baseLoginBinding, this, context))
        )

        // Delivers the result of loadCachedEmail, started above when no saved email existed.
        viewModel.cachedEmail.observe(
            viewLifecycleOwner,
            LiveDataObserver(17, ResultCallback(this, 19, baseLoginBinding))
        )
    }

    companion object {
        fun tag() = LoginFragment::class.simpleName
    }
}
