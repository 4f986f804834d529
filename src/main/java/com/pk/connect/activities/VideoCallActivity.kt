/*
 * Shows a video session as a web page in a WebView above a three-tab pager. onCreate inflates the
 * binding, connects the pager adapter to the tab layout, sets custom tab icons and then subscribes
 * to the view model. Each session update passes its video_id to setupWebView as the URL to load.
 * Selecting a page swaps the tab icons so that only the selected tab shows its enabled drawable.
 * Permission requests from the page are granted only when the requesting origin has the same
 * scheme, host and port as the session URL.
 */
package com.pk.connect.activities

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.pk.connect.R
import com.pk.connect.live.SessionVideoLiveModel
import com.pk.connect.utils.AppUtils
import viewmodels.VideoCallViewModel
import adapters.TabPagerAdapter
import databinding.ActivityVideoCallBinding

class VideoCallActivity : AppCompatActivity() {

    lateinit var binding: ActivityVideoCallBinding
    private var viewModel: VideoCallViewModel? = null

    /**
     * Must run after setupWithViewPager has created the tabs, because getTabAt returns null before
     * that and the safe call would skip the tab without any error. The starting icons match page 0
     * being selected. The listener captures the three TextViews and reuses them, so a page change
     * only swaps drawables and never inflates new views.
     */
    private fun setupTabIcons() {
        val tabOne = LayoutInflater.from(this).inflate(R.layout.custom_tab_connect_video, null) as TextView
        tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_comments_enabled_connect_video, 0, 0)
        binding.tabLayout.getTabAt(0)?.setCustomView(tabOne)

        val tabTwo = LayoutInflater.from(this).inflate(R.layout.custom_tab_connect_video, null) as TextView
        tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_participants_disabled_connect_video, 0, 0)
        binding.tabLayout.getTabAt(1)?.setCustomView(tabTwo)

        val tabThree = LayoutInflater.from(this).inflate(R.layout.custom_tab_connect_video, null) as TextView
        tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.askpk_disabled_connect_video, 0, 0)
        binding.tabLayout.getTabAt(2)?.setCustomView(tabThree)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Redraws all three icons on every selection. Position 0 enables comments, 1 enables
            // participants, and any other position (the third page) enables the last tab. Each
            // case also disables the other two icons, so exactly one icon is enabled.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_comments_enabled_connect_video, 0, 0)
                        binding.tabLayout.getTabAt(0)?.setCustomView(tabOne)
                        tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_participants_disabled_connect_video, 0, 0)
                        binding.tabLayout.getTabAt(1)?.setCustomView(tabTwo)
                        tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.askpk_disabled_connect_video, 0, 0)
                        binding.tabLayout.getTabAt(2)?.setCustomView(tabThree)
                    }
                    1 -> {
                        tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_comments_disabled_connect_video, 0, 0)
                        binding.tabLayout.getTabAt(0)?.setCustomView(tabOne)
                        tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_participants_enabled_connect_video, 0, 0)
                        binding.tabLayout.getTabAt(1)?.setCustomView(tabTwo)
                        tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.askpk_disabled_connect_video, 0, 0)
                        binding.tabLayout.getTabAt(2)?.setCustomView(tabThree)
                    }
                    else -> {
                        tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_comments_disabled_connect_video, 0, 0)
                        binding.tabLayout.getTabAt(0)?.setCustomView(tabOne)
                        tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_participants_disabled_connect_video, 0, 0)
                        binding.tabLayout.getTabAt(1)?.setCustomView(tabTwo)
                        tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.askpk_enabled_connect_video, 0, 0)
                        binding.tabLayout.getTabAt(2)?.setCustomView(tabThree)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * The provider is scoped to this activity, so the same view model outlives configuration
     * changes. Observing with the activity as owner delivers values only while it is started and
     * removes the observer on destroy.
     */
    private fun observeViewModel() {
        viewModel = ViewModelProvider(this)[VideoCallViewModel::class.java]
        viewModel!!.sessionLiveData.observe(this) {
            onVideoSessionChanged(it)
        }}

    /**
     * The emitted session must not be null, because the !! throws a NullPointerException on a null
     * value.
     */
    private fun onVideoSessionChanged(it: SessionVideoLiveModel?) {
        setupWebView(it!!.video_id)
    }

    /**
     * Runs again on every session update, reapplying the settings and replacing the chrome client
     * and key listener each time. A load happens only when the network is available and the URL is
     * non-blank. When offline, only a toast is shown, and a blank URL loads nothing.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(url: String?) {
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.settings.domStorageEnabled = true
        // 1024 * 8 gives a limit of 8192 bytes.
        binding.webView.settings.setAppCacheMaxSize(1024 * 8)
        binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Pages are always fetched from the network and never taken from the HTTP cache.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.requestFocus(View.FOCUS_DOWN)
        binding.webView.settings.setAppCacheEnabled(true)
        if (AppUtils.isNetworkAvailable(this)) {
            if (!url.isNullOrBlank()) {
                binding.webView.loadUrl(url)
            }
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet))
        }
        // Parsed from the same URL that was loaded. When the URL is null this stays null, and
        // isSameOrigin then denies every request.
        val sessionOrigin = url?.let { Uri.parse(it) }
        // Replaces the plain WebChromeClient assigned at the top of this method.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                if (isSameOrigin(request.origin, sessionOrigin)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }
        }
        // Only the key-down of Back is consumed, and only when the WebView has history. Otherwise
        // false is returned so the activity handles Back normally.
        binding.webView.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                val webView = v as WebView
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        if (webView.canGoBack()) {
                            webView.goBack()
                            return@setOnKeyListener true
                        }
                    }
                }
            }
            false
        }
    }

    private fun isSameOrigin(origin: Uri?, expected: Uri?): Boolean {
        if (origin == null || expected == null) return false
        val host = origin.host ?: return false
        return origin.scheme.equals(expected.scheme, ignoreCase = true) &&
            host.equals(expected.host, ignoreCase = true) &&
            portOf(origin) == portOf(expected)
    }

    /**
     * An explicit port wins. Otherwise https gives 443 and http gives 80. Any other scheme gives
     * -1, so two such URIs without ports count as equal on port.
     */
    private fun portOf(uri: Uri): Int {
        if (uri.port != -1) return uri.port
        return when (uri.scheme?.lowercase()) {
            "https" -> 443
            "http" -> 80
            else -> -1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With three pages, a limit of 2 keeps every tab's page alive whichever tab is selected.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = TabPagerAdapter(this, supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setupTabIcons()
        // Called last, so the binding and web view already exist when the first session value
        // arrives.
        observeViewModel()
    }
}
