/*
 * Shows a non-cancelable, full-height bottom sheet holding a WebView that loads the URL stored
 * under ARG_LOGIN_URL in the fragment arguments. onCreateView inflates the data-binding layout and
 * keeps it in binding. onViewCreated then sets it as the dialog content, stretches the sheet to
 * the screen, configures the WebView and loads the page. Because isCancelable is false, closing
 * goes through the back button's dismiss call.
 */
package com.pelvavio.safieviewer.screen.common

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.WebViewBindingBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvavio.safieviewer.R
import widgets.BottomSheetWebViewClient

class WebViewBottomSheetDialog: BottomSheetDialogFragment() {

    companion object {
        fun tag() = WebViewBottomSheetDialog::class.simpleName
    }

    /** The page to load, as CustomTabsHelper puts it into the arguments. */
    fun getStringArgument() = arguments?.getString("ARG_LOGIN_URL")

    private lateinit var binding: WebViewBindingBase

    /**
     * Read once, on first access in onViewCreated, and kept for the rest of the fragment's life.
     */
    private val url by lazy { getStringArgument() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rawBinding = DataBindingUtil.inflate<WebViewBindingBase>(
            inflater, R.layout.bottom_sheet_dialog_web_view, container, false, null
        )

        binding = rawBinding

        return rawBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no dialog attached, none of the sheet sizing, the back button or the page load
        // happens.
        val dialog = dialog ?: return
        this.isCancelable = false
        dialog.setContentView(binding.root)
        val behavior = BottomSheetBehavior.from( binding.root.parent as View)
        // If the sheet container isn't found, the method returns here, so the WebView is never
        // configured and nothing loads.
        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.apply {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } ?: return
        // A peek height equal to the full display height makes even the collapsed state show the
        // entire sheet.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        binding.let { binding ->

            binding.backButton.setOnClickListener { dismiss() }

            with (binding.webView) {
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true

                settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                // The smallest initial scale, combined with overview mode and a wide viewport,
                // makes pages start zoomed out to fit the screen width.
                setInitialScale(1)
                settings.domStorageEnabled = true

                settings.setSupportMultipleWindows(true)
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

                webViewClient = BottomSheetWebViewClient()
                // The argument must be present; a null url makes this cast throw.
                loadUrl(this@WebViewBottomSheetDialog.url as String)
            }
        }
    }
}
