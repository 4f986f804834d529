/*
 * Runs the screen where the user picks one of four user types and, when a profile update is
 * pending, builds and uploads a profile photo card. Choosing a type stores it in PrefsManager and
 * posts it to the server through RequestManager. The activity is the callback for every request,
 * and onSuccess sorts responses by the request code each call was enqueued with. The photo goes
 * from the bottom sheet's upload button through the image picker and ImageCropper, back through
 * onActivityResult, then on Next into a JPEG snapshot of the card, an Amazon S3 upload and a
 * profile update call. mImageUri, mLastCroppedUri and mRequestCodeTemp carry the photo state
 * between these callbacks.
 */
package com.pk.connect.activities.new_login

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.TaskStackBuilder
import androidx.core.content.FileProvider
import valdebex.com.imagecropper.cicularcropper.CropImageView
import valdebex.com.imagecropper.cicularcropper.ImageCropper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.live.YoutubeLiveActivity
import com.pk.connect.models.GeneralResponse
import com.pk.connect.models.new_login.GeneralVoteResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import de.hdodenhof.circleimageview.CircleImageView
import app.binding.MainUserTypeBinding
import app.common.AppConstants
import app.common.PrefsManager
import app.media.ImagePicker
import callbacks.ApiCallback
import callbacks.ApiResponseListener
import api.ApiClient2
import api.RequestManager
import uploader.AmazonS3Uploader
import listeners.UploadListener
import model.ImageBean
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Acts as its own ApiCallback and ApiResponseListener, so every enqueued call reports back here,
 * along with onSuccess(uri, requestCode). The overridden callbacks must keep telling calls apart
 * by request code.
 */
class MainUserTypeActivity: BaseActivity(), ApiCallback, ApiResponseListener {

    /**
     * Circular preview inside the bottom sheet. It stays null until showBottomSheet inflates it,
     * so a crop result that arrives before then only updates the URIs.
     */
    private var imgUsernonSS: CircleImageView? = null
    /**
     * Card layout in the bottom sheet whose rendered pixels become the shared, downloaded and
     * uploaded image.
     */
    var llBackground: ConstraintLayout? = null
    private val UPDATE_REQUEST_CODE = 100
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Request codes 701 to 703 tag the enqueued network calls. onSuccess branches on them, so each
     * value must stay distinct.
     */
    private val REQUEST_CODE_USER_TYPE = 701
    private val REQUEST_CODE_UPDATE_JS = 702

    private val REQUEST_CODE_PROFILE_SUBMIT = 703
    /**
     * Passed to requestPermissions as the request code of the permission dialog.
     */
    private val PERMISSIONS_REQUEST_CODE = 704
    /**
     * Starts as "jsm", the type of the first card, which setSelectedUserType stores before any
     * tap.
     */
    private  var userType :String = "jsm"
    /**
     * Created in showBottomSheet. The profile-submit response hides it, and that call reaches this
     * lateinit field only after the sheet's Next button has run, so it is set by then.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var binding: MainUserTypeBinding

    /**
     * Icon and card of the current selection. Each tap handler resets both before marking its own
     * card, so at most one card keeps the selected background.
     */
    private lateinit var selectedButton: AppCompatImageView
    private lateinit var selectedConstraint: ConstraintLayout
    /**
     * False from startUpload until the upload listener reports success, error, cancel or failure.
     */
    private var isProfilePictureUploaded: Boolean = true
    private lateinit var mAmazonS3: AmazonS3Uploader
    /**
     * Request code of the current pick, set in onSuccess(uri, requestCode) and reset to 0 after a
     * completed crop. The Next button passes it to handleCropperImage.
     */
    private var mRequestCodeTemp = 0
    /**
     * Server URL of the last uploaded photo. uploadSuccess fills it and updateProfileMember sends
     * it.
     */
    private var profileImageUrl:String = ""
    /**
     * Output file of the current crop; it holds Uri.EMPTY until a pick starts a crop.
     */
    private var mImageUri: Uri? = Uri.EMPTY
    /**
     * Last crop that completed; mImageUri returns to it when a crop is cancelled or fails to start.
     */
    private var mLastCroppedUri: Uri? = Uri.EMPTY
    /**
     * Holds the popup video's player while it exists. Both the close icon and onDestroy release it
     * and set it to null.
     */
    private var popupPlayer: SimpleExoPlayer? = null
    private var name:String=""
    private var age :String=""
    private var gender :String=""
    /**
     * Set to the uploaded ImageBean's key in uploadSuccess. Because it is lateinit, reading it
     * before an upload succeeds throws.
     */
    private  lateinit var beanKey:String

    @SuppressLint("StaticFieldLeak")
    var takeImage: ImagePicker? = null
    /**
     * Request code for profile-photo picks. It also routes permission results to the picker and
     * turns on the fixed aspect ratio in the crop.
     */
    val REQUEST_CODE_FILE_UPLOAD_PROFILE = 1304

    private val updateResultStarter = IntentSenderForResultStarter { intent, requestCode, fillInIntent, flagsMask, flagsValues, _, _ ->
        val request = IntentSenderRequest.Builder(intent).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()
        updateLauncher.launch(request)
    }

    private val updateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.data == null) return@registerForActivityResult

        if (result.resultCode == UPDATE_REQUEST_CODE) {
            Toast.makeText(this, "Downloading stated", Toast.LENGTH_SHORT).show()
            if (result.resultCode != RESULT_OK) {
                Toast.makeText(this, "Downloading failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            val progress: Long = state.bytesDownloaded()
            val total: Long = state.totalBytesToDownload()
        }
        val status: Int = state.installStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be inflated and set before the helpers below, since each of them reads
        // binding views. updateJsMember shows the loading bar at once.
        binding = MainUserTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        takeImage = ImagePicker.init(this, this)
        PrefsManager.getInstance().putInt(this,"version_code",62)
        setSelectedUserType()
        nextBtnClicklistener()
        pkliveListener()
        requestAllPermissions()
        updateJsMember()

        // Plays the popup only when the viewed flag is set and a popup URL is stored. The URL
        // actually played is the intent's "video_url" extra, which must be present here or url!!
        // throws.
        if(PrefsManager.getInstance().getBoolean(this,PrefsManager.KEY_POPUP_VIDEO_VIEWED)){
            if(PrefsManager.getInstance().getString(this,PrefsManager.KEY_POPUP_VIDEO_URL)!=null && PrefsManager.getInstance().getString(this,PrefsManager.KEY_POPUP_VIDEO_URL)!=""){
                val url = intent.getStringExtra("video_url")
                showVideo(url!!)
            }
        }

        // Example: a stored "0" shows the sheet on every create, while "1" or a missing (null)
        // value skips it.
        if (PrefsManager.getInstance().getString(this,PrefsManager.KEY_UPDATE_PROFILE)!=null && PrefsManager.getInstance().getString(this,PrefsManager.KEY_UPDATE_PROFILE)!="1"){
            PrefsManager.getInstance().putString(this,PrefsManager.KEY_UPDATE_PROFILE,"0")
             showBottomSheet()
        }

    }

    /**
     * finishAffinity closes this activity and those below it in the task with the same affinity,
     * so Back does not return to an earlier screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    /**
     * Releases a popup player that is still open when the activity goes. The close icon sets
     * popupPlayer to null after its own release, so release runs once per player.
     */
    override fun onDestroy() {
        popupPlayer?.release()
        popupPlayer = null
        super.onDestroy()
    }

    private fun handleAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        this,
                        AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(),
                        UPDATE_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Toast.makeText(this, "Something wrong went wrong!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Takes the first card as the current selection and wires the four cards. Each tap handler
     * stores its type, logs an analytics event and posts the type at once.
     */
    private fun setSelectedUserType() {
        selectedConstraint = binding.cvsansathapak
        selectedButton = binding.iconSelected1

        // Stores the default type so KEY_USER_TYPE_LEGACY holds a value even if no card is tapped.
        PrefsManager.getInstance().putString(this,PrefsManager.KEY_USER_TYPE_LEGACY,userType)

        // Cards map to types this way: cvsansathapak to "jsm", typeLayout to "ycm", footerLayout
        // to "supporter" and headerLayout to "pkSocial". The four handlers differ only in those
        // views, the type and the analytics event name.
        binding.cvsansathapak.setOnClickListener {
            // The old card's background is cleared before selectedConstraint is reassigned,
            // because after the reassignment the old card is no longer referenced.
            selectedConstraint.background = null
            selectedButton.setImageResource(R.drawable.ic_unseleceted_grey_circle)
            selectedButton = binding.iconSelected1
            selectedButton.setImageResource(R.drawable.ic_seleceted_grey_circle)
            selectedConstraint = binding.cvsansathapak
            binding.cvsansathapak.setBackgroundResource(R.drawable.background_selected_user_type)
            userType = "jsm"
            PrefsManager.getInstance().putString(this,PrefsManager.KEY_USER_TYPE_LEGACY,userType)
            FirebaseAnalytics.getInstance(this).logEvent("jsss_button", null)
            Log.d("userType",userType)
            // Every tap sends its own request, so two taps enqueue two calls, and each successful
            // response opens the menu.
            sendUserType()
        }
        binding.typeLayout.setOnClickListener {
            selectedConstraint.background = null
            selectedButton.setImageResource(R.drawable.ic_unseleceted_grey_circle)
            selectedButton = binding.iconSelected2
            selectedButton.setImageResource(R.drawable.ic_seleceted_grey_circle)
            selectedConstraint = binding.typeLayout
            binding.typeLayout.setBackgroundResource(R.drawable.background_selected_user_type)
            userType = "ycm"
            PrefsManager.getInstance().putString(this,PrefsManager.KEY_USER_TYPE_LEGACY,userType)
            FirebaseAnalytics.getInstance(this).logEvent("yc_button", null)
            Log.d("userType",userType)
            sendUserType()
        }
        binding.footerLayout.setOnClickListener {
            selectedConstraint.background = null
            selectedButton.setImageResource(R.drawable.ic_unseleceted_grey_circle)
            selectedButton = binding.iconSelected3
            selectedButton.setImageResource(R.drawable.ic_seleceted_grey_circle)
            selectedConstraint = binding.footerLayout
            binding.footerLayout.setBackgroundResource(R.drawable.background_selected_user_type)
            userType = "supporter"
            PrefsManager.getInstance().putString(this,PrefsManager.KEY_USER_TYPE_LEGACY,userType)
            FirebaseAnalytics.getInstance(this).logEvent("samarthak_button", null)
            Log.d("userType",userType)
            sendUserType()
        }
        binding.headerLayout.setOnClickListener {
            selectedConstraint.background = null
            selectedButton.setImageResource(R.drawable.ic_unseleceted_grey_circle)
            selectedButton = binding.iconSelected4
            selectedButton.setImageResource(R.drawable.ic_seleceted_grey_circle)
            selectedConstraint = binding.headerLayout
            binding.headerLayout.setBackgroundResource(R.drawable.background_selected_user_type)
            userType = "pkSocial"
            PrefsManager.getInstance().putString(this,PrefsManager.KEY_USER_TYPE_LEGACY,userType)
            FirebaseAnalytics.getInstance(this).logEvent("pk_social", null)
            Log.d("userType",userType)
            sendUserType()
        }
    }

    /**
     * Asks only while KEY_PERMISSION is true. Clearing that flag stops later calls from prompting.
     */
    private fun requestAllPermissions() {
        if(PrefsManager.getInstance().getBoolean(this,PrefsManager.KEY_PERMISSION)){
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.POST_NOTIFICATIONS
                ),PERMISSIONS_REQUEST_CODE
            )
        }
    }

    /**
     * Shows the loading bar before the network check and hides it on the offline branch. When
     * online, onSuccess, onError or onFailure hide it as the call ends.
     */
    private fun sendUserType(){
        binding.loadingBar.visibility = View.VISIBLE
        if (AppUtils.isNetworkAvailable(this)) {
            // The response arrives in onSuccess under REQUEST_CODE_USER_TYPE.
            val call = ApiClient2.create(this, ApiInterface::class.java).getUpdateUserType(userType)
            RequestManager.getInstance().enqueue(this, call, this,REQUEST_CODE_USER_TYPE)
        } else {
            binding.loadingBar.visibility = View.GONE
            AppUtils.showToast(
                this,
                resources.getString(R.string.no_internet)
            )
        }
    }

    /**
     * Every enqueued call ends here and is told apart by requestCode. A code that matches no
     * branch is ignored and leaves the loading bar as it was.
     */
    override fun onSuccess(code: Int, response: String?, requestCode: Int) {
        if (requestCode == REQUEST_CODE_USER_TYPE){
            // GeneralResponse reports success as a Long code. A body with code 200 opens
            // MainMenuNewActivity with the chosen userType as an extra; any other code shows the
            // server's message.
            val generalResponse =  Gson().fromJson(response, GeneralResponse::class.java)
            val result: Long? = generalResponse.getCode()
            if (result != null && result == 200L) {
                binding.loadingBar.visibility = View.GONE
                val intent = Intent(this, MainMenuNewActivity::class.java)
                intent.putExtra("userType",userType)
                startActivity(intent)
            } else {
                binding.loadingBar.visibility = View.GONE
                AppUtils.showToast(
                    this,
                    generalResponse.getMessage()
                )
            }
        } else if (requestCode==REQUEST_CODE_UPDATE_JS){
            // GeneralVoteResponse uses an Int status. A status of 200 reveals itemLayout; any
            // other status shows the message and leaves itemLayout as it was.
            val generalResponse =  Gson().fromJson(response, GeneralVoteResponse::class.java)
            val result: Int? = generalResponse.status
            if (result != null && result == 200) {
                binding.loadingBar.visibility = View.GONE
                binding.itemLayout.visibility = View.VISIBLE
                Log.d("JS_MEMEBR","JS_MEMEBR")
            } else {
                binding.loadingBar.visibility = View.GONE
                AppUtils.showToast(
                    this,
                    generalResponse.message
                )
            }
        }
        else if (requestCode== REQUEST_CODE_PROFILE_SUBMIT){
            // A status of 200 for the profile submit closes the sheet. A later showBottomSheet
            // builds a fresh dialog rather than reusing this one.
            val generalResponse =  Gson().fromJson(response, GeneralVoteResponse::class.java)
            val result: Int? = generalResponse.status
            if (result != null && result == 200) {
                binding.loadingBar.visibility = View.GONE
                Log.d("profilePost","success")
                bottomSheetDialog.hide()
            } else {
                binding.loadingBar.visibility = View.GONE
                AppUtils.showToast(
                    this,
                    generalResponse.message
                )
            }
        }
    }

    /**
     * One handler serves all three calls, so it cannot tell which call failed. It only hides the
     * loading bar and shows the generic error text.
     */
    override fun onError(errorBody: String?, code: Int, message: String?) {
        binding.loadingBar.visibility = View.GONE
        AppUtils.showToast(
            this,
            this.resources.getString(R.string.error)
        )
    }

    /**
     * Reacts the same way as onError.
     */
    override fun onFailure() {
        binding.loadingBar.visibility = View.GONE
        AppUtils.showToast(
            this,
            this.resources.getString(R.string.error)
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ImagePicker.GALLERY_REQUEST_CODE, ImagePicker.CAMERA_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    takeImage?.onActivityResult(requestCode, resultCode, data)
                }
            }
            // On a good crop the preview shows the new file, which becomes the last good crop, and
            // mRequestCodeTemp goes back to 0.
            ImageCropper.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                imgUsernonSS?.let {
                    it.setImageURI(mImageUri) }
                mLastCroppedUri = mImageUri
                mRequestCodeTemp = 0
            } else {
                mImageUri = mLastCroppedUri
            }
        }

    }

    /**
     * When the "live_session_on" flag is set, builds a task stack of MainMenuNewActivity's
     * manifest parents, then the menu, with YoutubeLiveActivity on top, so Back from the live
     * screen lands on the menu. Otherwise it opens the menu with the "pkLive" extra.
     */
    private fun pkliveListener() {
        binding.listLayout.setOnClickListener {
            val isLiveSessionON = PrefsManager.getInstance().getBoolean(this,"live_session_on")
            Log.d("isLiveSessionON", "is Live Session ON in Landing Activity $isLiveSessionON")
            if (isLiveSessionON) {
                intent = Intent(this, MainMenuNewActivity::class.java)
                Log.d("liveLOG", "Coming from Landing Activity")
                val backIntent = Intent(this, YoutubeLiveActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                TaskStackBuilder.create(this).apply {
                    addParentStack(MainMenuNewActivity::class.java)
                    addNextIntent(intent)
                    addNextIntent(backIntent)
                    // This finish belongs to the activity, not the stack builder. It runs before
                    // startActivities launches the stack.
                    finish()
                    startActivities()
                }
            }
            else {
                intent = Intent(this, MainMenuNewActivity::class.java)
                intent.putExtra("pkLiveScreen","pkLive")
                startActivity(intent)
            }
        }
    }

    /**
     * Shows a two-item chooser. Item 0 opens the camera and item 1 the gallery, and each passes
     * requestCode to the picker.
     */
    private fun selectImage(requestCode: Int) {
        val options =
            arrayOf<CharSequence>(getString(R.string.take_photo), getString(R.string.choose_from_library))
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.add_photo_)
        builder.setItems(options) { dialog, item ->
            when (item) {
                0 -> {
                    takeImage?.openCamera(requestCode)
                }
                1 -> {
                    takeImage?.openGallery(requestCode)
                }
                2 -> {
                    dialog.dismiss()
                }
            }
        }
        builder.show()
    }

    /**
     * Results for REQUEST_CODE_FILE_UPLOAD_PROFILE are passed on to the picker unchanged.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_FILE_UPLOAD_PROFILE) {
            takeImage?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        else if (requestCode == 16) {
            var allPermissionsGranted = true

            if (grantResults.isNotEmpty()) {
                for (result in grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false
                        break
                    }
                }

                if (allPermissionsGranted) {
                    PrefsManager.getInstance().putBoolean(this,PrefsManager.KEY_PERMISSION,false)
                    return
                }
            }
            requestAllPermissions()
        }
    }

    /**
     * A null or relative uri is ignored and leaves the photo state unchanged.
     */
    override fun onSuccess(uri: Uri?, requestCode: Int) {
        if (uri != null && uri.isAbsolute) {
            // Stored so that the Next button's upload gets the same request code, until a
            // completed crop resets it.
            mRequestCodeTemp = requestCode
            try {
                mImageUri = Uri.fromFile(takeImage?.createImageFile())
                // Crops into mImageUri, a fresh file from the picker. The result comes back in
                // onActivityResult under ImageCropper.CROP_IMAGE_ACTIVITY_REQUEST_CODE, which then
                // shows mImageUri in imgUsernonSS. Only profile uploads pass true to setFixAspectRatio.
                ImageCropper.activity(uri).setGuidelines(CropImageView.Guidelines.OFF).setCropShape(CropImageView.CropShape.RECTANGLE).setBorderLineColor(Color.WHITE).setBackgroundColor(Color.TRANSPARENT)
                    .setAspectRatio(80, 80).setFixAspectRatio(requestCode == REQUEST_CODE_FILE_UPLOAD_PROFILE).setBorderWidth(5f).setOutputUri(mImageUri).setAutoZoomEnabled(true).start(this)
            } catch (e: Exception) {
                // On failure the crop is not started, and mImageUri goes back to the last cropped
                // photo.
                mImageUri = mLastCroppedUri
                e.printStackTrace()
            }
        }
    }

    /**
     * Plays videoURI in a non-cancelable dialog that only its close icon dismisses. The player is
     * kept in popupPlayer so onDestroy can release it if the dialog is still open.
     */
    private fun showVideo(videoURI: String){
        // Marks the popup as viewed before the video starts loading.
        PrefsManager.getInstance().putBoolean(this,PrefsManager.KEY_POPUP_VIDEO_VIEWED,true)

        val builder: Dialog = Dialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.video_popup, null)

        builder.setContentView(view)
        builder.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        val playerView: PlayerView = builder.findViewById(R.id.startvideo)
        val progress :ProgressBar =builder.findViewById(R.id.pb)
        builder.setCancelable(false)
        // A new player is built for each call, and the progressive source reads the file from the
        // URI as one stream.
        val player: SimpleExoPlayer = SimpleExoPlayer.Builder(this).build()
        popupPlayer = player
        playerView.setPlayer(player)
        val defaultDataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "pk connect"))

        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(
            MediaItem.fromUri(Uri.parse(videoURI)))

        player.prepare(mediaSource)
        // Playback starts from position 0 as soon as enough is buffered, because playWhenReady is
        // true.
        player.seekTo(0)
        player.playWhenReady = true
        builder.show()
        builder.findViewById<ImageView>(R.id.imgCross).setOnClickListener {
            player.release()
            popupPlayer = null
            builder.dismiss()
        }

        // The progress bar shows while idle or buffering and hides once ready with playback on.
        // STATE_ENDED and a paused ready state leave it unchanged.
        player.addListener(object:Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY && playWhenReady) {
                    progress.visibility = View.GONE

                } else if (playbackState == Player.STATE_IDLE) {
                    progress.visibility = View.VISIBLE

                } else if (playbackState == Player.STATE_BUFFERING) {
                    progress.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Start Amazon S3 Tasks
     */

    private fun startUpload(file: File?, requestCode: Int) {
        // Builds a new uploader on every call with the pool, bucket, base URL and host from
        // AppConstants. Every listener outcome hides the loading bar, and only uploadSuccess goes
        // on to updateProfileMember.
        isProfilePictureUploaded = false
        mAmazonS3 = AmazonS3Uploader()
        mAmazonS3.initialize(
            AppConstants.identityPoolId,
            AppConstants.s3Bucket,
            AppConstants.s3BaseUrl,
            AppConstants.s3Host
        )
        mAmazonS3.setContext(this)
        mAmazonS3.setUploadListener(object :
            UploadListener {
            // Success saves the server URL and key and then posts the profile, so the profile call
            // carries the URL of this upload.
            override fun uploadSuccess(imageBean: ImageBean) {
                isProfilePictureUploaded = true
                binding.loadingBar.visibility = View.GONE
                profileImageUrl = imageBean.serverUrl

                beanKey = imageBean.key

                updateProfileMember()
            }

            // Progress events keep the loading bar visible during the transfer.
            override fun uploadProgress(imageBean: ImageBean) {
                isProfilePictureUploaded = false
                binding.loadingBar.visibility = View.VISIBLE
            }

            override fun uploadError(e: Exception, imageBean: ImageBean) {
                isProfilePictureUploaded = true
                binding.loadingBar.visibility = View.GONE
            }

            override fun uploadCancel(imageBean: ImageBean, position: Int) {
                isProfilePictureUploaded = true
                binding.loadingBar.visibility = View.GONE
            }

            override fun uploadFailed(imageBean: ImageBean) {
                isProfilePictureUploaded = true
                binding.loadingBar.visibility = View.GONE
            }
        })
        // file must be non-null or file!! throws. handleCropperImage, the only caller shown,
        // passes only a non-null file.
        mAmazonS3.upload(
            addDataInBean(file!!)
        )
    }

    /**
     * Wraps the file in an ImageBean with the fixed id "1", status "-1" and type "sample", plus a
     * generated name ending in .jpg.
     */
    private fun addDataInBean(path: File): ImageBean {
        val imageBean =
            ImageBean()
        imageBean.setId("1")
        imageBean.setName(AppUtils.generateFileName(".jpg"))
        imageBean.setStatus("-1")
        imageBean.setType("sample")
        imageBean.setFile(path)

        return imageBean
    }

    /**
     * Runs once per onCreate. Its REQUEST_CODE_UPDATE_JS response decides whether itemLayout is
     * shown.
     */
    private fun updateJsMember(){
        binding.loadingBar.visibility = View.VISIBLE
        if (AppUtils.isNetworkAvailable(this)) {
            val call = ApiClient2.create(this, ApiInterface::class.java).updateJsMember()
            RequestManager.getInstance().enqueue(this, call, this, REQUEST_CODE_UPDATE_JS)
        } else {
            binding.loadingBar.visibility = View.GONE
            AppUtils.showToast(
                this,
                resources.getString(R.string.no_internet)
            )
        }
    }

    /**
     * Sends profileImageUrl with the name, age and gender fields and a fixed "1". Its response,
     * under REQUEST_CODE_PROFILE_SUBMIT, hides the bottom sheet on status 200.
     */
    private fun updateProfileMember(){
        binding.loadingBar.visibility = View.VISIBLE
        if (AppUtils.isNetworkAvailable(this)) {
            val call = ApiClient2.create(this, ApiInterface::class.java)
                .updateUserProfile(profileImageUrl, name, age, gender, "1")
            RequestManager.getInstance().enqueue(this, call, this, REQUEST_CODE_PROFILE_SUBMIT)
        } else {
            binding.loadingBar.visibility = View.GONE
            AppUtils.showToast(
                this,
                resources.getString(R.string.no_internet)
            )
        }
    }

    /**
     * Inflates a new sheet on every call and points imgUsernonSS, llBackground and
     * bottomSheetDialog at it. Share, download and Next all work from a snapshot of llBackground
     * and need a chosen photo first.
     */
    private fun showBottomSheet() {
        val view: View =
            layoutInflater.inflate(R.layout.fragment_js_photo_dialog, null)
        imgUsernonSS = view.findViewById(R.id.imgUsernonSS)
        val upload: AppCompatTextView = view.findViewById(R.id.upload)
        val shareNow: AppCompatTextView = view.findViewById(R.id.iv_shareframepop)
        llBackground = view.findViewById(R.id.llBackground)
        val downloadNow: AppCompatTextView = view.findViewById(R.id.iv_downloadframepop)
        val next = view.findViewById<AppCompatButton>(R.id.btnNext)
        shareNow.setOnClickListener {  // take Screen Shot of framlayout
            if (mImageUri.toString() != "") {
                // The button is disabled only while the share call below runs and is enabled again
                // right after it returns.
                shareNow.isClickable = false
                AppUtils.showToast(
                    this,
                    "downloading image..."
                )
                val link = "https://play.google.com/store/apps/details?id=" + packageName
                // The share text is a fixed caption followed by the store link.
                val text = "SampleOrg \u0938\u0947 \u091c\u0941\u095c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947 PK \u0915\u0928\u0947\u0915\u094d\u091f App.\n" +
                        link
                AppUtils.shareBitmap(
                    this, StringBuilder(text), AppUtils.getBitmapFromView(llBackground), "JSMEMBER"
                )
                shareNow.isClickable = true
            } else {
                AppUtils.showToast(
                    this,
                    "कृपया फोटो अपलोड करें"
                )
            }
        }
        downloadNow.setOnClickListener { // take Screen Shot of framlayout
            if (mImageUri.toString() != "") {
                // Saves the same card snapshot that the share button sends.
                AppUtils.downloadBitmap(
                    this,
                    AppUtils.getBitmapFromView(llBackground)
                )
            } else {
                AppUtils.showToast(
                    this,
                    "कृपया फोटो अपलोड करें"
                )
            }
        }
        next.setOnClickListener {
            if (mImageUri.toString() != "") {
                // The uploaded image is this snapshot of the whole card, not the raw crop. takeIf
                // yields null when bitmapToFile left no file, and handleCropperImage then uploads
                // nothing.
                val bitmap = AppUtils.getBitmapFromView(llBackground)
                handleCropperImage(
                    bitmapToFile(bitmap).takeIf { it.exists() }, mRequestCodeTemp
                )
            } else {
                AppUtils.showToast(
                    this,
                    "कृपया फोटो अपलोड करें"
                )
            }
        }
        // Picks started from the sheet use REQUEST_CODE_FILE_UPLOAD_PROFILE, which locks the crop
        // to the 80:80 ratio, a square.
        upload.setOnClickListener { selectImage(REQUEST_CODE_FILE_UPLOAD_PROFILE) }
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()

    }

    /**
     * Names the file in the cache directory after the current time in milliseconds. Two calls in
     * the same millisecond get the same name.
     */
    private fun bitmapToFile(bitmap: Bitmap): File {
        //create a file to write bitmap data
        val file = File(
            cacheDir, "SampleOrgCard" + System.currentTimeMillis() +
                    ".jpg"
        )
        // Clears an older file with the same name so that the stream writes into an empty file.
        if (file.exists()) file.delete()
        try {
            FileOutputStream(file).use { fileOutputStream ->
                // JPEG at quality 90. On a write error the file is deleted and an error is shown,
                // so the returned file does not exist.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)) throw IOException("compress failed")
                fileOutputStream.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
            AppUtils.showToast(this, resources.getString(R.string.error))
        }
        // Returns the File object even when writing failed; the Next button checks exists() to
        // tell the two cases apart.
        return file
    }

    private fun shareImage(imageUri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
        val link = "https://play.google.com/store/apps/details?id=" + packageName
        intent.putExtra(Intent.EXTRA_TEXT, "SampleOrg \u0938\u0947 \u091c\u0941\u095c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947 PK \u0915\u0928\u0947\u0915\u094d\u091f App.\n" + link)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "Share Image and Play Store Link"))
    }

    private inner class ShareTask : AsyncTask<String, Void, Uri?>() {
        /**
         * Runs off the main thread. It returns null on an IOException or when the data is not an
         * image, and onPostExecute then shares nothing.
         */
        override fun doInBackground(vararg params: String): Uri? {
            val imageUrl = params[0]
            try {
                val url = URL(imageUrl)
                val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
                val bitmap: Bitmap = try {
                    connection.setDoInput(true)
                    connection.connect()
                    val input: InputStream = connection.inputStream
                    input.use { BitmapFactory.decodeStream(it) } ?: return null
                } finally {
                    connection.disconnect()
                }

                // Save the bitmap to a file and create a URI
                val file = File(cacheDir, "shared_image.png")
                FileOutputStream(file).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }
                return FileProvider.getUriForFile(
                    this@MainUserTypeActivity, "$packageName.provider", file
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(imageUri: Uri?) {
            super.onPostExecute(imageUri)
            if (imageUri != null) {
                shareImage(imageUri)
            }
        }
    }

    /**
     * Called by the Next button with the snapshot file and mRequestCodeTemp. It is the only path
     * into startUpload.
     */
    private fun handleCropperImage(file: File?, requestCode: Int) {
        // Uploads only when there is a file and mImageUri has a non-empty path. mImageUri stays
        // empty until onSuccess(uri, requestCode) sets it.
        if (file != null && mImageUri!!.path != null) {
            if (!mImageUri!!.path.equals(
                    "",
                    true
                )
            ) {
                startUpload(file, requestCode)
            }
        }
    }

    /**
     * The main action button re-sends the current userType, which lets the user go on with the
     * default type without tapping a card.
     */
    private fun nextBtnClicklistener() {
        binding.actionButton.setOnClickListener {
            sendUserType()
        }
    }
}
