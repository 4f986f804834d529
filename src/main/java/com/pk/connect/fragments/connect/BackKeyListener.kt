package com.pk.connect.fragments.connect

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

// Lets the web view step back through its history on the back key.
class BackKeyListener:View.OnKeyListener{

    /**
     * Acts only on key-down. Back is consumed only when there is history to go back to, so
     * otherwise normal back handling runs. Only attach this to a WebView, or the cast throws.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

        if (event.action == KeyEvent.ACTION_DOWN) {
            val webView = v as WebView
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (webView.canGoBack()) {
                        webView.goBack()
                        return true
                    }
                }
            }
        }
        return false
    }

}
