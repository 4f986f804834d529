/*
 * Lets the user type a question and submit it with one request through ApiClient2 and
 * RequestManager, with the result coming back through this activity's ApiCallback methods. The
 * text watcher in listener copies every edit into JsMemberSuggestions and restyles titleText,
 * which acts as the send button. A tap on titleText calls sendQuestions only when that text is
 * non-empty. isSubmitting blocks a second request until onError or onFailure clears it; on a 200
 * response the success dialog closes the screen instead. Touches on any view in the layout tree
 * that is not an EditText hide the keyboard.
 */
package com.pk.connect.activities.new_login

import android.app.Activity
import android.app.Dialog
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

import app.binding.PkaskQuestionBinding

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.new_login.GeneralResponseModel
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils

import callbacks.ApiCallback

import api.ApiClient2
import api.RequestManager

class PKAskQuestionActivity : BaseActivity() , ApiCallback {

    private lateinit var binding: PkaskQuestionBinding
    private var iscliackable = false
    /**
     * Holds the latest full text of answerInput, copied in afterTextChanged; the empty string
     * means there is nothing to send, and the titleText tap checks for it.
     */
    private var JsMemberSuggestions = ""

    /**
     * Passed to RequestManager and matched again in onSuccess, so only the submit response is
     * parsed here.
     */
    private val REQUEST_CODE_SUBMIT = 701

    /**
     * Guards against duplicate submits; it is cleared only in onError and onFailure.
     */
    private var isSubmitting = false


    private fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager: InputMethodManager = activity.getSystemService(
            INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // The keyboard is hidden only when an input method is accepting text, and the token comes
        // from the focused view, so some view must hold focus at that moment.
        if (inputMethodManager.isAcceptingText) {
            inputMethodManager.hideSoftInputFromWindow(
                activity.currentFocus!!.windowToken,
                0
            )
        }
    }

    private fun sendQuestions(){
        // A tap while a request is in flight is ignored before the progress bar is touched.
        if (isSubmitting) return
        binding.progressBar.visibility = View.VISIBLE
        if (AppUtils.isNetworkConnected(this@PKAskQuestionActivity)) {
            // The flag is raised only on the connected path, so a tap while offline leaves the
            // screen free to retry.
            isSubmitting = true
            // The request body wraps the current text in SendQuestion as pkl_ques.
            val call = ApiClient2.create(this@PKAskQuestionActivity, ApiInterface::class.java)
                .askPkLiveQuestion(SendQuestion(JsMemberSuggestions))
            RequestManager.getInstance().enqueue(this@PKAskQuestionActivity, call, this@PKAskQuestionActivity, REQUEST_CODE_SUBMIT)
        }else {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(this@PKAskQuestionActivity, getString(R.string.no_internet))
        }
    }

    private fun showSuccessDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.registration_pop_up) // Layout file name
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bacground_registration) // Set Drawable as background
        }

        dialog.show()
        // With cancelable off, back presses and outside taps do not dismiss the popup, so only the
        // timed thread below closes it.
        dialog.setCancelable(false)

        val tvSuccess: Button? = dialog.findViewById(R.id.btnCustomPopup)
        val tvOk: TextView? = dialog.findViewById(R.id.tvSuccess)
        val successMessage: TextView? = dialog.findViewById(R.id.tvSuccessMessage)
        val closeButton: Button? = dialog.findViewById(R.id.btnCustomPopup)
        val pgif: ImageView? = dialog.findViewById(R.id.gif)
        successMessage?.setText("आपका सवाल दर्ज हुआ")

        pgif?.let {
            Glide.with(this)
                .load(R.drawable.green_gif_success)
                .into(it)
        }

        // Automatically dismiss after three seconds and close the screen
        val thread = Thread {
            Thread.sleep(3000) // 3 seconds
            dialog.dismiss()
            finish()
        }
        // finish runs after dismiss on the same thread, so the activity closes only once the popup
        // is gone.
        thread.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PkaskQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        listener()
        binding.backImage.setOnClickListener {
            finish()
        }

        binding.titleText.setOnClickListener {
            // An empty field shows a toast asking for the question instead of sending anything.
            if (JsMemberSuggestions == "") {
                // Show a message for empty questions
                AppUtils.showShortToast(this@PKAskQuestionActivity, "कृपया अपना प्रश्न लिखें")
            } else {
                sendQuestions()
            }
        }
        // Starts the recursive walk at constLayout so touches anywhere outside the input hide the
        // keyboard.
        setupUI(binding.constLayout)


        val bundle = intent
        // When the screen is opened from a notification, the NOTI_PKQ analytics event is logged on
        // each onCreate.
        val isFromNotification = bundle.getBooleanExtra("is_from_notification", false)

        if (isFromNotification){
            FirebaseAnalytics.getInstance(this@PKAskQuestionActivity).logEvent("NOTI_PKQ", null)
        }



    }

    override fun onError(message: String?, errorCode: Int, response: String?) {
        // Clears the submit guard so the user can send again after an error.
        isSubmitting = false
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this@PKAskQuestionActivity, getString(R.string.error))
    }

    override fun onFailure() {
        isSubmitting = false
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this@PKAskQuestionActivity, getString(R.string.error))
    }

    override fun onSuccess(responseCode: Int, response: String?, requestCode: Int) {

        if (requestCode == REQUEST_CODE_SUBMIT) {
            val memberListModel =
                Gson().fromJson(response, GeneralResponseModel::class.java)
            // CODE arrives as a string and is parsed, so "200" becomes 200 and leads to the
            // dialog. A missing CODE becomes 201 and takes the failure branch, and a non-numeric
            // CODE makes parseInt throw.
            val code_status: Int = memberListModel.CODE?.let { Integer.parseInt(it) } ?: 201
            if (code_status === 200) {
                binding.progressBar.visibility = View.GONE
               // isSubmitting stays set here, so further taps send nothing while the dialog is
               // shown before the screen finishes.
               showSuccessDialog()

            } else {
                // Any other code reuses onFailure, which hides the progress bar, clears
                // isSubmitting and shows the generic error toast.
                onFailure()
            }
        }

    }

    /**
     * Walks the tree depth-first, giving every non-EditText view a touch listener that hides the
     * keyboard. The listener returns false, so the touch still reaches the view's own handling.
     */
    fun setupUI(view: View) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            view.setOnTouchListener { v, event ->
                hideSoftKeyboard(this@PKAskQuestionActivity)
                false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    /**
     * Request body holding the question text for askPkLiveQuestion.
     */
    data class SendQuestion(val pkl_ques: String)


    private fun listener(){
        binding.answerInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Each edit first resets the button to its idle background; afterTextChanged then
                // picks the final style from the resulting length.
                binding.titleText.setBackgroundResource(R.drawable.background_enter_mobile_button)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides actionText for the rest of the screen's life, because nothing
                // shown here makes it visible again.
                binding.actionText.setVisibility(View.GONE)
            }

            override fun afterTextChanged(s: Editable?) {

                // The field text is stored as is, whitespace included, so a question of only
                // spaces still counts as non-empty.
                JsMemberSuggestions = s.toString()

                if (JsMemberSuggestions.length > 0){
                    iscliackable = true
                    binding.titleText.setBackgroundResource(R.drawable.background_cf_apptheme)
                    // Text colour turns white here and returns to the layout's black_900 when the
                    // field is emptied.
                    binding.titleText.setTextColor(resources.getColor(R.color.white))
                }else{
                    iscliackable = false
                    binding.titleText.setBackgroundResource(R.drawable.background_enter_mobile_button)
                    binding.titleText.setTextColor(resources.getColor(R.color.black_900))
                }
            }

        })
    }
}
