/*
 * Shows the user's profile card, fetches the profile from the server, and lets the user pick a
 * date and one of three gender choices and submit them. It also lets the user upload a framed
 * photo and share or save the card. onCreate loads a cached name and image URL from PrefsManager,
 * then getprofileMember enqueues a request whose reply reaches onSuccess(statusCode, result,
 * requestCode); a successful reply stores userProfile and calls initialize, which fills the card
 * and wires the form. The photo path runs from the bottom sheet's upload button through
 * ImagePicker, onSuccess(uri, requestCode) and the cropper back to onActivityResult, and the
 * sheet's next button turns the framed view into a JPEG that startUpload sends to S3 before
 * updateProfileMember posts the fields. Saving the card writes a JPEG into public Pictures storage
 * and posts a notification on the channel created in onCreate.
 */
package com.pk.connect.activities.new_login

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import valdebex.com.imagecropper.cicularcropper.CropImageView
import valdebex.com.imagecropper.cicularcropper.ImageCropper
import app.binding.ProfileActivityBinding
import app.media.ImagePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.new_login.GeneralVoteResponse
import com.pk.connect.models.new_login.UserProfileData
import com.pk.connect.models.new_login.UserProfileResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import callbacks.ApiCallback
import callbacks.ApiResponseListener
import api.ApiClient2
import api.RequestManager
import uploader.AmazonS3Uploader
import listeners.UploadListener
import model.ImageBean
import app.common.AppConstants
import app.common.PrefsManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

/**
 * The two onSuccess overloads serve different sources: the one taking a Uri receives picked
 * images, and the one taking a status code and body receives server replies told apart by request
 * code.
 */
class ProfileActivity : BaseActivity(), ApiCallback, ApiResponseListener {
    private lateinit var binding: ProfileActivityBinding
    /**
     * Set each time showBottomSheet inflates the sheet. It is the view captured as a bitmap for
     * share, save and upload, so it stays null until the sheet has been opened once.
     */
    var llBackground: ConstraintLayout? = null
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Image view inside the bottom sheet. onActivityResult shows the cropped file in it, and it
     * stays null until the sheet is opened.
     */
    private var imgUsernonSS: CircleImageView? = null
    private lateinit var mAmazonS3: AmazonS3Uploader
    /**
     * Key of the last uploaded ImageBean. It is lateinit, so it may only be read after
     * uploadSuccess has run.
     */
    private lateinit var beanKey: String
    /**
     * Output URI handed to the cropper. The bottom-sheet buttons check that it is non-null before
     * capturing, sharing or uploading.
     */
    private var mImageUri: Uri? = null
    /**
     * Request code of the image pick in progress; it is set in onSuccess(uri, ...) and reset to 0
     * after a crop succeeds.
     */
    private var mRequestCodeTemp = 0
    /**
     * Currently highlighted gender icon. initialize seeds it so that the first tap has something
     * to un-highlight.
     */
    private lateinit var selectedButton: AppCompatImageView
    /**
     * Profile from the last successful fetch. It is null until then, so every read goes through
     * safe calls.
     */
    private var userProfile: UserProfileData? = null

    @SuppressLint("StaticFieldLeak")
    var takeImage: ImagePicker? = null
    /**
     * Request codes given to RequestManager and echoed back in onSuccess to choose the parsing
     * branch: 701 for the profile fetch and 702 for the profile submit.
     */
    private val REQUEST_CODE_UPDATE_JS = 701
    private val REQUEST_CODE_PROFILE_SUBMIT = 702
    /**
     * False while an S3 upload is running. Every terminal upload callback sets it back to true.
     */
    private var isProfilePictureUploaded = true
    /**
     * Empty means no image URL is known. It is sent with the profile update and returned to the
     * caller by goBack.
     */
    private var profileImageUrl  = ""
    private var name = ""
    /**
     * Holds the picked date as day/month/year text, for example 5/3/1990, not a count of years. It
     * and gender must both be non-empty before the form submits.
     */
    private var age = ""
    /**
     * One of the three strings set by the gender icons, or whatever the server returned in
     * user_gender.
     */
    private var gender = ""
    /**
     * Passed to ImagePicker for the profile photo. onSuccess fixes the crop aspect ratio only for
     * this code.
     */
    val REQUEST_CODE_FILE_UPLOAD_PROFILE = 1304
    /**
     * Decides which view gets the avatar: a non-empty name means avatarImage, and an empty one
     * means avatarBorder.
     */
    private var userName = ""

    /**
     * The binding must exist before getprofileMember runs, because that method shows
     * binding.loadingBar. The request itself completes later through onSuccess.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        takeImage = ImagePicker.init(this, this)
        getprofileMember()

        // Cached values from an earlier session give an immediate avatar before the server
        // replies. A null from PrefsManager leaves the empty default.
        if (PrefsManager.getInstance().getString(this, "user_name") != null) {
            userName = PrefsManager.getInstance()
                .getString(this, "user_name")
        }
        if (PrefsManager.getInstance().getString(this, "user_image") != null) {
            profileImageUrl = PrefsManager.getInstance()
                .getString(this, "user_image")
        }
        binding.backImage.setOnClickListener {
            goBack()
        }
        binding.followersText.setOnClickListener {
            showBottomSheet()
        }
        binding.followingText.setOnClickListener {
            showBottomSheet()
        }
        // A cached image goes into avatarImage when a name is cached and into avatarBorder
        // otherwise, the same split initialize and uploadSuccess use.
        if(profileImageUrl != ""){
            if(userName != ""){
                Picasso.get()
                    .load(profileImageUrl)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.ic_profile)
                    .placeholder(R.drawable.ic_profile)
                    .into(binding.avatarImage)
            }
            else{
                Picasso.get()
                    .load(profileImageUrl)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.ic_profile)
                    .placeholder(R.drawable.ic_profile)
                    .into(binding.avatarBorder)
            }
        }
        clicklistener()

        // Creating the channel here means that a notification posted after saving the card has a
        // registered channel on API 26 and above.
        createNotificationChannel(this)
        // postsText stays hidden until initialize finds that the user is a member.
        binding.postsText.visibility = View.GONE

    }
    /**
     * Wires the two card actions that work before the profile loads: sharing an image of
     * cardlayout and saving it to storage.
     */
    private fun clicklistener() {
        binding.joinedText.setOnClickListener {
            // The button is disabled during the capture and share so that a second tap meanwhile
            // is ignored. It is re-enabled once shareImage returns.
            binding.joinedText.isEnabled  = false
            // The share text is the store listing link built from this app's own package name.
            val shareBody = StringBuilder("https://play.google.com/store/apps/details?id=${packageName}")
            // cardlayout is rendered as currently drawn, so whatever initialize has filled in
            // appears in the image.
            val bitmap = AppUtils.viewToImage(binding.cardlayout)
            AppUtils.shareImage(
                this,
                shareBody,
                bitmap,
                "संस्थापक सदस्य" + System.currentTimeMillis()
            )
            binding.joinedText.isEnabled  = true
        }
        binding.nameText.setOnClickListener {
            if (AppUtils.isStoragePermissionMissing(this)){
                AppUtils.requestStoragePermission(this)
            }
            binding.nameText.isEnabled  = false
            val bitmap = AppUtils.viewToImage(binding.cardlayout)
            savefile(this, bitmap)
            binding.nameText.isEnabled  = true
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into a folder under the public Pictures directory,
     * registers it with the media scanner, then posts a notification that opens it.
     */
    private fun savefile(context: FragmentActivity, bitmap: Bitmap) {
        val file_path =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/fabrikam"
        val dir = File(file_path)
        // If the folder cannot be created, opening the stream below throws, and the catch turns
        // that into an error toast.
        if (!dir.isDirectory) dir.mkdirs()
        // The millisecond timestamp gives each save its own name, so the delete below only matters
        // if two saves happen in the same millisecond.
        val fileName = "NorthwindIDCard" + System.currentTimeMillis() + ".jpg"
        val file = File(dir, fileName)
        if (file.exists()) file.delete()
        // On any write failure the method returns early, so neither the scan nor the notification
        // happens.
        try {
            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            out.flush()
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.showShortToast(context, getString(R.string.error))
            return
        }
        // Scanning makes the new file visible to gallery apps. The callback only logs the path and
        // the content URI.
        MediaScannerConnection.scanFile(
            this, arrayOf(file.toString()),
            null
        ) { path, uri ->
            Log.i("ExternalStorage", "Scanned $path:")
            Log.i("ExternalStorage", "-> uri=$uri")
        }
        showDownloadingImageNotification(this, bitmap, dir, fileName)
    }

    /**
     * Notification channels exist only from API 26, so older versions skip this step. The id
     * "channel_id" must match the one used by showDownloadingImageNotification.
     */
    private fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "channel_id",
                "Download",
                NotificationManager.IMPORTANCE_LOW,
            )
            channel.description = "Downloading certificate"
            val notificationManager =
                context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Shows the loading bar and enqueues the profile fetch with REQUEST_CODE_UPDATE_JS. The reply
     * arrives at onSuccess, onError or onFailure, and each of these hides the bar.
     */
    private fun getprofileMember() {
        binding.loadingBar.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(this)) {
            val apiInterface = ApiClient2.create(
                this,
                ApiInterface::class.java
            )
            val call = apiInterface.userProfile
            call.let {
                RequestManager.getInstance()
                    .enqueue(
                        this,
                        it,
                        this,
                        REQUEST_CODE_UPDATE_JS
                    )
            }
        } else {
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
    }


    /**
     * Returns the current image URL to the caller under the profileImage extra with RESULT_OK,
     * whether or not the URL changed.
     */
    private fun goBack() {
        val intent = Intent()
        intent.putExtra("profileImage", profileImageUrl)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Fills the card from userProfile and wires the form. It runs after each successful profile
     * fetch, so its listeners are set again each time.
     */
    private fun initialize() {
        // Calling toString on a null name gives the text "null", not an empty string, so a missing
        // name still counts as a non-empty userName.
        userName = userProfile?.name.toString()
        binding.nameLabel.text = userProfile?.name
        binding.extraText5.text = userProfile?.name
        if(profileImageUrl != ""){
            if(userName != ""){
                Picasso.get()
                    .load(profileImageUrl)
                    .placeholder(R.drawable.ic_profile)
                    .error(R.drawable.ic_profile)
                    .into(binding.avatarImage)
            }
            else{
                Picasso.get()
                    .load(profileImageUrl)
                    .placeholder(R.drawable.ic_profile)
                    .error(R.drawable.ic_profile)
                    .into(binding.avatarBorder)
            }
        }

        // An empty name shows the header and hides the avatar and the followers entry. Any other
        // name does the reverse.
        if(userName == ""){
            binding.headerLayout.visibility = View.VISIBLE
            binding.avatarImage.visibility = View.GONE
            binding.followersText.visibility = View.GONE
        }
        else{
            binding.headerLayout.visibility = View.GONE
            binding.avatarImage.visibility = View.VISIBLE
            binding.followersText.visibility = View.VISIBLE
        }

        // The user counts as a member if either the profile flag is true or the cached prefs flag
        // is "1". The sign-up card appears only when both say no.
        if(userProfile?.is_js_member != true && PrefsManager.getInstance().getString(this, PrefsManager.KEY_IS_JS_MEMBER) != "1") {
            binding.statsCard.visibility = View.VISIBLE
            binding.followersLayout.visibility = View.GONE
            // The card opens WebViewActivity with the link cached under KEY_JS_MEMBER_DRIVE_LINK.
            binding.statsCard.setOnClickListener {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("URL_EXTRA", PrefsManager.getInstance().getString(this, PrefsManager.KEY_JS_MEMBER_DRIVE_LINK))
                intent.putExtra("TITLE_EXTRA", "ज.स. संस्थापक सदस्य फॉर्म")
                startActivity(intent)
            }
        }
        else{
            binding.statsCard.visibility = View.GONE
            binding.followersLayout.visibility = View.VISIBLE
            binding.postsText.visibility =View.VISIBLE
            // Members get prefixed labels. String concatenation turns a null district or member id
            // into the text "null".
            binding.nameLabel.text = "नाम-  "+userProfile?.name
            binding.likesText.text = "संस्थापक सदस्य, "+userProfile?.district
            binding.commentsText.text = "सदस्यता क्रमांक-  "+userProfile?.js_member_id.toString()
        }
        binding.emailText.setOnClickListener{
            // The dialog opens on today's date, but its maximum is set to yesterday below, so
            // neither today nor a future date can be picked.
            val c = Calendar.getInstance()
            val mYear = c[Calendar.YEAR]
            val mMonth = c[Calendar.MONTH]
            val mDay = c[Calendar.DAY_OF_MONTH]
            val dpd = DatePickerDialog(this,
                { view, year, monthOfYear, dayOfMonth ->
                    val mdate = dayOfMonth.toString() + "/" + (monthOfYear + 1) + "/" + year
                    binding.emailText.text = mdate
                    age = mdate
                }, mYear, mMonth, mDay
            )
            // The year, month and day were read before this subtraction, so only the maximum date
            // uses yesterday.
            c.add(Calendar.DATE, -1)
            dpd.datePicker.maxDate = c.timeInMillis
            dpd.show()
        }
        // A detached view stands in as the selection, so the first tap's un-highlight call has a
        // target. It is never shown.
        selectedButton = AppCompatImageView(this)

        // Each gender icon un-highlights the previous choice, highlights itself and stores its own
        // string. The three handlers differ only in the icon and the value.
        binding.iconMale.setOnClickListener{
            selectedButton.setImageResource(R.drawable.ic_unseleceted_grey_circle)
            selectedButton = binding.iconMale
            selectedButton.setImageResource(R.drawable.ic_seleceted_grey_circle)
            gender = "पुरुष"
        }

        binding.iconFemale.setOnClickListener{
            selectedButton.setImageResource(R.drawable.ic_unseleceted_grey_circle)
            selectedButton = binding.iconFemale
            selectedButton.setImageResource(R.drawable.ic_seleceted_grey_circle)
            gender = "स्त्री"
        }

        binding.iconNeutral.setOnClickListener{
            selectedButton.setImageResource(R.drawable.ic_unseleceted_grey_circle)
            selectedButton = binding.iconNeutral
            selectedButton.setImageResource(R.drawable.ic_seleceted_grey_circle)
            gender = "अन्य"
        }

        // Values loaded from the server also count here, because the profile reply fills age and
        // gender after initialize wires this handler.
        binding.titleText.setOnClickListener{
            if(gender != "" && age != ""){
                updateProfileMember()
            }
            else{
                AppUtils.showShortToast(this ,"please fill all the fields")
            }
        }
    }

    /**
     * The item index follows the options array: 0 opens the camera, 1 opens the gallery and 2
     * cancels. The request code is handed to ImagePicker with the choice.
     */
    private fun selectImage(requestCode: Int) {
        val options = arrayOf<CharSequence>(getString(R.string.take_photo), getString(R.string.choose_from_library), getString(R.string.cap_c_cancel))
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.add_photo_)
        builder.setItems(options) {
                dialog, item ->
            when (item) {
                0 -> takeImage?.openCamera(requestCode)
                1 -> takeImage?.openGallery(requestCode)
                2 -> dialog.dismiss()
            }
        }
        builder.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        takeImage?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Receives a picked image; a null or relative URI is ignored. It creates an output file
     * through ImagePicker, stores its URI in mImageUri, and starts the cropper, whose result comes
     * back to onActivityResult.
     */
    override fun onSuccess(uri: Uri?, requestCode: Int) {
        if (uri == null || !uri.isAbsolute) {
            return
        }
        mRequestCodeTemp = requestCode
        try {
            // If creating the file throws, the catch below leaves the previous mImageUri in place
            // and no cropper opens.
            mImageUri = Uri.fromFile(takeImage?.createImageFile())
            // Both sides are 80, which gives a 1:1 ratio. The ratio is fixed only for
            // REQUEST_CODE_FILE_UPLOAD_PROFILE; for other codes the crop box can be resized
            // freely.
            val aspectRatioY = 80
            val aspectRatioX = 80
            ImageCropper.activity(uri)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setBorderLineColor(Color.WHITE)
                .setBackgroundColor(Color.TRANSPARENT)
                .setAspectRatio(aspectRatioX, aspectRatioY)
                .setFixAspectRatio(requestCode == REQUEST_CODE_FILE_UPLOAD_PROFILE).setBorderWidth(5f).setOutputUri(mImageUri).setAutoZoomEnabled(true).start(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Dispatches server replies by request code. A reply with any other code falls through without
     * effect.
     */
    override fun onSuccess(statusCode: Int, result: String?, requestCode: Int) {
        when {
            requestCode == REQUEST_CODE_UPDATE_JS -> {
                val gson = Gson()
                // Gson parses the raw body. A missing status or any status other than 200 is
                // handled as a failure.
                val userProfileResponse = gson.fromJson(result, UserProfileResponse::class.java)

                if (userProfileResponse.status != null && userProfileResponse.status == 200) {
                    binding.loadingBar.visibility = View.GONE
                    userProfile = userProfileResponse.data
                    // Only a non-empty server image replaces the URL, so an empty image field
                    // keeps the one from prefs or from the last upload.
                    if (userProfile?.image != null) {
                        val image: String? = userProfile?.image
                        if (image != null) {
                            if(image != ""){
                                profileImageUrl = image
                            }
                        }
                    }
                    // initialize runs before age and gender are read from the reply, but its
                    // submit handler reads the fields at click time and so sees the server values.
                    initialize()
                    // A null dob or gender becomes "", so a missing value fails the checks below
                    // and updateProfile is not called.
                    age = userProfileResponse.data?.user_dob ?: ""
                    gender = userProfileResponse.data?.user_gender ?: ""
                    if (age != "") {
                        if(gender != ""){
                            updateProfile()
                        }
                    }
                    Log.d("JS_MEMEBR", "JS_MEMEBR")
                } else {
                    onFailure()
                }

            }

            // After a successful submit the sheet is hidden if it was ever created, and
            // updateProfile redraws the date and gender from the values just sent.
            requestCode == REQUEST_CODE_PROFILE_SUBMIT -> {
                val gson = Gson()
                val userSubmitResponse =
                    gson.fromJson(result, GeneralVoteResponse::class.java)
                if (userSubmitResponse.status != null && userSubmitResponse.status == 200) {
                    binding.loadingBar.visibility = View.GONE
                    Log.d("profilePost", "success")
                    // The isInitialized check covers a form submitted without the bottom sheet
                    // ever having been opened.
                    if (::bottomSheetDialog.isInitialized) {
                        bottomSheetDialog.hide()
                    }
                    updateProfile()
                }
                else {
                    binding.loadingBar.visibility = View.GONE
                    AppUtils.showShortToast(this, userSubmitResponse.message)
                }
            }
        }
    }
    /**
     * Shows age in the date field and highlights the icon that matches gender. Any value other
     * than the first two strings, including an empty one, highlights iconNeutral.
     */
    private fun updateProfile() {
        binding.emailText.text = age
        if(gender == "पुरुष"){
            selectedButton = binding.iconMale
            selectedButton.setImageResource(R.drawable.ic_seleceted_grey_circle)
        }
        else if (gender == "स्त्री"){
            selectedButton = binding.iconFemale
            selectedButton.setImageResource(R.drawable.ic_seleceted_grey_circle)
        }
        else{
            selectedButton = binding.iconNeutral
            selectedButton.setImageResource(R.drawable.ic_seleceted_grey_circle)
        }
    }

    /**
     * Both error paths hide the loading bar and show the same generic toast. onFailure is also
     * called directly for a profile reply that is not 200.
     */
    override fun onError(error: String?, code: Int, errorJson: String?) {
        binding.loadingBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    override fun onFailure() {
        binding.loadingBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    /**
     * Camera and gallery results go to ImagePicker only when the result is RESULT_OK. A successful
     * crop shows the cropper's output in the sheet and clears mRequestCodeTemp.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ImagePicker.GALLERY_REQUEST_CODE || requestCode == ImagePicker.CAMERA_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                takeImage?.onActivityResult(requestCode, resultCode, data)
            }
        }
        else if (requestCode == ImageCropper.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
                // The cropper wrote its result into mImageUri, so the view reads that file rather
                // than anything in data.
                imgUsernonSS?.setImageURI(mImageUri)
                mRequestCodeTemp = 0
            }
    }
    /**
     * Posts the current image URL, name, age and gender under REQUEST_CODE_PROFILE_SUBMIT. It is
     * called by the submit button and after every successful photo upload, so an upload also
     * resends the form values held at that moment.
     */
    private fun updateProfileMember() {
        binding.loadingBar.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(this)) {

            val apiInterface = ApiClient2.create(
                this,
                ApiInterface::class.java
            )
            val call = apiInterface.updateUserProfileProfile(
                profileImageUrl,
                name,
                age,
                gender,
            )
            call.let {
                RequestManager.getInstance()
                    .enqueue(
                        this,
                        call,
                        this,
                        REQUEST_CODE_PROFILE_SUBMIT
                    )
            }
        } else {
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
    }

    /**
     * A new uploader is built for each upload and configured from AppConstants. On success it
     * stores the URL in prefs, shows the image, and submits the profile.
     */
    private fun startUpload(file: File) {
        isProfilePictureUploaded = false
        //Upload Logic
        mAmazonS3 = AmazonS3Uploader()
        mAmazonS3.init(
            AppConstants.identityPoolId,
            AppConstants.s3Bucket,
            AppConstants.s3BaseUrl,
            AppConstants.s3Host
        )
        mAmazonS3.setContext(this)
        mAmazonS3.setUploadListener(object : UploadListener {
            override fun uploadSuccess(bean: ImageBean) {
                isProfilePictureUploaded = true
                binding.loadingBar.visibility = View.GONE
                profileImageUrl = bean.serverUrl
                beanKey = bean.key
                // Saving the URL to prefs lets onCreate show this image next time, before the
                // server replies.
                PrefsManager.getInstance().putString(
                    this@ProfileActivity,
                    "user_image",
                    profileImageUrl
                )
                // The same name-based split as in onCreate decides which view receives the
                // uploaded image.
                if(userName != ""){
                    Picasso.get()
                        .load(profileImageUrl)
                        .fit()
                        .centerCrop()
                        .error(R.drawable.ic_profile)
                        .placeholder(R.drawable.ic_profile)
                        .into(binding.avatarImage)
                }
                else{
                    Picasso.get()
                        .load(profileImageUrl)
                        .fit()
                        .centerCrop()
                        .error(R.drawable.ic_profile)
                        .placeholder(R.drawable.ic_profile)
                        .into(binding.avatarBorder)
                }
                updateProfileMember()
            }

            // Progress keeps the bar visible. Every terminal callback hides the bar and marks the
            // upload as finished.
            override fun uploadProgress(bean: ImageBean) {
                isProfilePictureUploaded = false
                binding.loadingBar.visibility = View.VISIBLE

            }

            override fun uploadFailed(bean: ImageBean) {
                isProfilePictureUploaded = true
                binding.loadingBar.visibility = View.GONE

            }

            override fun uploadError(e: java.lang.Exception, bean: ImageBean) {
                isProfilePictureUploaded = true
                binding.loadingBar.visibility = View.GONE
            }

            override fun uploadCancel(bean: ImageBean, reSend: Int) {
                isProfilePictureUploaded = true
                binding.loadingBar.visibility = View.GONE
            }
        })
        // addDataInBean wraps the file in a bean with a generated .jpg name before the upload
        // starts.
        mAmazonS3.upload(addDataInBean(file))
    }

    /**
     * goBack sets the result and calls finish before the default back handling, so the caller
     * receives the image URL on back as well.
     */
    override fun onBackPressed() {
        goBack()
        super.onBackPressed()
    }

    /**
     * Fills fixed id, category and title values and a name from AppUtils.generateId with a .jpg
     * suffix. The return type is nullable, but the method always returns a bean.
     */
    private fun addDataInBean(path: File): ImageBean? {
        val item = ImageBean()
        item.id = "1"
        item.name = AppUtils.generateId(".jpg")
        item.category = "-1"
        item.title = "sample"
        item.file = path
        return item
    }

    private fun bitmapToFile(bm: Bitmap): File {
        val fileName = "NorthwindCard" + System.currentTimeMillis() + ".jpg"
        // The file goes in the app cache. On a write error it is deleted and an error is shown, so
        // the returned file does not exist.
        val f = File(cacheDir, fileName)
        if (f.exists()) f.delete()
        try {
            // use closes the stream even when compression fails. A false result from compress is
            // turned into an exception so that it takes the same cleanup path.
            FileOutputStream(f).use { bos ->
                if (!bm.compress(Bitmap.CompressFormat.JPEG, 90, bos)) throw IOException("compress failed")
                bos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            f.delete()
            AppUtils.showShortToast(this, getString(R.string.error))
        }
        return f
    }

    /**
     * A null file, which is what the caller passes when bitmapToFile failed, stops here. The !!
     * holds because the only caller checks mImageUri first. The upload starts only if the URI has
     * a non-empty path.
     */
    private fun handleCropperImage(file: File?, requestCode: Int) {
        if (file == null) {
            return
        }
        if (mImageUri!!.path != null && !mImageUri!!.path.equals("", ignoreCase = true)) {
            startUpload(file)
        }
    }

    /**
     * Inflates a new sheet on each open and replaces imgUsernonSS, llBackground and
     * bottomSheetDialog, so later callbacks act on the newest sheet.
     */
    private fun showBottomSheet() {
        @SuppressLint("InflateParams") val view: View =
            layoutInflater.inflate(R.layout.fragment_js_photo_dialog, null)
        imgUsernonSS = view.findViewById(R.id.imgUsernonSS) as CircleImageView
        val upload = view.findViewById<AppCompatTextView>(R.id.upload)
        val iv_shareframepop = view.findViewById<AppCompatTextView>(R.id.iv_shareframepop)
        llBackground = view.findViewById<ConstraintLayout>(R.id.llBackground);
        val iv_downloadframepop = view.findViewById<AppCompatTextView>(R.id.iv_downloadframepop)
        val btnNext = view.findViewById<AppCompatButton>(R.id.btnNext)
        // Share, save and next all require a chosen image and capture llBackground as drawn,
        // including the picture in imgUsernonSS.
        iv_shareframepop.setOnClickListener {
            if (mImageUri != null) {
                iv_shareframepop.isClickable = false
                AppUtils.showShortToast(this, "downloading image...")
                val shareBody = StringBuilder("https://play.google.com/store/apps/details?id=${packageName}")
                val shareText =
                    "Northwind से जुड़ने के लिए डाउनलोड करे Fabrikam App.\n$shareBody"
                val bitmap = AppUtils.viewToImage(llBackground)
                AppUtils.shareImage(
                    this,
                    StringBuilder(shareText),
                    bitmap,
                    "JSMEMBER"
                )
                iv_shareframepop.isClickable = true
            } else {
                AppUtils.showShortToast(this, "कृपया फोटो अपलोड करें")
            }
        }
        iv_downloadframepop.setOnClickListener {
            if (mImageUri != null) {
                val bitmap = AppUtils.viewToImage(llBackground)
                AppUtils.saveImageToGallery(this, bitmap)
            } else {
                AppUtils.showShortToast(this, "कृपया फोटो अपलोड करें")
            }
        }
        btnNext.setOnClickListener {
            if (mImageUri != null) {
                val bitmap = AppUtils.viewToImage(llBackground)
                // takeIf passes null when the cache file was not written, and handleCropperImage
                // treats that as nothing to upload.
                handleCropperImage(bitmapToFile(bitmap).takeIf { it.exists() }, mRequestCodeTemp)
            } else {
                AppUtils.showShortToast(this, "कृपया फोटो अपलोड करें")
            }
        }
        upload.setOnClickListener {
            selectImage(REQUEST_CODE_FILE_UPLOAD_PROFILE)
        }
        // bottomSheetDialog is assigned here, which is why the submit reply must check
        // isInitialized before hiding it.
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    /**
     * Posts notification id 1 on "channel_id", which opens the saved JPEG. Because the id is
     * fixed, each save replaces the previous notification.
     */
    private fun showDownloadingImageNotification(
        context: Context,
        bitmap: Bitmap?,
        dir: File,
        fileName: String
    ) {

        val file = File(dir, fileName)
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws. The read grant lets the viewing app open the content URI.
        val uri: Uri =
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "image/jpeg")
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used there
        // and FLAG_UPDATE_CURRENT is used below.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The builder starts as a 0-of-100 progress notification, but it receives its final text
        // before the only notify call below.
        val progressNotificationBuilder =
            NotificationCompat.Builder(context, "channel_id").apply {
                setSmallIcon(R.drawable.ic_download)
                setContentTitle("Downloading Image")
                setContentText("Download in progress")
                priority = NotificationCompat.PRIORITY_DEFAULT
                color = ContextCompat.getColor(context, R.color.colorPrimary)
                setContentIntent(pendingIntent)
                setProgress(100, 0, false)
                setAutoCancel(true)
            }
        val notificationManagerCompat = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The coroutine switches straight to the main thread, where both the toast and the notify
        // call run.
        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                // savefile has already written the file, so the bitmap here only chooses the text.
                // With a bitmap, setProgress(0, 0, false) removes the bar; without one, the
                // 0-of-100 bar stays beside the failure text.
                if (bitmap != null) {
                    AppUtils.showShortToast(
                        context,
                        context.getString(R.string.download_complete)
                    )
                    progressNotificationBuilder.apply {
                        setLargeIcon(bitmap)
                        setProgress(0, 0, false)
                        setStyle(
                            NotificationCompat.BigPictureStyle()
                                .bigPicture(bitmap)
                        )
                        setContentText("Image downloaded successfully")
                    }
                } else {
                    progressNotificationBuilder.apply {
                        setContentText(
                            "Image download failed"
                        )
                    }
                }
                notificationManagerCompat.notify(1, progressNotificationBuilder.build())
            }
        }
    }
}
