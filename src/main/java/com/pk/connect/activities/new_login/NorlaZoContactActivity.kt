/*
 * Takes a free-text suggestion and posts it to contactUs. The submit button looks inactive until
 * the text watcher sees non-empty text and sets iscliackable. A click then sends the request,
 * unless isSubmitting shows that one is already pending. A reply with code 200 logs an analytics
 * event and shows a dialog that opens YouthcClubQAskedActivity after three seconds. Errors,
 * failures and other codes clear isSubmitting so the user can try again. setupUI also walks the
 * view tree so that touching any view other than an EditText hides the keyboard.
 */
package com.pk.connect.activities.new_login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.binding.NorlaZoContactBinding
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.GeneralResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import callbacks.ApiCallback
import api.ApiClient2
import api.RequestManager

class NorlaZoContactActivity : BaseActivity(), ApiCallback  {
    private lateinit var binding: NorlaZoContactBinding
    /**
     * Only afterTextChanged sets this, and it is true exactly when the current text has at least
     * one character.
     */
    private var iscliackable: Boolean = false
    private val REQUEST_CODE_ANSWER = 701
    val REQUEST_CODE_FILE_UPLOAD_PROFILE = 1304
    /**
     * Holds the latest text exactly as typed, so "   " counts as a suggestion because its length
     * is 3.
     */
    private var JsMemberSuggestions: String = ""

    /**
     * Set just before the request is queued. onError, onFailure and a non-200 reply clear it, but
     * a success leaves it set, so further clicks do nothing while the dialog is up.
     */
    private var isSubmitting: Boolean = false

    /**
     * The offline branch returns without setting isSubmitting, so the user can click again once
     * connected.
     */
    private fun getaskedJsMemberQuestion() {
        binding.progressBar.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(this)) {
            val apiService = ApiClient2.create(this, ApiInterface::class.java)
            val call = apiService.contactUs(JsMemberSuggestions)
            isSubmitting = true
            RequestManager.getInstance().enqueue(this, call, this, REQUEST_CODE_ANSWER)
        } else {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
    }

    /**
     * Hides the keyboard only while an input method is accepting text, using the window token of
     * the view that currently has focus.
     */
    private fun Activity.hideSoftKeyboard() {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isAcceptingText) {
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                0
            )
        }
    }

    /**
     * A background thread closes the dialog after 3000 ms and starts YouthcClubQAskedActivity.
     * This activity stays in the back stack.
     */
    private fun showSuccessDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.registration_pop_up)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bacground_registration)
        dialog.show()
        dialog.setCancelable(false)
        val btnSuccess = dialog.findViewById<Button>(R.id.btnCustomPopup)
        val title = dialog.findViewById<TextView>(R.id.tvSuccess)
        val des = dialog.findViewById<TextView>(R.id.tvSuccessMessage)
        val verifyBtn = dialog.findViewById<Button>(R.id.btnCustomPopup)
        val yay_emoji = dialog.findViewById<ImageView>(R.id.gif)
        des?.setText("आपके सुझाव के लिए धन्यवाद")
        yay_emoji?.let {
            Glide.with(this)
                .load(R.drawable.green_gif_success)
                .into(it)
        }
        Thread {
            Thread.sleep(3000)
            dialog.dismiss()
            startActivity(Intent(this,YouthcClubQAskedActivity::class.java))
        }
            .start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NorlaZoContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener {
            finish()
        }

        // Starting state: the hint is shown and the button is styled as inactive.
        binding.askText.visibility = View.VISIBLE
        binding.submitButton.setBackgroundResource(R.drawable.background_enter_mobile_button)
        binding.submitButton.setTextColor(resources.getColor(R.color.black_000))
        binding.submitButton.setClickable(false)
        binding.submitButton.setFocusable(false)

        listener()

        // Setting a click listener makes the view clickable again, so the earlier
        // setClickable(false) does not block clicks. The gate is iscliackable, checked here.
        binding.submitButton.setOnClickListener {
            if(iscliackable == true){
                if (!isSubmitting) {
                    getaskedJsMemberQuestion()
                }
            } else {
                AppUtils.showShortToast(this, "अपना सुझाव दर्ज करेे" )
            }
        }

        // Once the text field loses focus, the keyboard is hidden.
        binding.questionEdit.requestFocus()
        binding.questionEdit.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                AppUtils.hideKeyboard(this)
            }
        }
        val parent = binding.constLayout
        setupUI(parent)
    }

    override fun onError(message: String?, statusCode: Int, details: String?) {
        isSubmitting = false
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    override fun onFailure() {
        isSubmitting = false
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    override fun onSuccess(statusCode: Int, data: String?, requestCode: Int) {
        when (requestCode) {
            REQUEST_CODE_ANSWER -> {
                val generalResponse = Gson().fromJson(data, GeneralResponse::class.java)
                // The code field is a Long, so the comparison uses 200 as a Long. On a non-200
                // code, the server's own message is shown.
                if (generalResponse.code == 200.toLong()) {
                    binding.progressBar.visibility = View.GONE
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                    firebaseAnalytics.logEvent("naya_sujhaav_button", null)
                    showSuccessDialog()
                } else {
                    isSubmitting = false
                    binding.progressBar.visibility = View.GONE
                    AppUtils.showShortToast(this, generalResponse.message)
                }
            }
        }
    }

    /**
     * Every view except an EditText, including each ViewGroup, gets a touch listener that hides
     * the keyboard. The listener returns false, so the touch still reaches the view's normal
     * handling. It replaces any touch listener the view already had. Children are handled by
     * recursing into each ViewGroup.
     */
    fun setupUI(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener { v, event ->
                hideSoftKeyboard()
                false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    private fun listener() {
        binding.questionEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.submitButton.setBackgroundResource(R.drawable.background_enter_mobile_button)
            }

            // The hint is hidden on the first edit, and nothing shows it again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.askText.visibility = View.GONE
            }

            // Typing "a" gives length 1, which enables the button and styles it as active.
            // Deleting back to "" gives length 0, which disables it and restores the inactive
            // style.
            override fun afterTextChanged(s: Editable?) {
                JsMemberSuggestions = s.toString()
                if (JsMemberSuggestions.length > 0) {
                    iscliackable = true
                    binding.submitButton.setBackgroundResource(R.drawable.background_cf_apptheme)
                    binding.submitButton.setTextColor(resources.getColor(R.color.white))
                } else {
                    iscliackable = false
                    binding.submitButton.setBackgroundResource(R.drawable.background_enter_mobile_button)
                    binding.submitButton.setTextColor(resources.getColor(R.color.black_000))
                }
            }
        })
    }
}
