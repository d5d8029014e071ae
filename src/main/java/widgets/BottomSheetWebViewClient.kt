package widgets

import android.webkit.WebViewClient

/**
 * The web view client of the in-app browser sheet: pages, links included, load inside the sheet's
 * WebView.
 */
class BottomSheetWebViewClient : WebViewClient()
