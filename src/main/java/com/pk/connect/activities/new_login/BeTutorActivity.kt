/*
 * Collects a tutor's name, age, contact number, category and profile photo, and submits them
 * through ApiInterface.newTutor. The photo flows from the upload button through selectImage and
 * ImagePicker, then handleCropperImage and startUpload, to AmazonS3Uploader, whose success
 * callback stores the server URL in profileImageUrl. The text watchers and onCreate's listeners
 * copy the form input into the string properties that the submit button checks. RequestManager
 * reports the result through the ApiCallback methods, and each of them hides the progress bar that
 * newEnrollment showed.
 */
package com.pk.connect.activities.new_login

import okhttp3.ResponseBody
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.ActivityBeTutorBinding
import app.common.AppConstants
import app.common.PrefsManager
import app.media.ImagePicker
import androidx.core.widget.doAfterTextChanged
import valdebex.com.imagecropper.cicularcropper.ImageCropper
import retrofit2.Call
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.new_login.GeneralVoteResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import com.squareup.picasso.Picasso
import callbacks.ApiCallback
import api.ApiClient2
import api.RequestManager
import uploader.AmazonS3Uploader
import listeners.UploadListener
import model.ImageBean

class BeTutorActivity : BaseActivity(), ApiCallback {

    private lateinit var binding: ActivityBeTutorBinding
    /**
     * Tags the enrollment request so that onSuccess only reacts to responses for this call.
     */
    private val REQUEST_CODE_YC_SUBMIT = 703
    /**
     * These fields mirror the form inputs, except ycm_uid, which comes from PrefsManager; the
     * submit button needs every one of them, plus profileImageUrl, to be non-empty.
     */
    private var student_name: String = ""
    private var category: String = ""
    private var age: String = ""
    private var contact_number: String = ""
    private var ycm_uid: String = ""

    /**
     * Set to false when an upload starts or reports progress, and back to true on success, error,
     * failure or cancel.
     */
    private var isProfilePictureUploaded =
        true   //for waiting for the upload of image in case of image.
    /**
     * Stays empty until an upload succeeds and is cleared again by imgCancel, so submission is
     * blocked whenever no uploaded photo is present.
     */
    private var profileImageUrl = ""
    /**
     * Passed to the picker as the request code and is the only code for which startUpload begins
     * an upload.
     */
    val REQUEST_CODE_FILE_UPLOAD_PROFILE = 1304
    private lateinit var mAmazonS3: AmazonS3Uploader
    /**
     * Set by the ImagePicker callback before handleCropperImage runs, because that method reads
     * this field rather than its argument.
     */
    private var mImageUri: Uri? = null

    @SuppressLint("StaticFieldLeak")
    var takeImage: ImagePicker? = null
    private var mRequestCodeTemp: Int = 0

    private var beanKey: String? = null

    /*initiate bean model so that media files should upload*/
    private fun addDataInBean(path: String): ImageBean {
        val bean = ImageBean()
        bean.setType("1")
        // The file name comes from AppUtils.generateId with the ".jpg" suffix, and the local path
        // is what the uploader sends.
        bean.setName(AppUtils.generateId(".jpg"))
        bean.setId("-1")
        bean.setFolder("sample")
        bean.setImagePath(path)
        return bean
    }

    /**
     * Each watcher copies its field's text into the matching property and switches the border: the
     * black stroke when the text is non-empty, stroke_ecece when it is empty. Text typed before
     * onCreate attaches these watchers would not reach the properties.
     */
    private fun edittextlistener()
    {
        binding.stName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                student_name = s.toString()
                if(student_name.length>0){
                    binding.stName.setBackgroundResource(R.drawable.stroke_black_cornor_eight)
                }else{
                    binding.stName.setBackgroundResource(R.drawable.stroke_ecece)
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.cntNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                contact_number = s.toString()
                if(contact_number.length>0){
                    binding.cntNumber.setBackgroundResource(R.drawable.stroke_black_cornor_eight)
                }else{
                    binding.cntNumber.setBackgroundResource(R.drawable.stroke_ecece)
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.txtAge.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                age = s.toString()
                if(age.length>0){
                    binding.txtAge.setBackgroundResource(R.drawable.stroke_black_cornor_eight)
                }else{
                    binding.txtAge.setBackgroundResource(R.drawable.stroke_ecece)
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

    }
    /*Handle cropper image */
    private fun handleCropperImage(imageUri: Uri?, requestCode: Int) {
        // The null check is on the argument, but the path is read from mImageUri, so mImageUri
        // must already be set; an empty or null path skips the upload.
        if (null != imageUri) {
            if (mImageUri!!.path != null && !mImageUri!!.path!!.equals("", true)
            ) {
                startUpload(mImageUri!!.path!!, requestCode)
            }
        }
    }
    private fun newEnrollment(){
        // The bar is shown before the network check and hidden again when offline or in
        // onSuccess, onError or onFailure.
        binding.pb.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(this)) {
            val apiCall: Call<ResponseBody> = ApiClient2.create(
                this,
                ApiInterface::class.java
            ).newTutor(
                student_name,
                age,
                contact_number,
                profileImageUrl,
                ycm_uid,
                category
            )
            // Passing this as the callback routes the response to onSuccess, onError or onFailure,
            // with REQUEST_CODE_YC_SUBMIT as the request code.
            RequestManager.getInstance().enqueue(
                this, apiCall, this,
                REQUEST_CODE_YC_SUBMIT
            )
        } else {
            binding.pb.visibility = View.GONE
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
    }

    /*Image selection*/
    private fun selectImage(requestCode: Int) {
        val options = arrayOf<CharSequence>(
            getString(R.string.take_photo),
            getString(R.string.choose_from_library),
            getString(R.string.cap_c_cancel)
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.add_photo_)
        // Item indexes follow the options array: 0 opens the camera and 1 the gallery, both tagged
        // with requestCode, and 2 closes the dialog. If takeImage is null, choosing either picker
        // does nothing.
        builder.setItems(options, DialogInterface.OnClickListener { dialog: DialogInterface, item: Int ->
            when (item) {
                0 -> takeImage?.openCamera(requestCode)
                1 -> takeImage?.openGallery(requestCode)
                2 -> dialog.dismiss()
            }
        }).show()
    }


    /* upload the file to amazon */
    private fun startUpload(path: String, requestCode: Int) {
        when (requestCode) {
            REQUEST_CODE_FILE_UPLOAD_PROFILE -> {
                // profile image
                isProfilePictureUploaded = false
                // A fresh uploader is built and initialized from AppConstants for each upload, and
                // its context and listener are set before uploadImage is called.
                mAmazonS3 = AmazonS3Uploader()
                mAmazonS3.initialize(
                    AppConstants.identityPoolId, AppConstants.s3Bucket,
                    AppConstants.s3BaseUrl, AppConstants.s3Host
                )
                mAmazonS3.setContext(this)
                mAmazonS3.setUploadListener(object : UploadListener {
                    override fun uploadSuccess(bean: ImageBean) {
                        isProfilePictureUploaded = true
                        binding.pb.visibility = View.GONE
                        // Storing the server URL here is what satisfies the submit check; Picasso
                        // then shows it in imgSource, with the person placeholder while loading
                        // and on error.
                        profileImageUrl = bean.serverUrl
                        beanKey = bean.key
                        binding.imageCardLayout.visibility = View.VISIBLE
                        val requestCreator = Picasso.get().load(profileImageUrl).fit().centerCrop()
                            .error(R.drawable.ic_vector_person_placeholder)
                            .placeholder(R.drawable.ic_vector_person_placeholder)
                        requestCreator.into(binding.imgSource)
                    }

                    override fun uploadError(e: Exception, bean: ImageBean) {
                        isProfilePictureUploaded = true
                        binding.pb.visibility = View.GONE
                    }

                    override fun uploadProgress(bean: ImageBean) {
                        isProfilePictureUploaded = false
                        binding.pb.visibility = View.VISIBLE
                    }

                    override fun uploadFailed(bean: ImageBean) {
                        isProfilePictureUploaded = true
                        binding.pb.visibility = View.GONE
                    }

                    override fun uploadCancel(bean: ImageBean, progress: Int) {
                        isProfilePictureUploaded = true
                        binding.pb.visibility = View.GONE
                    }
                })
                mAmazonS3.uploadImage(
                    addDataInBean(path)
                )
            }

        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Camera and gallery results reach the picker only with RESULT_OK, so a cancelled pick is
        // ignored; crop results go to handleCropperImage and then reset mRequestCodeTemp.
        if (requestCode == ImagePicker.GALLERY_REQUEST_CODE || requestCode == ImagePicker.CAMERA_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                takeImage?.onActivityResult(requestCode, resultCode, data)
            }
        } else if (requestCode == ImageCropper.CROP_IMAGE_ACTIVITY_REQUEST_CODE
            && resultCode == Activity.RESULT_OK) {

            handleCropperImage(mImageUri, mRequestCodeTemp);
            mRequestCodeTemp = 0;
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBeTutorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The callback assigns mImageUri first because handleCropperImage dereferences that field.
        takeImage = ImagePicker.init(this) { uri, code -> mImageUri = uri; handleCropperImage(uri, code) }
        binding.actvName.doAfterTextChanged { category = it.toString() }

        // If no YC_UID is stored, ycm_uid stays empty and every submit attempt shows the "fill all
        // fields" toast.
        if( PrefsManager.getInstance().getString(this, PrefsManager.YC_UID)!=null)
        {
            ycm_uid =  PrefsManager.getInstance().getString(this, PrefsManager.YC_UID)
        }


        binding.imgCancel.setOnClickListener(){
            // Clearing the URL hides the preview, shows the upload button again and blocks
            // submission until a new upload succeeds.
            profileImageUrl = ""
            mImageUri=null
            binding.imageCardLayout.visibility = View.GONE
            binding.uploadPhoto.visibility = View.VISIBLE
        }
        binding.imgView.setOnClickListener(){
            AppUtils.openFullScreenImage(this, profileImageUrl, "")
        }




        binding.uploadPhoto.setOnClickListener(){
            selectImage(REQUEST_CODE_FILE_UPLOAD_PROFILE)

              }


        binding.btnNextAssign.setOnClickListener(){
            // Only an empty string fails this check, so a field that holds only spaces counts as
            // filled.
            if(student_name!="" && age!="" && contact_number!="" && profileImageUrl!="" && ycm_uid!="" && category!="")
            {
                newEnrollment()
            }else{
                AppUtils.showShortToast(this,"Please fill all fields")
            }
        }
        edittextlistener()

    }

    /**
     * Both error paths only hide the progress bar and show the generic error toast, so the form
     * keeps its values for another attempt.
     */
    override fun onError(errorBody: String?, code: Int, message: String?) {
        binding.pb.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    override fun onFailure() {
        binding.pb.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets the picker go on with the camera or gallery after the user answers its
        // permission request.
        takeImage?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    override fun onSuccess(type: Int, response: String?, requestCode: Int) {
        if (requestCode == REQUEST_CODE_YC_SUBMIT) {
            val submit = Gson().fromJson(response, GeneralVoteResponse::class.java)
            // A status of 200 only hides the progress bar; any other status, including a missing
            // one, also shows the server's message.
            if (submit.status != null && (submit.status == 200)) {
                binding.pb.visibility = View.GONE
            } else {
                binding.pb.visibility = View.GONE
                AppUtils.showShortToast(this, submit.message)
            }
        }
    }


}
