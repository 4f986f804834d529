/*
 * Shows a web page in a WebView under a custom action bar, confirms before leaving, and warns the
 * user each time the screen is paused. onCreate reads the URL and title from the launching intent,
 * sets up the WebView, and loads the page only when the network is up and the URL is http or
 * https; otherwise it loads a local error page. File-input requests from the page go to a system
 * chooser offering the gallery and the camera. The result comes back through onActivityResult,
 * using the shared filePathCallback and cameraPhotoPath fields. Back presses and the left icon
 * lead to an exit dialog, and onPause escalates through three alerts before starting a closing
 * countdown.
 */
package com.pk.connect.activities.test

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView

import androidx.core.content.FileProvider
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.utils.AppUtils

import app.binding.WebViewActivityBinding
import app.media.CustomWebViewClient

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class TestWebViewAdvancedActivity : BaseActivity() {
    /**
     * Callback handed over by the WebView in onShowFileChooser; it is held until onActivityResult
     * delivers the chosen files, then cleared so each request gets exactly one answer.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Path of the camera output file, prefixed with "file:"; it is read in onActivityResult when
     * the returned intent carries no data string.
     */
    private var cameraPhotoPath: String? = null

    private lateinit var binding: WebViewActivityBinding

    // to create image file
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The prefix follows the pattern yyyyMMdd_HHmmss; createTempFile appends its own unique
        // part plus the ".jpg" suffix, so two captures in the same second still get distinct
        // files.
        val imageFileName = "JPEG_${SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())}_"
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

        // Throws IOException if the public Pictures directory is missing or not writable; the
        // caller catches it and falls back to the gallery-only chooser.
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only requests started by the file chooser are handled here, and only while a page is
        // still waiting for an answer; everything else goes to the base class.
        if (requestCode == FILECHOOSER_RESULTCODE && filePathCallback != null) {
            // Stays null on cancel or failure, and a null answer tells the page that no file was
            // picked.
            var results: Array<Uri>? = null
            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                // Gallery picks return the content URI as the data string. A camera capture writes
                // to EXTRA_OUTPUT and usually returns no data, so the stored camera path is used
                // instead.
                if (intent?.dataString == null) {
                    // If there is not data, then we may have taken a photo
                    if (cameraPhotoPath != null) {
                        results = arrayOf(Uri.parse(cameraPhotoPath))
                    }
                } else {
                    val dataString = intent?.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }
            }

            // The callback must be answered exactly once; clearing it afterwards lets the next
            // file input on the page start a fresh request.
            filePathCallback!!.onReceiveValue(results)
            filePathCallback = null
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WebViewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Concatenating with an empty string turns a missing extra into the text "null". isWebUrl
        // then finds no scheme in it, so nothing is loaded.
        bannerUrl = "" + intent.getStringExtra("banner_url")
        pageTitle = "" + intent.getStringExtra("title")
        setupActionBar()

        binding.actionBar.findViewById<AppCompatImageView>(R.id.iv_right_icon).visibility = View.GONE
        binding.actionBar.findViewById<AppCompatImageView>(R.id.iv_left_icon).visibility = View.GONE
        binding.actionBar.setActionBarTitle(pageTitle)

        // JavaScript and DOM storage are needed by pages that use scripts and local storage; file
        // access lets the WebView open local files such as the asset error page.
        binding.webView?.settings?.javaScriptEnabled = true
        binding.webView?.settings?.domStorageEnabled = true
        binding.webView?.settings?.allowFileAccess = true
        binding.webView?.webViewClient = CustomWebViewClient()

        if (AppUtils.isNetworkConnected(this)) {
            // The URL is loaded only if it is non-blank and parses with an http or https scheme;
            // for any other value the WebView stays empty.
            if (!bannerUrl.isBlank() && isWebUrl(bannerUrl)) {
                binding.progressBar?.visibility = View.VISIBLE
                binding.webView?.loadUrl(bannerUrl.toString())
            }
        } else {
            // Without a connection, a bundled error page is shown instead, and a toast explains
            // why.
            binding.webView?.loadUrl("file:///android_asset/error500.html")
            AppUtils.showToast(this, "No Internet", Toast.LENGTH_LONG)
        }

        binding.webView?.webViewClient =
            object : WebViewClient() {
                // Together with onPageStarted, this keeps the progress bar visible exactly while a
                // page is loading.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar?.visibility = View.GONE
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.progressBar?.visibility = View.VISIBLE
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String,
                ): Boolean {
                    binding.progressBar?.visibility = View.VISIBLE
                    // The link is loaded in this same WebView, so navigation stays inside the
                    // activity and builds the history used by the back key.
                    view.loadUrl(url)
                    return false
                }

                @Deprecated("Deprecated in Java")
                @Suppress("DEPRECATION")
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?,
                ) {
                    // Loading errors are replaced by the same local error page used when offline;
                    // the back-key handling treats that page's URL as one of the exit cases.
                    binding.webView?.loadUrl("file:///android_asset/error500.html")
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?,
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                }
            }

        binding.webView?.webChromeClient =
            object : WebChromeClient() {
                override fun onShowFileChooser(
                    view: WebView,
                    filePath: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams,
                ): Boolean {
                    // Double check that we don't have any existing callbacks
                    if (this@TestWebViewAdvancedActivity.filePathCallback != null) {
                        this@TestWebViewAdvancedActivity.filePathCallback!!.onReceiveValue(null)
                    }
                    this@TestWebViewAdvancedActivity.filePathCallback = filePath

                    var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The camera option is offered only when some app can handle image capture and
                    // an output file could be created; otherwise the intent is set to null and
                    // only the gallery remains.
                    if (takePictureIntent!!.resolveActivity(packageManager) != null) {
                        // Create the File where the photo should go
                        var photoFile: File? = null
                        try {
                            photoFile = createImageFile()
                            takePictureIntent.putExtra("PhotoPath", cameraPhotoPath)
                        } catch (ex: IOException) {
                            // Error occurred while creating the File
                            Toast.makeText(this@TestWebViewAdvancedActivity, "Error", Toast.LENGTH_LONG).show()
                        }

                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            cameraPhotoPath = "file:${photoFile.absolutePath}"
                            // FileProvider.getUriForFile needs a provider declared with the
                            // authority "<package>.provider"; if none matches it throws
                            // IllegalArgumentException, because a plain file URI cannot be shared
                            // with the camera app.
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this@TestWebViewAdvancedActivity, "$packageName.provider", photoFile))
                        } else {
                            takePictureIntent = null
                        }
                    }

                    // Restricts the gallery side to openable images, so the page receives URIs
                    // that can actually be read.
                    var contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                    contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                    contentSelectionIntent.type = "image/*"

                    val intentArray: Array<Intent> =
                        if (takePictureIntent != null) {
                            arrayOf(takePictureIntent)
                        } else {
                            arrayOf()
                        }

                    val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                    chooserIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                    // The camera intent is listed as an extra choice next to the gallery picker;
                    // when the array is empty, only the gallery is offered.
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

                    startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE)
                    // Returning true tells the WebView that this activity will invoke the callback
                    // itself, later, from onActivityResult.
                    return true
                }
            }

        // Key events delivered to the WebView go through onKeyDown, so a back press inside the
        // page gets the same exit handling as one on the activity.
        binding.webView?.setOnKeyListener(
            object : View.OnKeyListener {
                override fun onKey(
                    v: View,
                    keyCode: Int,
                    event: KeyEvent,
                ): Boolean = onKeyDown(keyCode, event)
            },
        )
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        val url = binding.webView?.url
        // Only the key-down action is handled; key-up events go to the base class.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // With no history to go back to, the exit dialog is always shown, and the
                    // event is consumed by returning true.
                    if (binding.webView!!.canGoBack()) {
                        // When there is history, a URL containing "url" shows the exit dialog
                        // instead of going back. Only a URL that matches none of the checks steps
                        // back in the WebView history.
                        if (url!!.contains("url")) {
                            val builder = AlertDialog.Builder(this)
                            builder.setTitle(getString(R.string.app_name))
                            builder.setIcon(R.mipmap.ic_launcher)
                            builder.setMessage("" + getString(R.string.exit_session))
                            builder.setPositiveButton("" + getString(R.string.yes))
                            { dialogInterface, which -> onBackPressed() }
                            builder.setNegativeButton("" + getString(R.string.no), null)
                            builder.create().show()
                        } else if (url.contains(
                                "url"
                            )
                        ) {
                            Toast.makeText(this@TestWebViewAdvancedActivity, "Press the X button.", Toast.LENGTH_SHORT).show()
                        } else if (url.contains(
                                "url"
                            ) ||
                            url.contains("file:///android_asset/error500.html") ||
                            url.contains("url")
                        ) {
                            val builder = AlertDialog.Builder(this)
                            builder.setTitle(getString(R.string.app_name))
                            builder.setIcon(R.mipmap.ic_launcher)
                            builder.setMessage("" + getString(R.string.exit_session))
                            builder.setPositiveButton("" + getString(R.string.yes))
                            { dialogInterface, which -> onBackPressed() }
                            builder.setNegativeButton("" + getString(R.string.no), null)
                            builder.create().show()
                        } else {
                            binding.webView?.goBack()
                        }
                        return true
                    } else {
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle(getString(R.string.app_name))
                        builder.setIcon(R.mipmap.ic_launcher)
                        builder.setMessage("" + getString(R.string.exit_session))
                        builder.setPositiveButton("" + getString(R.string.yes))
                        { dialogInterface, which -> onBackPressed() }
                        builder.setNegativeButton("" + getString(R.string.no), null)
                        builder.create().show()
                        return true
                    }
                }
                else -> return super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Counts pauses from 0 to 3: each of the first three pauses shows the next alert, and the
     * fourth starts the closing countdown, which resets it to 0.
     */
    private var counter = 0
    /**
     * Holds whichever warning alert from onPause is currently showing, so the next pause can
     * dismiss it.
     */
    private lateinit var alertDialog: AlertDialog
    private lateinit var alertDialog2: Dialog
    private var bannerUrl: String = ""
    private var pageTitle: String = ""

    override fun onPause() {
        super.onPause()
        // Both dialogs are lateinit, so dismissing one before it is first assigned throws
        // UninitializedPropertyAccessException; catching it lets the first pause go on.
        try {
            alertDialog2.dismiss()
        } catch (e: Exception) {
        }
        try {
            alertDialog.dismiss()
        } catch (e: Exception) {
        }
        // Trace: pauses one to three show alert1, alert2 and alert3 while counter goes 1, 2, 3.
        // The fourth pause shows the limit message and starts the countdown.
        if (counter >= 3) {
            val exit = AlertDialog.Builder(this)
            exit.setTitle(getString(R.string.app_name))
            exit.setIcon(R.mipmap.ic_launcher)
            exit.setMessage("" + getString(R.string.cross_limit))
            exit.setPositiveButton("" + getString(R.string.ok), null)
            alertDialog2 = exit.create()
            alertDialog2.show()
            try {
                val timer = Timer()
                var timeLeft = 3000
                val task: TimerTask =
                    object : TimerTask() {
                        override fun run() {
                            // After three seconds the timer sets the remaining time to zero on the
                            // UI thread, so the next countdown tick sees zero seconds even if the
                            // handler has fallen behind.
                            runOnUiThread { timeLeft = 0 }
                            timer.cancel()
                        }
                    }
                timer.schedule(task, 3000)
                val handler = Handler()
                val runnable =
                    object : Runnable {
                        override fun run() {
                            // Trace starting from 3000: the ticks read 3, 2, 1 and then 0 seconds,
                            // about one second apart. At 0 the counter is reset and the activity
                            // is backed out; timeLeft then drops to -1000, so nothing is posted
                            // again.
                            var seconds = timeLeft / 1000
                            val minutes = seconds / 60
                            seconds %= 60
                            if (seconds == 0) {
                                try {
                                    counter = 0
                                    onBackPressed()
                                } catch (e: Exception) {
                                }
                            }
                            timeLeft -= 1000
                            if (timeLeft >= 0) {
                                // Continue the countdown
                                handler.postDelayed(this, 1000)
                            }
                        }
                    }
                // The first tick runs at once, and each later tick posts itself one second after
                // the last while timeLeft is still zero or more.
                handler.post(runnable)
            } catch (e: Exception) {
            }
        } else if (counter == 0) {
            counter += 1
            val exit = AlertDialog.Builder(this)
            exit.setTitle(getString(R.string.app_name))
            exit.setIcon(R.mipmap.ic_launcher)
            exit.setMessage("" + getString(R.string.alert1))
            exit.setPositiveButton("" + getString(R.string.ok), null)
            alertDialog = exit.create()
            alertDialog.show()
        } else if (counter == 1) {
            counter += 1
            val exit = AlertDialog.Builder(this)
            exit.setTitle(getString(R.string.app_name))
            exit.setIcon(R.mipmap.ic_launcher)
            exit.setMessage("" + getString(R.string.alert2))
            exit.setPositiveButton("" + getString(R.string.ok), null)
            alertDialog = exit.create()
            alertDialog.show()
        } else if (counter == 2) {
            counter += 1
            val exit = AlertDialog.Builder(this)
            exit.setTitle(getString(R.string.app_name))
            exit.setIcon(R.mipmap.ic_launcher)
            exit.setMessage("" + getString(R.string.alert3))
            exit.setPositiveButton("" + getString(R.string.ok), null)
            alertDialog = exit.create()
            alertDialog.show()
        }
    }

    private fun setupActionBar() {
        // The left action-bar icon asks the same exit question as the back key, and onBackPressed
        // runs only if the user confirms.
        binding.actionBar.setOnLeftIconClickListener { _ ->
            val exit = AlertDialog.Builder(this@TestWebViewAdvancedActivity)
            exit.setTitle(getString(R.string.app_name))
            exit.setIcon(R.mipmap.ic_launcher)
            exit.setMessage("" + getString(R.string.exit_session))
            exit.setPositiveButton("" + getString(R.string.yes))
            { dialogInterface, which -> onBackPressed() }
            exit.setNegativeButton("" + getString(R.string.no), null)
            exit.create().show()
        }
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme ?: return false
        return scheme.equals("https", ignoreCase = true) || scheme.equals("http", ignoreCase = true)
    }

    companion object {
        /**
         * Request code that links the chooser started in onShowFileChooser to its result in
         * onActivityResult.
         */
        private const val FILECHOOSER_RESULTCODE = 1
        private val TAG = TestWebViewAdvancedActivity::class.java.simpleName
    }
}
