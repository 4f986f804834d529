/*
 * Lets the user type a suggestion, send it to the server, and see a success dialog that closes the
 * screen after three seconds. A TextWatcher copies the typed text into JsMemberSuggestions and
 * sets iscliackable, which decides how the button is styled. The button sends only when
 * iscliackable is true and no submission is in flight. isSubmitting is set when the request is
 * enqueued and cleared only by onError and onFailure. setupUI walks the view tree so that touches
 * outside text fields hide the keyboard.
 */
package com.pk.connect.activities.new_login

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.GeneralResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import app.binding.JsSuggestionBinding
import callbacks.ApiCallback
import api.ApiClient2
import api.RequestManager

class JSSuggestionActivity : BaseActivity(), ApiCallback {

    private lateinit var binding: JsSuggestionBinding

    /**
     * True only while the typed text is non-empty; the click listener checks this flag rather than
     * the button's own clickable state.
     */
    private var iscliackable: Boolean = false

    private val REQUEST_CODE_ANSWER = 701

    val REQUEST_CODE_FILE_UPLOAD_PROFILE = 1304

    /**
     * Latest contents of questionEdit, refreshed on every edit and passed as the request argument.
     */
    private var JsMemberSuggestions:String=""

    /**
     * Blocks double submits. A successful reply leaves it set, so further taps do nothing while
     * the success dialog counts down.
     */
    private var isSubmitting: Boolean = false

    /**
     * If there is no network it hides the progress bar and shows a toast, leaving isSubmitting
     * false so the user can tap again.
     */
    private fun getaskedJsMemberQuestion() {
        binding.progressBar.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(this@JSSuggestionActivity)) {
            val apiService = ApiClient2.create(this, ApiInterface::class.java)
            val requestCall = apiService.getJsMemberSuggestions(JsMemberSuggestions)
            isSubmitting = true
            RequestManager.getInstance().enqueue(this, requestCall, this, REQUEST_CODE_ANSWER)
        } else {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
    }


    /**
     * Hides the keyboard only when the input method is currently accepting text, using the focused
     * view's window token.
     */
    private fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isAcceptingText) {
            inputMethodManager.hideSoftInputFromWindow(
                activity.currentFocus!!.windowToken,
                0
            )
        }
    }
     /**
      * Shows a non-cancelable dialog with a message and a GIF loaded through Glide. A separate
      * thread sleeps 3000 ms, then dismisses the dialog and finishes the activity.
      */
     private fun showSuccessDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.registration_pop_up)
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.drawable.bacground_registration)
        dialog.show()
        dialog.setCancelable(false)
        val btncancel = dialog.findViewById<Button?>(R.id.btnCustomPopup)
        val btnText = dialog.findViewById<TextView>(R.id.tvSuccess)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvSuccessMessage)
        val btn = dialog.findViewById<Button>(R.id.btnCustomPopup)
        val gif = dialog.findViewById<ImageView>(R.id.gif)
        tvMessage?.text = "आपके सुझाव के लिए धन्यवाद"
        gif?.let {
            Glide.with(this)
                .load(R.drawable.green_gif_success)
                .into(it)
        }

        val handler = Thread {
            Thread.sleep(3000)
            dialog.dismiss()
            finish()
        }
        handler.start()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JsSuggestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener {
            finish()
        }
        // The starting state matches empty input: the hint is visible and the button has grey
        // styling with black text.
        binding.askText.visibility = View.VISIBLE
        binding.button.setBackgroundResource(R.drawable.background_enter_mobile_button)
        binding.button.setTextColor(resources.getColor(R.color.black_000))
        binding.button.isClickable = false
        binding.button.setFocusable(false)

        listener()
        binding.button.setOnClickListener {
            // Empty input gets a prompting toast; non-empty input while a submission is running is
            // ignored without feedback.
            if(iscliackable){
                if (!isSubmitting) {
                    getaskedJsMemberQuestion()
                }
            }else{
                AppUtils.showShortToast(this,"अपना सुझाव दर्ज करेे")
            }

        }

        binding.questionEdit.requestFocus()

        // When the text field loses focus, for example after another view takes it, the keyboard
        // is hidden.
        binding.questionEdit.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                AppUtils.hideKeyboard(this)
            }
        }

        val handleMsg = binding.constraintLayout
        setupUI(handleMsg)

        val isFromNotification =
            intent.getBooleanExtra("is_from_notification", false)
        // Launches from a notification are logged to Firebase Analytics before the user does
        // anything.
        if (isFromNotification) {
            FirebaseAnalytics.getInstance(this).logEvent("NOTI_SSS", null)
        }

    }

    override fun onError(message: String?, code: Int, data: String?) {
        isSubmitting = false
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    override fun onFailure() {
        isSubmitting = false
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }


    override fun onSuccess(code: Int, body: String?, requestCode: Int) {
        if (requestCode == REQUEST_CODE_ANSWER) {

            val responseData = Gson().fromJson(
                body,
                GeneralResponse::class.java
            )
            // The response code is compared as a Long. A value of 200 logs the analytics event and
            // shows the success dialog; any other value goes through onFailure, which clears
            // isSubmitting.
            if (responseData.code == 200.toLong()) {

               FirebaseAnalytics.getInstance(this).logEvent("naya_sujhaav_button", null)
                showSuccessDialog()
            } else {
                onFailure()
            }
        }


    }

    /**
     * Recurses through the tree. For a layout holding a TextView and an EditText, the layout and
     * the TextView get the listener and the EditText does not. Returning false lets each touch
     * continue to normal handling.
     */
    fun setupUI(view: View) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            view.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    hideSoftKeyboard(this@JSSuggestionActivity)
                    return false
                }
            })
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView: View = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    private fun listener() {

        // beforeTextChanged resets the button to grey before each edit. onTextChanged hides the
        // hint, which nothing here shows again. afterTextChanged sets the final state: typing "a"
        // gives length 1, so the flag becomes true with the theme background and white text, while
        // deleting back to "" restores grey and black. Whitespace counts toward the length, so two
        // spaces also enable the button.
        binding.questionEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                binding.button.setBackgroundResource(R.drawable.background_enter_mobile_button)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.askText.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
                JsMemberSuggestions = s.toString()

                if (JsMemberSuggestions.length>0){
                    iscliackable = true
                    binding.button.setBackgroundResource(R.drawable.background_cf_apptheme)
                    binding.button.setTextColor(resources.getColor(R.color.white))
                } else {
                    iscliackable = false
                    binding.button.setBackgroundResource(R.drawable.background_enter_mobile_button)
                    binding.button.setTextColor(resources.getColor(R.color.black_000))

                }
            }

        })
    }


}
