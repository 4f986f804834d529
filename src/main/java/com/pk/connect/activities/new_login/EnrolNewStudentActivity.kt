/*
 * Collects a new student's details and a profile photo, then submits them as an enrolment request.
 * Five text watchers copy each input into a string field, and the photo goes from picker to
 * cropper to S3 upload, whose success sets profileImageUrl. A tap on the root layout submits only
 * when all five inputs, the stored uid and that URL are non-empty. The enrolment result comes back
 * through the request-manager callbacks, matched by REQUEST_CODE_YC_SUBMIT. The pending crop is
 * carried between callbacks in mImageUri and mRequestCodeTemp, so a crop must be started through
 * onSuccess(Uri, Int) before its activity result is handled.
 */
package com.pk.connect.activities.new_login

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import valdebex.com.imagecropper.cicularcropper.CropImageView
import valdebex.com.imagecropper.cicularcropper.ImageCropper
import app.binding.ActivityEnrolNewStudentBinding
import app.common.AppConstants
import app.common.PrefsManager
import app.media.ImagePicker
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.new_login.GeneralVoteResponse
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

class EnrolNewStudentActivity : BaseActivity(), ApiCallback, ApiResponseListener {
    private lateinit var binding: ActivityEnrolNewStudentBinding

    @SuppressLint("StaticFieldLeak")
    var takeImage: ImagePicker? = null
    /**
     * Target file the cropper writes into; set before the cropper starts and read again when its
     * result comes back.
     */
    private var mImageUri: Uri? = null
    /**
     * Request code of the crop in flight, kept because the cropper's own result code replaces it;
     * reset to 0 after use, a value startUpload ignores.
     */
    private var mRequestCodeTemp = 0
    private lateinit var mAmazonS3: AmazonS3Uploader
    private var beanKey: String? = null
    /**
     * Tags the enrolment call so the response callback can tell it apart from other requests on
     * this listener.
     */
    private val REQUEST_CODE_YC_SUBMIT = 703

    /**
     * Each of these starts empty and stays empty until its watcher or the preference read fills
     * it; the submit check treats empty as missing.
     */
    private var student_name: String = ""
    private var father_name: String = ""
    private var mother_name:String = ""
    private var age: String = ""
    private var contact_number: String = ""
    private var ycm_uid: String = ""

    private var isProfilePictureUploaded = true
    private var profileImageUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEnrolNewStudentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        takeImage = ImagePicker.init(this, this)

        // Reads the stored uid once; if nothing is stored, ycm_uid stays empty and every submit
        // attempt shows the fill-all-fields toast.
        PrefsManager.getInstance().getString(
            this,
            PrefsManager.YC_UID
        ).let { yCuid ->
            if (yCuid != null) {
                ycm_uid = yCuid
            }
        }

        // The whole root layout acts as the submit target. Example: with all inputs typed but no
        // photo uploaded, profileImageUrl is still empty, so the toast shows and no request is
        // sent.
        binding.rootLayout.setOnClickListener {
             if (student_name != "" && father_name != "" && mother_name != "" && age != "" && contact_number != "" && profileImageUrl != "" && ycm_uid !="") {
                 newEnrollment()

            } else {
                AppUtils.showShortToast(this, "Please fill all fields")
            }
        }

        binding.labelThree.setOnClickListener {
            selectImage(REQUEST_CODE_FILE_UPLOAD_PROFILE)
        }

        // Clears the photo so the submit check fails until another upload succeeds, and brings
        // back the label that opens the picker.
        binding.iconView2.setOnClickListener {
            profileImageUrl = ""
            mImageUri = null
            binding.cardView.visibility = View.GONE
            binding.labelThree.visibility = View.VISIBLE
        }

        binding.iconView1.setOnClickListener {
            // Opens the uploaded server URL, not the local crop file.
            AppUtils.openFullScreenImage(this, profileImageUrl, "")
        }

        edittextlistener()
    }

    /**
     * Registers one watcher per input, with a fixed mapping: phoneInput feeds student_name,
     * lastNameInput feeds father_name, emailInput feeds mother_name, firstNameInput feeds
     * contact_number and addressInput feeds age. Each watcher also swaps the input's border
     * drawable between its filled and empty states.
     */
    private fun edittextlistener() {
        binding.phoneInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only afterTextChanged does work; the whole text is copied on each edit, so clearing
            // the input resets the field to empty.
            override fun afterTextChanged(editable: Editable?) {
                student_name = editable.toString()
                if (student_name.isNotEmpty()) {
                    binding.phoneInput.setBackgroundResource(R.drawable.stroke_black_cornor_eight)
                } else {
                    binding.phoneInput.setBackgroundResource(R.drawable.stroke_ecece)
                }
            }

        })
        binding.lastNameInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                 father_name = editable.toString()
                if (father_name.isNotEmpty()) {
                    binding.lastNameInput.setBackgroundResource(R.drawable.stroke_black_cornor_eight)
                } else {
                    binding.lastNameInput.setBackgroundResource(R.drawable.stroke_ecece)
                }
            }

        })
        binding.emailInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                 mother_name = editable.toString()
                if (mother_name.isNotEmpty()) {
                    binding.emailInput.setBackgroundResource(R.drawable.stroke_black_cornor_eight)
                } else {
                    binding.emailInput.setBackgroundResource(R.drawable.stroke_ecece)
                }
            }

        })
        binding.firstNameInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                 contact_number = editable.toString()
                if (contact_number.isNotEmpty()) {
                    binding.firstNameInput.setBackgroundResource(R.drawable.stroke_black_cornor_eight)
                } else {
                    binding.firstNameInput.setBackgroundResource(R.drawable.stroke_ecece)
           }
            }

        })
        binding.addressInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                age = editable.toString()
                if (age.isNotEmpty()) {
                    binding.addressInput.setBackgroundResource(R.drawable.stroke_black_cornor_eight)
                } else {
                    binding.addressInput.setBackgroundResource(R.drawable.stroke_ecece)
                 }
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Picker results are passed on only when the user did not cancel; the picker then reports
        // back through onSuccess(Uri, Int).
        if (requestCode == ImagePicker.GALLERY_REQUEST_CODE
            || requestCode == ImagePicker.CAMERA_REQUEST_CODE
        ) {
            if (resultCode == RESULT_OK)
                takeImage?.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == ImageCropper.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // The crop output was written to mImageUri, so the saved URI and request code are used
            // rather than the returned intent.
            handleCropperImage(mImageUri, mRequestCodeTemp)
            mRequestCodeTemp = 0
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwarded so the picker can act on the result of the permission request it made.
        takeImage?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Picker callback that starts the cropper on the chosen image. The request code is stored so
     * it survives until the crop result arrives.
     */
    override fun onSuccess(uri: Uri?, requestCode: Int) {
        uri?.let {
            if (uri.isAbsolute) {

                this.mRequestCodeTemp = requestCode

                try {
                    // A fresh file from the picker becomes the crop output; if creating it throws,
                    // the catch below logs the error and no crop starts.
                    this.mImageUri = Uri.fromFile(takeImage?.createImageFile())

                    // For the profile request code the 80:80 ratio is fixed, so the crop is
                    // square; for any other code the ratio is only a starting value.
                    ImageCropper.activity(uri).setGuidelines(CropImageView.Guidelines.OFF).setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setBorderLineColor(Color.WHITE).setBackgroundColor(Color.TRANSPARENT).setAspectRatio(80, 80)
                        .setFixAspectRatio(requestCode == REQUEST_CODE_FILE_UPLOAD_PROFILE).setBorderWidth(5.0f)
                        .setOutputUri(mImageUri).setAutoZoomEnabled(true)
                        .start(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Uploads the crop output only when a URI exists and its path is non-empty.
     */
    private fun handleCropperImage(uri: Uri?, requestCode: Int) {
        uri?.let {
            mImageUri!!.path?.let { path ->
                if (!path.equals("", true)) {
                    startUpload(path, requestCode)
                }
            }
        }
    }

    /**
     * The request code is passed through the camera or gallery so it comes back in onSuccess and
     * decides the crop shape and the upload branch.
     */
    private fun selectImage(requestCode: Int) {
        val itemsLst: Array<CharSequence>
        itemsLst = arrayOf(
            getString(R.string.take_photo),
            getString(R.string.choose_from_library), getString(R.string.cap_c_cancel)
        )
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.add_photo_)
        // Item index follows the array above: 0 is camera, 1 is gallery, 2 is cancel.
        builder.setItems(itemsLst) { dialog, item ->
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

    // upload image aws s3
    private fun startUpload(path: String, requestCode: Int) {
        // Only the profile request code starts an upload; any other code, including the 0 left
        // after a reset, does nothing.
        when (requestCode) {
            REQUEST_CODE_FILE_UPLOAD_PROFILE -> {
                isProfilePictureUploaded = false

                // A new uploader is built and configured for each upload, replacing the previous
                // instance and its listener.
                mAmazonS3 = AmazonS3Uploader()
                mAmazonS3.configure(
                    AppConstants.identityPoolId,
                    AppConstants.s3Bucket,
                    AppConstants.s3BaseUrl,
                    AppConstants.s3Host
                )
                mAmazonS3.attach(this)
                // Every terminal callback hides the progress bar; only uploadSuccess records the
                // URL that the submit check needs.
                mAmazonS3.setUploadListener(object : UploadListener {
                    override fun uploadCancel(imageBean: ImageBean, position: Int) {
                        isProfilePictureUploaded = true
                        binding.progressBar.visibility = View.GONE
                    }

                    override fun uploadError(e: Exception, imageBean: ImageBean) {
                        isProfilePictureUploaded = true
                        binding.progressBar.visibility = View.GONE
                    }

                    override fun uploadFailed(bean: ImageBean) {
                        isProfilePictureUploaded = true
                        binding.progressBar.visibility = View.GONE
                    }

                    override fun uploadProgress(bean: ImageBean) {
                        isProfilePictureUploaded = false
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    override fun uploadSuccess(bean: ImageBean) {
                        isProfilePictureUploaded = true
                        binding.progressBar.visibility = View.GONE

                        // Setting this to a non-empty value is what lets the root-layout tap
                        // submit.
                        profileImageUrl = bean.serverUrl
                        beanKey = bean.key

                        binding.cardView.visibility = View.VISIBLE
                        // The uploaded image is loaded back from its server URL, with the
                        // placeholder shown while loading and on error.
                        Picasso.get()
                            .load(profileImageUrl)
                            .fit()
                            .centerCrop()
                            .error(R.drawable.ic_vector_person_placeholder)
                            .placeholder(R.drawable.ic_vector_person_placeholder)
                            .into(binding.iconView3)
                     }
                })
                mAmazonS3.upload(addDataInBean(path))
            }
        }
    }

    /**
     * Builds the upload request with fixed type, category and directory values and a generated
     * name ending in .jpg.
     */
    private fun addDataInBean(path: String): ImageBean {
        val mBean = ImageBean()
        mBean.type = "1"
        mBean.fileName = AppUtils.generateId(".jpg")
        mBean.category = "-1"
        mBean.directory = "sample"
        mBean.path = path
        return mBean
    }

    /**
     * The progress bar is shown before the network check and hidden again on the offline branch,
     * so it stays visible only while a request is enqueued.
     */
    private fun newEnrollment() {
        binding.progressBar.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(this)) {
               val params = ApiClient2.create(this, ApiInterface::class.java)
                   .newEnrollment(student_name,father_name,mother_name,age, contact_number,profileImageUrl,ycm_uid
                    )
           // Passing this as both context and listener routes the reply to onSuccess, onFailure or
           // onError below, tagged with REQUEST_CODE_YC_SUBMIT.
           RequestManager.getInstance().enqueue(this, params, this, REQUEST_CODE_YC_SUBMIT)
        } else {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }

    }
    // handles the enrollment response
    override fun onSuccess(code: Int, body: String?, requestCode: Int) {
        // The HTTP code argument is not checked; success is decided by the status field in the
        // parsed body.
        if (requestCode == REQUEST_CODE_YC_SUBMIT) {
            val response = Gson().fromJson(body, GeneralVoteResponse::class.java)
            when (response.status) {
                // A status of 200 only hides the progress bar; the screen stays open with the
                // entered values.
                200 -> {
                    binding.progressBar.visibility = View.GONE
                }

                else -> {
                    // Any other status shows the server's message text.
                    binding.progressBar.visibility = View.GONE
                    AppUtils.showShortToast(this, response.message)
                }
            }
        }
    }

    /**
     * Transport failures and error replies both end with the same generic error toast.
     */
    override fun onFailure() {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    override fun onError(type: String?, code: Int, detail: String?) {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    /**
     * Declared after the methods, but as a property initializer it is set during construction,
     * before onCreate reads it.
     */
    val REQUEST_CODE_FILE_UPLOAD_PROFILE = 1304
}
