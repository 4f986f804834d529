/*
 * Shows the page named by the launching intent's "banner_url" extra in a WebView under a custom
 * toolbar, and routes every way of leaving the screen through confirmation or warning dialogs.
 * onCreate reads the extras, sets up the WebView, and then loads either that page or, when
 * offline, a bundled error page. A WebViewClient drives the progress bar, and a WebChromeClient
 * answers page file inputs with an image chooser that can include a camera capture.
 * onActivityResult hands the picked or captured image back to the stored callback. onPause counts
 * how often the screen is left and, after three warnings, shows a limit dialog and starts a
 * handler-driven countdown that closes the screen.
 */
package com.pk.connect.test

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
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
import com.pk.connect.activities.NotificationListActivity
import com.pk.connect.utils.AppUtils

import app.ui.common.ViewIds

import databinding.ActivityTestWebViewAdvancedBinding

import web.AppWebViewClient

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref

class TestWebViewAdvancedActivity : BaseActivity() {

    private lateinit var binding: ActivityTestWebViewAdvancedBinding
    /**
     * Both dialogs are assigned only in onPause, so until then reading either one throws
     * UninitializedPropertyAccessException. onPause catches that when it dismisses them.
     */
    private lateinit var firstAlertDialog: AlertDialog
    private lateinit var crossLimitDialog: Dialog

    /**
     * Read only by the branch of onActivityResult that runs on API 19 and lower.
     */
    private var fileUploadCallback: ValueCallback<Uri?>? = null
    private var cameraPhotoUri: Uri? = null

    /**
     * The WebView upload callback stored by onShowFileChooser. onActivityResult answers it once
     * and then sets it to null, so no later result is delivered twice.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Holds "file:" plus the absolute path of the temp photo, so that Uri.parse gives a file URI
     * when the camera returns no data.
     */
    private var cameraPhotoPath: String? = null

    /**
     * Counts warnings already shown by onPause; it climbs 0, 1, 2, 3 and CountdownRunnable sets it
     * back to 0.
     */
    private var crossCount = 0

    private var bannerUrl: String = ""
    private var title: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestWebViewAdvancedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing title extra becomes the four-letter text "null", not an empty string, because
        // the template stringifies the nullable result; a missing banner_url becomes empty.
        bannerUrl = intent.getStringExtra("banner_url") ?: ""
        title = "${intent.getStringExtra("title")}"

        setupToolbarListeners()

        // Hides both extra toolbar icons, leaving only the left and right icons that
        // setupToolbarListeners wires.
        binding.toolbarCustom.findViewById<AppCompatImageView>(ViewIds.extraIconPrimary).visibility = View.GONE
        binding.toolbarCustom.findViewById<AppCompatImageView>(ViewIds.extraIconSecondary).visibility = View.GONE

        binding.toolbarCustom.setActionBarTitle(title)

        // The binding exposes webView and pbar as nullable, so every access here goes through ?.
        // and does nothing when the view is absent.
        binding.webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
        }
        // Replaced below by the anonymous client. Loading is asynchronous and its callbacks come
        // later on the UI thread, so they reach the client set last.
        binding.webView?.webViewClient = AppWebViewClient()

        // A blank bannerUrl while online starts no load and leaves the WebView empty with the
        // spinner hidden.
        if (AppUtils.isNetworkAvailable(this)) {
            if (bannerUrl.isNotBlank()) {
                binding.pbar?.visibility = View.VISIBLE
                binding.webView?.loadUrl(bannerUrl)
            }
        } else {
            binding.webView?.loadUrl("file:///android_asset/error500.html")
            AppUtils.showToast(this, "No Internet", Toast.LENGTH_LONG)
        }

        binding.webView?.webViewClient = object : WebViewClient() {
            // Spinner is shown when a page starts and hidden when it finishes, so redirects and
            // in-page navigation each toggle it.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.pbar?.visibility = View.GONE
            }
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.pbar?.visibility = View.VISIBLE
            }
            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
            }
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                binding.webView?.loadUrl("file:///android_asset/error500.html")
            }
            // Shows the spinner and loads the link in this same WebView rather than handing it to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                binding.pbar?.visibility = View.VISIBLE
                view.loadUrl(url)
                return false
            }
        }

        binding.webView?.webChromeClient = object : WebChromeClient() {
            // Any callback still pending is answered with null first, which cancels the earlier
            // request before the new one replaces it.
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                if (this@TestWebViewAdvancedActivity.filePathCallback != null) {
                    this@TestWebViewAdvancedActivity.filePathCallback!!.onReceiveValue(null)
                }
                this@TestWebViewAdvancedActivity.filePathCallback = filePathCallback
                var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (takePictureIntent!!.resolveActivity(packageManager) != null) {
                    var photoFile: File? = null
                    try {
                        photoFile = createImageFile()
                        takePictureIntent.putExtra("PhotoPath", cameraPhotoPath)
                    } catch (ex: IOException) {
                        // If the temp file cannot be created, photoFile stays null and the camera
                        // intent is dropped below.
                        Toast.makeText(this@TestWebViewAdvancedActivity, "Error", Toast.LENGTH_LONG).show()
                    }
                    if (photoFile != null) {
                        cameraPhotoPath = "file:" + photoFile.absolutePath
                        // getUriForFile throws unless a FileProvider is registered under the
                        // authority "<package>.provider" with paths that cover the public Pictures
                        // directory.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this@TestWebViewAdvancedActivity, "$packageName.provider", photoFile))
                    } else {
                        takePictureIntent = null
                    }
                }
                val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                contentSelectionIntent.type = "image/*"
                val intentArray: Array<Intent> = if (takePictureIntent != null) {
                    arrayOf(takePictureIntent)
                } else {
                    arrayOf()
                }
                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                // Request code 1 must match the check in onActivityResult. Returning true tells
                // the WebView that its callback will be answered later.
                startActivityForResult(chooserIntent, 1)
                return true
            }
        }

        // Sends key events that the focused WebView receives to onKeyDown, so back handling works
        // while the page has focus.
        binding.webView?.setOnKeyListener { _, keyCode, event -> this@TestWebViewAdvancedActivity.onKeyDown(keyCode, event) }
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The pattern yields a second-resolution stamp, and createTempFile adds its own unique
        // suffix, so two calls in the same second still get separate files. A missing or
        // unwritable directory raises IOException, which onShowFileChooser catches.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        return File.createTempFile(imageFileName, ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES))
    }

    // Left icon asks to leave the session, right icon opens the notification list
    private fun setupToolbarListeners() {
        binding.toolbarCustom.setOnLeftIconClickListener {
            showExitDialogFromLeftIcon(it)
        }

        binding.toolbarCustom.setOnRightIconClickListener {
            openNotificationsAndFinish(it)
        }
    }

    private fun showExitDialogFromLeftIcon(v: View) {
        // Yes leads to onBackPressed through backOnConfirm; No has a null listener and only closes
        // the dialog.
        val leave = AlertDialog.Builder(this)
        leave.setTitle(getString(R.string.app_name))
        leave.setIcon(R.mipmap.ic_launcher)
        leave.setMessage(getString(R.string.exit_session).toString() + "")
        leave.setPositiveButton(getString(R.string.yes).toString() + "") { _, _ -> backOnConfirm() }
        leave.setNegativeButton(getString(R.string.no).toString() + "", null)
        leave.create().show()
    }

    private fun backOnConfirm() {
        onBackPressed()
    }

    private fun openNotificationsAndFinish(view: View) {
        // finish removes this screen, so Back from the notification list does not return here.
        startActivity(Intent(this, NotificationListActivity::class.java))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (Build.VERSION.SDK_INT >= 21) {
            // Results for other request codes, or when no upload is pending, are ignored here.
            if (requestCode != 1 || filePathCallback == null) {
                return
            }
            var results: Array<Uri>? = null
            // On cancel results stays null, which WebView reads as no file chosen.
            if (resultCode == RESULT_OK) {
                // A camera given EXTRA_OUTPUT commonly returns no data intent, or one without data,
                // so the saved photo path stands in as the result.
                if (intent?.dataString == null) {
                    if (cameraPhotoPath != null) {
                        // For a path such as "file:/storage/emulated/0/Pictures/JPEG_x.jpg",
                        // Uri.parse gives a URI with scheme "file" pointing at the photo the
                        // camera wrote.
                        results = arrayOf(Uri.parse(cameraPhotoPath))
                    }
                } else {
                    val dataString = intent?.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }
            }
            // Delivered even when null, so the page's file input is released on cancel as well.
            filePathCallback!!.onReceiveValue(results)
            filePathCallback = null
        } else if (Build.VERSION.SDK_INT <= 19) {
            // Older API levels use the single-Uri callback; any other request code goes back to
            // super and returns.
            if (requestCode == 1) {
                if (fileUploadCallback == null) {
                    super.onActivityResult(requestCode, resultCode, intent)
                    return
                }
            }
            if (requestCode != 1) {
                super.onActivityResult(requestCode, resultCode, intent)
                return
            }
            if (fileUploadCallback == null) return
            var result: Uri? = null
            try {
                if (resultCode == RESULT_OK) {
                    // With no data intent, the camera URI is used; otherwise the picked content's
                    // URI is used.
                    result = if (intent == null) cameraPhotoUri else intent.data
                }
            } catch (e: Exception) {
                Toast.makeText(this, "fragment :$e", Toast.LENGTH_LONG).show()
            }
            fileUploadCallback!!.onReceiveValue(result)
            fileUploadCallback = null
        }
    }

    // Handle hardware back press
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only a back key ACTION_DOWN is consumed and returns true; every other key event goes to
        // super.
        val currentUrl = binding.webView?.getUrl()
        if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (binding.webView!!.canGoBack()) {
                // The first matching branch wins. A URL that contains the text "url" gets the exit
                // dialog. Any other URL shows the dialog only for the bundled error page and
                // otherwise steps back in history.
                when {
                    currentUrl!!.contains("url") -> {
                        val leave = AlertDialog.Builder(this)
                        leave.setTitle(getString(R.string.app_name))
                        leave.setIcon(R.mipmap.ic_launcher)
                        leave.setMessage(getString(R.string.exit_session).toString() + "")
                        leave.setPositiveButton(getString(R.string.yes).toString() + "") { _, _ -> exitOnConfirm() }
                        leave.setNegativeButton(getString(R.string.no).toString() + "", null)
                        leave.create().show()
                    }
                    currentUrl!!.contains("url") -> {
                        Toast.makeText(this, "Press the X button.", Toast.LENGTH_SHORT).show()
                    }
                    !currentUrl!!.contains("url") -> {
                        if (currentUrl.contains("file:///android_asset/error500.html") || currentUrl.contains("url")) {
                            val leave = AlertDialog.Builder(this)
                            leave.setTitle(getString(R.string.app_name))
                            leave.setIcon(R.mipmap.ic_launcher)
                            leave.setMessage(getString(R.string.exit_session).toString() + "")
                            leave.setPositiveButton(getString(R.string.yes).toString() + "") { _, _ -> exitOnConfirmBack() }
                            leave.setNegativeButton(getString(R.string.no).toString() + "", null)
                            leave.create().show()
                        } else {
                            binding.webView?.goBack()
                        }
                    }
                }
            } else {
                // With no history left, Back always asks before leaving.
                val leave = AlertDialog.Builder(this)
                leave.setTitle(getString(R.string.app_name))
                leave.setIcon(R.mipmap.ic_launcher)
                leave.setMessage(getString(R.string.exit_session).toString() + "")
                leave.setPositiveButton(getString(R.string.yes).toString() + "") { _, _ -> exitOnConfirmNoHistory() }
                leave.setNegativeButton(getString(R.string.no).toString() + "", null)
                leave.create().show()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * All three confirm handlers end in onBackPressed.
     */
    private fun exitOnConfirm() {
        onBackPressed()
    }
    private fun exitOnConfirmBack() {
        onBackPressed()
    }
    private fun exitOnConfirmNoHistory() {
        onBackPressed()
    }

    // Warns on each of the first three pauses; from then on shows the limit dialog and leaves the screen
    override fun onPause() {
        super.onPause()
        // Any warning still on screen is dismissed first, so at most one of these dialogs is
        // showing after each pause.
        try {
            crossLimitDialog.dismiss()
        } catch (_: Exception) {
        }
        try {
            firstAlertDialog.dismiss()
        } catch (_: Exception) {
        }

        // Trace: pause one moves crossCount 0→1 and shows alert1, pause two 1→2 with alert2, pause
        // three 2→3 with alert3. Pause four and later find crossCount at 3 and take this limit
        // branch.
        if (crossCount >= 3) {
            val leave = AlertDialog.Builder(this)
            leave.setTitle(getString(R.string.app_name))
            leave.setIcon(R.mipmap.ic_launcher)
            leave.setMessage("" + getString(R.string.cross_limit))
            leave.setPositiveButton(getString(R.string.ok).toString() + "", null)
            crossLimitDialog = leave.create()
            crossLimitDialog.show()
            try {
                // Shared by the reset task and the countdown, both run through the handler: starts
                // at 3000 ms, and the reset task sets it to 0 after 3 s.
                val counter = Ref.IntRef()
                counter.element = 3000
                // Handler() binds to the looper of the calling thread; onPause runs on the main
                // thread, so both posted tasks run on the UI thread.
                val handler = Handler()
                handler.postDelayed(ResetCounterTask(counter), 3000L)
                val runnable = CountdownRunnable(counter, this, handler)
                handler.post(runnable)
            } catch (_: Exception) {
            }
        } else if (crossCount == 0) {
            crossCount++
            val alertBuilder = AlertDialog.Builder(this)
            alertBuilder.setTitle(getString(R.string.app_name))
            alertBuilder.setIcon(R.mipmap.ic_launcher)
            alertBuilder.setMessage("" + getString(R.string.alert1))
            alertBuilder.setPositiveButton(getString(R.string.ok).toString() + "", null)
            firstAlertDialog = alertBuilder.create()
            firstAlertDialog.show()
        } else if (crossCount == 1) {
            crossCount++
            val alertBuilder = AlertDialog.Builder(this)
            alertBuilder.setTitle(getString(R.string.app_name))
            alertBuilder.setIcon(R.mipmap.ic_launcher)
            alertBuilder.setMessage("" + getString(R.string.alert2))
            alertBuilder.setPositiveButton(getString(R.string.ok).toString() + "", null)
            firstAlertDialog = alertBuilder.create()
            firstAlertDialog.show()
        } else if (crossCount == 2) {
            crossCount++
            val alertBuilder = AlertDialog.Builder(this)
            alertBuilder.setTitle(getString(R.string.app_name))
            alertBuilder.setIcon(R.mipmap.ic_launcher)
            alertBuilder.setMessage("" + getString(R.string.alert3))
            alertBuilder.setPositiveButton(getString(R.string.ok).toString() + "", null)
            firstAlertDialog = alertBuilder.create()
            firstAlertDialog.show()
        }
    }

    /**
     * Runs once on the UI thread through the handler; zeroing the counter makes the next countdown
     * tick see k == 0.
     */
    private class ResetCounterTask(private val counter: Ref.IntRef) : TimerTask() {
        /**
         * The reset does not repost itself; once it sets the counter to 0, only a tick that is
         * still scheduled can act on it.
         */
        override fun run() {
            counter.element = 0
        }
    }

    // Ticks once per second; on a whole minute it resets the count and leaves the screen
    private class CountdownRunnable(
        private val counter: Ref.IntRef,
        private val activity: TestWebViewAdvancedActivity,
        private val handler: Handler
    ) : Runnable {
        override fun run() {
            // Starting from 3000, the tick posted at once sees k=3, then ticks about 1 s and 2 s
            // later see k=2 and k=1. Those ticks lower the counter to 0. The tick about 3 s in
            // sees k=0, resets crossCount and calls onBackPressed, then drops the counter to -1000
            // and posts nothing more.
            val millisUntilFinished = counter.element
            val i = (millisUntilFinished / 1000).toInt() / 60
            // k is the seconds part of the counter; it is 0 on any whole minute, such as 60000 ms,
            // and at 0 itself.
            val k = (millisUntilFinished / 1000).toInt() % 60
            if (k == 0) {
                try {
                    activity.crossCount = 0
                    // crossCount is reset before leaving, so a later pause of a new visit starts
                    // again at the first warning.
                    activity.onBackPressed()
                } catch (_: Exception) {
                }
            }
            counter.element -= 1000
            // Rescheduling stops once the counter is negative, so the countdown ends after the k=0
            // tick.
            if (counter.element >= 0) {
                handler.postDelayed(this, 1000)
            }
        }
    }
}
