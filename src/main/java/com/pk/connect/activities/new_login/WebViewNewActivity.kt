/*
 * Opens a WebView for the page named by the screen_name extra. Terms and privacy pages have fixed
 * URLs, while NewsLink and Donate load the shareLink extra. Back presses step through the
 * WebView's history before leaving the activity.
 */
package com.pk.connect.activities.new_login

import android.os.Build
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.common.ViewIds
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity

class WebViewNewActivity : BaseActivity() {
    var termss: String? = null
    private lateinit var newsLink: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_new)
        termss = intent.getStringExtra("screen_name")
        // A missing shareLink becomes the text "null" through toString(), not a null value.
        newsLink = (intent.getStringExtra("shareLink") as String?).toString()
        webViewSetup(termss.toString())
    }

    private fun webViewSetup(s: String) {
        findViewById<WebView>(ViewIds.webView).webViewClient = WebViewClient()
        val webSettings: WebSettings = findViewById<WebView>(ViewIds.webView).getSettings()

        // screen_name must be present or !! throws. Matching uses contains and the first branch
        // wins, so a name holding both "Terms" and "Privacy" opens terms, and a name matching none
        // loads nothing.
        if (termss!!.contains("Terms") == true) {
            findViewById<WebView>(ViewIds.webView).loadUrl("https://app.example/dashboard/term")
        }
        else if (termss!!.contains("Privacy")) {
            findViewById<WebView>(ViewIds.webView).loadUrl("https://app.example/dashboard/privacy")
        }
        else if (termss!!.contains("NewsLink")) {
            findViewById<WebView>(ViewIds.webView).loadUrl(newsLink)
        }
        else if (termss!!.contains("Donate")) {
            findViewById<WebView>(ViewIds.webView).loadUrl(newsLink)
        }
        //config
        webSettings.setJavaScriptEnabled(true)
        // setSafeBrowsingEnabled exists only from API 26 (Android O), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(true)
        }
    }

    override fun onBackPressed() {
        // if your webview can go back it has history
        if (findViewById<WebView>(ViewIds.webView).canGoBack()) {
            findViewById<WebView>(ViewIds.webView).goBack()
        } else {
            super.onBackPressed()
        }
    }
}
