/*
 * Shows one web page chosen by the "screen_name" extra. "Terms" and "Privacy" load fixed portal
 * pages, while "NewsLink" and "Donate" both load the "shareLink" extra. Back moves through the
 * page history before leaving the activity.
 */
package com.pk.connect.activities

import android.os.Build
import android.os.Bundle
import android.webkit.WebViewClient
import com.pk.connect.R
import kotlinx.android.synthetic.main.activity_web_view_new.*

class WebViewNewActivity : BaseActivity() {

    private var screenName: String? = null
    private lateinit var newsLink: String

    // The names are matched exactly and case-sensitively, and an unmatched name loads nothing.
    // JavaScript and safe browsing are switched on after loadUrl is called.
    private fun loadContent(name: String) {
        webView.setWebViewClient(WebViewClient())
        if (screenName.equals("Terms"))
            webView.loadUrl("https://portal.example/dashboard/term")
        else if (screenName.equals("Privacy"))
            webView.loadUrl("https://portal.example/dashboard/privacy")
        else if (screenName.equals("NewsLink"))
            webView.loadUrl(newsLink)
        else if (screenName.equals("Donate"))
            webView.loadUrl(newsLink)
        webView.settings.javaScriptEnabled = true
        // enable safe browsing
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The safeBrowsingEnabled setting exists only from API 26 (Android O).
            webView.settings.safeBrowsingEnabled = true
        }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        }else{
        super.onBackPressed()}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_new)
        screenName=intent.getStringExtra("screen_name")
        // Calling toString on an absent extra gives the text "null", so newsLink is always
        // initialised.
        newsLink=intent.getStringExtra("shareLink").toString()
        loadContent(screenName.toString())

    }
}
