/*
 * Runs a screen where the user types a question, can attach one cropped image, and submits both to
 * the server. The image path goes from selectImage to ImagePicker (camera or gallery), then to
 * onSuccess(Uri, Int), which starts the cropper. The crop result comes back through
 * onActivityResult to handleCropperImage and then startUpload, whose S3 listener stores
 * profileImageUrl and beanKey and shows a thumbnail. Submission is allowed only when three flags
 * agree: iscliackable (the text is non-empty), isProfilePictureUploaded (no upload is running) and
 * isSubmitting. The reply arrives tagged with REQUEST_CODE_ANSWER in onSuccess(Int, String?, Int),
 * or through onError or onFailure.
 */
package com.pk.connect.activities.new_login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.view.MotionEvent
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.binding.SansathapakQuestionBinding
import app.common.AppConstants
import app.media.ImagePicker
import valdebex.com.imagecropper.cicularcropper.CropImageView
import valdebex.com.imagecropper.cicularcropper.ImageCropper
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.GeneralResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import com.squareup.picasso.Picasso
import callbacks.ApiCallback
import callbacks.ApiResponseListener
import api.ApiClient2
import api.RequestManager
import uploader.AmazonS3Uploader
import listeners.UploadListener
import model.ImageBean
import android.content.DialogInterface

/**
 * The two onSuccess overloads serve different flows: the one taking a Uri receives picked images,
 * and the one taking a status and body receives the server reply to the question submission.
 */
class SansathapakQuestionActivity: BaseActivity(), ApiCallback,
    ApiResponseListener {
    private lateinit var binding: SansathapakQuestionBinding;
    @SuppressLint("StaticFieldLeak")
    var takeImage: ImagePicker? = null;
    /**
     * Assigned only in startUpload, and a new instance is created for each upload; the
     * remove-image click uses whichever instance was created last.
     */
    private lateinit var mAmazonS3: AmazonS3Uploader
    /**
     * Storage key of the last successful upload, set in uploadSuccess and passed to deleteFile
     * when the attachment is removed.
     */
    private lateinit var beanKey:String;
    /**
     * Request code saved when cropping starts and read again when the crop result arrives, because
     * the cropper result does not carry it back.
     */
    private var mRequestCodeTemp: Int = 0
    /**
     * Output file the cropper writes to; handleCropperImage reads its path, and removing the
     * attachment sets it back to null.
     */
    private var mImageUri: Uri? = null;
    /**
     * Tags the submission call so onSuccess(Int, String?, Int) ignores responses carrying any
     * other code.
     */
    private val REQUEST_CODE_ANSWER = 701;
    /**
     * Mirrors the edit text after every change and is sent as the question body.
     */
    private var question:String = ""
    private val attachment = ""
    private val attachment_type = ""

    /**
     * True only while the question text is non-empty; the submit click reads it.
     */
    private var iscliackable:Boolean = false;

    /**
     * Set when the request is enqueued and cleared by onError or onFailure, so repeated taps
     * during a pending request do nothing.
     */
    private var isSubmitting:Boolean = false;

    /**
     * The only code startUpload acts on, and the only one for which the cropper fixes the aspect
     * ratio.
     */
    val REQUEST_CODE_FILE_UPLOAD_PROFILE = 1304
    /**
     * False while an upload is running; it starts true so a question can be submitted without any
     * image.
     */
    private var isProfilePictureUploaded = true
    /**
     * Empty until an upload succeeds; it is sent as the attachment URL with the question.
     */
    private var profileImageUrl: String = ""//for question

    private val selectedPosition = -1

    /**
     * Picker results reach ImagePicker only when they are RESULT_OK; a successful crop result
     * triggers the upload using the saved request code. Cancelled results are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ImagePicker.GALLERY_REQUEST_CODE || requestCode == ImagePicker.CAMERA_REQUEST_CODE) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                takeImage?.onActivityResult(requestCode, resultCode, data)
            }
        } else if (resultCode == AppCompatActivity.RESULT_OK) {
            if (requestCode == ImageCropper.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                handleCropperImage(mImageUri, mRequestCodeTemp)
                // After the reset, a crop result with no new pick reaches startUpload with 0,
                // which it ignores.
                mRequestCodeTemp = 0
            }
        }
    }

    /**
     * Inflates the binding and creates the picker before wiring listeners, then styles the submit
     * button as inactive until text is typed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SansathapakQuestionBinding.inflate(layoutInflater);
        setContentView(binding.root)
        takeImage = ImagePicker.init(this, this)
        binding.ivBack.setOnClickListener {
            finish()
        };
        binding.tvHint.setVisibility(View.VISIBLE);
        binding.ivAddImage.setVisibility(View.VISIBLE);
        binding.btnSubmit.setBackgroundResource(R.drawable.background_enter_mobile_button);
        binding.btnSubmit.setTextColor(resources.getColor(R.color.black_000));
        // setOnClickListener below makes the button clickable again, so the inactive state is
        // actually enforced by the flag checks inside the click handler.
        binding.btnSubmit.setClickable(false);
        binding.btnSubmit.isFocusable = false;
        listener();
        // Checks run in order: a running upload silently blocks the tap; an empty question shows a
        // toast; a pending request is ignored; otherwise the question is submitted.
        binding.btnSubmit.setOnClickListener {
            if(!isProfilePictureUploaded){
                return@setOnClickListener
            }
            if(iscliackable){
                if(!isSubmitting){
                    getaskedJsMemberQuestion();
                }
            }else{
                AppUtils.showShortToast(this@SansathapakQuestionActivity, "अपना सवाल पूछें");
            }
        };

        binding.ivAddImage.setOnClickListener {
            selectImage(REQUEST_CODE_FILE_UPLOAD_PROFILE)
        };
        // Clears the stored URL and crop URI, hides the attachment row and deletes the uploaded
        // file by beanKey.
        binding.ivRemoveImage.setOnClickListener {
            this.profileImageUrl = ""
            mImageUri = null
            binding.layoutAttachment.setVisibility(View.GONE)
            mAmazonS3.deleteFile(this, beanKey)
        };

        binding.ivViewImage.setOnClickListener {
            AppUtils.openFullScreenImage(
                this,
                profileImageUrl,
                ""
            )
        }
        // Registers keyboard-hiding touch listeners on every view in the layout tree.
        setupUI(binding.constLayout)
        // Logs an analytics event only when the launching intent sets is_from_notification to
        // true.
        if ( intent.getBooleanExtra("is_from_notification",false)) {
            var firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            firebaseAnalytics.logEvent("NOTI_SSQ", null)
        }
    }

    /**
     * Toggles iscliackable and the button styling on each edit; the hint is hidden on the first
     * text change and is never shown again.
     */
    private fun listener(){
        binding.etQuestion.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.btnSubmit.setBackgroundResource(R.drawable.background_enter_mobile_button);
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.tvHint.setVisibility(View.GONE);
            }

            override fun afterTextChanged(p0: Editable?) {
               this@SansathapakQuestionActivity.question = p0.toString();
                // Typing "a" enables submission and turns the button to the theme colours;
                // deleting back to "" disables it and restores the inactive look.
                if(question.isNotEmpty().equals(true)){
                    this@SansathapakQuestionActivity.iscliackable = true;
                    binding.btnSubmit.setBackgroundResource(R.drawable.background_cf_apptheme);
                    binding.btnSubmit.setTextColor(resources.getColor(R.color.white));
                }else{
                    iscliackable = false;
                    binding.btnSubmit.setBackgroundResource(R.drawable.background_enter_mobile_button);
                    binding.btnSubmit.setTextColor(resources.getColor(R.color.black_000));
                }
            }
        });
    }

    /**
     * Clears isSubmitting so the user can retry, hides the spinner and shows a generic error
     * toast.
     */
    override fun onError(errorMessage: String?, statusCode: Int, name: String?) {
        isSubmitting = false
        binding.progressBar.setVisibility(View.GONE)
        AppUtils.showShortToast(
            this,
            getString(R.string.error)
        )
    }

    /**
     * Also called from onSuccess when the server returns a code other than 200.
     */
    override fun onFailure() {
       isSubmitting = false
       binding.progressBar.setVisibility(View.GONE)
        AppUtils.showShortToast(
            this,
            getString(R.string.error)
        )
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
     * Picker callback: only absolute URIs are cropped. A fresh output file becomes mImageUri, and
     * the crop uses an 80:80 (square) ratio that is locked only for
     * REQUEST_CODE_FILE_UPLOAD_PROFILE. If an exception occurs, the stack trace is printed and no
     * crop starts.
     */
    override fun onSuccess(url: Uri?, requestCode: Int) {
        if (url != null) {
            if (url.isAbsolute) {
                mRequestCodeTemp = requestCode
                try {
                    mImageUri = Uri.fromFile(takeImage?.createImageFile())
                    ImageCropper.activity(url).setGuidelines(CropImageView.Guidelines.OFF)
                        .setCropShape(CropImageView.CropShape.RECTANGLE).setBorderLineColor(Color.WHITE)
                        .setBackgroundColor(Color.TRANSPARENT).setAspectRatio(80, 80)
                        .setFixAspectRatio(requestCode == REQUEST_CODE_FILE_UPLOAD_PROFILE)
                        .setBorderWidth(5f).setOutputUri(mImageUri).setAutoZoomEnabled(true)
                        .start(this)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * The parameter is only checked for null; the path is read from mImageUri, and a null or empty
     * path skips the upload.
     */
    private fun handleCropperImage(imageUri: Uri?, requestCode: Int) {
        imageUri?.let {
            val sourcePath = mImageUri!!.path
            if (sourcePath != null && !sourcePath.equals("", true)) {
                startUpload(sourcePath, requestCode)
            }
        }
    }

    /**
     * Acts only on REQUEST_CODE_FILE_UPLOAD_PROFILE. It marks an upload as running before
     * configuring a new uploader from AppConstants and attaching the listener, so the submit
     * button is blocked at once.
     */
    private fun startUpload(
        source: String,
        requestCode: Int
    ) {
        if (requestCode == REQUEST_CODE_FILE_UPLOAD_PROFILE) {
            isProfilePictureUploaded = false
            mAmazonS3 = AmazonS3Uploader()
            mAmazonS3.initialize(
                AppConstants.identityPoolId,
                AppConstants.s3Bucket,
                AppConstants.s3BaseUrl,
                AppConstants.s3Host
            )
            mAmazonS3.setActivity(this)
            mAmazonS3.setUploadListener(object : UploadListener {
                // Stores the URL and key, then shows the image in the attachment row through
                // Picasso with a placeholder.
                override fun uploadSuccess(imageBean: ImageBean) {
                    isProfilePictureUploaded = true
                    binding.progressBar.setVisibility(View.GONE)
                    profileImageUrl = imageBean.serverUrl
                    beanKey = imageBean.key;
                    binding.layoutAttachment.setVisibility(View.VISIBLE);
                    val imageLoader =
                        Picasso.get().load(profileImageUrl).fit().centerCrop()
                            .error(R.drawable.ic_vector_person_placeholder)
                            .placeholder(R.drawable.ic_vector_person_placeholder)
                    imageLoader.into(binding.ivAttachment)
                }

                override fun uploadProgress(imageBean: ImageBean) {
                    isProfilePictureUploaded = false
                    binding.progressBar.setVisibility(View.VISIBLE);
                }

                // Error, failure and cancel all unblock submission without touching
                // profileImageUrl, so any earlier uploaded URL is kept.
                override fun uploadError(e: Exception, imageBean: ImageBean) {
                    isProfilePictureUploaded = true
                    binding.progressBar.setVisibility(View.GONE);
                }

                override fun uploadFailed(imageBean: ImageBean) {
                    isProfilePictureUploaded = true
                    binding.progressBar.setVisibility(View.GONE);
                }

                override fun uploadCancel(imageBean: ImageBean, whichButton: Int) {
                    isProfilePictureUploaded = true
                    binding.progressBar.setVisibility(View.GONE);
                }
            })
            mAmazonS3.upload(addDataInBean(source))
        }
    }

    /**
     * Builds the upload descriptor with fixed type, parent and folder values and a generated file
     * name ending in .jpg.
     */
    private fun addDataInBean(path: String): ImageBean {
        val imageBean = ImageBean()
        imageBean.setImageType("1")
        imageBean.setFileName(AppUtils.generateId(".jpg"))
        imageBean.setParentId("-1")
        imageBean.setFolderName("sample")
        imageBean.setLocalPath(path)
        return imageBean
    }

    /**
     * Picks the action by comparing the chosen label with the same string resources; camera and
     * gallery pass requestCode through so it returns in onSuccess(Uri, Int).
     */
    private fun selectImage(requestCode: Int) {
        val items = arrayOf<CharSequence>(
            getString(R.string.take_photo),
            getString(R.string.choose_from_library),
            getString(R.string.cap_c_cancel)
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.add_photo_)
        builder.setItems(items, DialogInterface.OnClickListener { dialog, item ->
            when {
                items[item] == getString(R.string.take_photo) -> {
                    takeImage?.openCamera(requestCode)
                }
                items[item] == getString(R.string.choose_from_library) -> {
                    takeImage?.openGallery(requestCode)
                }
                items[item] == getString(R.string.cap_c_cancel) -> {
                    dialog.dismiss()
                }
            }
        })
        builder.show()
    }

    /**
     * Shows the spinner first. When offline it hides the spinner again and shows a toast without
     * changing isSubmitting. Otherwise it sends the question, profileImageUrl (possibly empty) and
     * the fixed type "image".
     */
    private fun getaskedJsMemberQuestion(){
        binding.progressBar.setVisibility(View.VISIBLE);
        if(AppUtils.isNetworkConnected(this)){
            var call = ApiClient2.create(
                this,
                ApiInterface::class.java
            ).askedJsMemberQuestion(question,this.profileImageUrl,"image");
            // Set before enqueueing so a second tap cannot send a duplicate request.
            isSubmitting = true;
            RequestManager.getInstance().enqueue(
                this,
                call, this, REQUEST_CODE_ANSWER
            )
        }else{
            binding.progressBar.setVisibility(View.GONE);
            AppUtils.showShortToast(this, this.resources.getString(R.string.no_internet))
        }
    }
    /**
     * Parses the body as GeneralResponse. A code of 200 logs an analytics event and shows the
     * success dialog; any other code goes through onFailure.
     */
    override fun onSuccess(status: Int, body: String?, requestCode: Int) {
        if (requestCode == REQUEST_CODE_ANSWER) {
            val response = Gson().fromJson(
                body,
                GeneralResponse::class.java
            )
            if (response.code == 200L) {
                var firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                firebaseAnalytics.logEvent("naya_sawaal_button", null)
                showSuccessDialog();

            } else {
                onFailure();
            }
        }
    }

    /**
     * Shows a non-cancelable dialog with a fixed message and an animated success image; the
     * activity closes afterwards.
     */
    private fun showSuccessDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.registration_pop_up)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bacground_registration)
        dialog.show();
        dialog.setCancelable(false);
        val okay = dialog.findViewById<View?>(R.id.btnCustomPopup) as Button?;
        val successPopUpTitle = dialog.findViewById<View>(R.id.tvSuccess) as TextView?;
        val successPopUpMessage = dialog.findViewById<View>(R.id.tvSuccessMessage) as TextView?;
        val submitBtn = dialog.findViewById<View>(R.id.btnCustomPopup) as Button?;
        val gif  = dialog.findViewById<View>(R.id.gif) as ImageView?;
        successPopUpMessage?.text = "आपका सवाल दर्ज हुआ"
        gif?.let {
            Glide.with(this).load(R.drawable.green_gif_success).into(it);
        }

        // A background thread waits 3000 ms, then dismisses the dialog and finishes the activity.
        val t = Thread {
            Thread.sleep(3000)
            dialog.dismiss()
            finish();
        }
        t.start()
    }

    /**
     * Walks the view tree recursively and adds a keyboard-hiding touch listener to every view that
     * is not an EditText; returning false lets the touch continue to normal handling.
     */
    fun setupUI(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    hideSoftKeyboard(this@SansathapakQuestionActivity)
                    return false
                }
            })
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }
    /**
     * Hides the keyboard only when the input method is accepting text, using the window token of
     * the focused view.
     */
    private fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isAcceptingText) {
            inputMethodManager.hideSoftInputFromWindow(
                activity.currentFocus!!.windowToken, 0
            )
        }
    }
}
