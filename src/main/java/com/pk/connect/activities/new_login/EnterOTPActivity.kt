/*
 * Runs the screen where a user types the four-digit OTP sent to the number passed in the
 * "mobile_number" extra. onCreate starts a 60-second countdown and puts a verify handler on
 * titleText. It also fills in the prompt and attaches watchers that move focus across the four
 * digit boxes. A verify tap joins the digits and posts them to verifyOTPNew with a Basic auth
 * header, language and device token. On status "200" it stores the profile in PrefsManager and
 * routes to registration, a live-video stack or MainUserTypeActivity. The resend control stays
 * disabled until the countdown's onFinish, and a resend tap calls sendOTP and restarts the
 * countdown; countDownTimer and verifyClickable are the state these paths share.
 */
package com.pk.connect.activities.new_login

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.analytics.FirebaseAnalytics
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.live.YoutubeLiveActivity
import com.pk.connect.models.login.SendOTPResponse
import com.pk.connect.models.new_login.OTPVerifyResponseModel
import com.pk.connect.network.ApiInterface
import com.pk.connect.new_login_flow.SendMobileNumberActivity
import com.pk.connect.utils.AppUtils
import app.binding.OtpActivityBinding
import app.common.PrefsManager
import com.pk.connect.network.ApiClient

class EnterOTPActivity : BaseActivity() {

    lateinit var binding: OtpActivityBinding
    /**
     * Holds the single running countdown; startCountDownTime cancels it before replacing it, and
     * onDestroy cancels it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Set true when a countdown starts or a resend succeeds, and false when the countdown
     * finishes; getOtpAndTimer reads it once to choose which verify handler to install.
     */
    var verifyClickable: Boolean = true
    var verifyResend : Boolean = true


    var intentFilter: IntentFilter? = null

    /**
     * Filled from the intent extra in onCreate; a missing extra becomes the text "null" through
     * toString.
     */
    var mobilenumber = ""
    var bool = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OtpActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mobilenumber = intent.getStringExtra("mobile_number").toString()
        binding.progressBar.visibility = View.GONE
        // The resend control starts disabled and is enabled only by the countdown's onFinish, 60
        // seconds later.
        binding.messageText.isEnabled = false
         // This runs before the watchers are attached, so the countdown and the prompt are already
         // in place when the user can type.
         getOtpAndTimer()

        reQuestFocusOnEditText()
        // Resend clears the boxes and requests a new code, then restarts the 60-second countdown,
        // which disables resend again only through its own onFinish cycle.
        binding.messageText.setOnClickListener {
            binding.messageText.setTextColor(Color.parseColor("#E8BB18"))
            verifyResend = true
            resendOtp()
            binding.otpInput.setText("")
            startCountDownTime()
            initViews()

        }

        // Opens the number-entry screen on top of this one; this activity is not finished here.
        binding.backImage.setOnClickListener {
            val intent = Intent(this, SendMobileNumberActivity::class.java)
            startActivity(intent)
        }
    }

/**
 * Starts the countdown and draws the prompt, then installs one click handler on titleText, which
 * acts as the verify control. verifyClickable is checked only here, when the handler is installed,
 * not on each tap, and startCountDownTime has just set it to true.
 */
private fun getOtpAndTimer() {
       startCountDownTime()
       initViews()
       if(verifyClickable){
           val phoneNumber = intent.getStringExtra("mobile_number")
           binding.titleText.setOnClickListener {
               // Joins the four boxes in order; an empty box adds nothing, so a partly filled
               // entry gives a shorter string that is still sent.
               val otp = "${binding.digitInput1.text}${binding.digitInput2.text}${binding.digitInput3.text}${binding.digitInput4.text}"
               // otpInput is cleared only when all four boxes hold one character each, for example
               // "1"+"2"+"3"+"4" giving length 4.
               if (otp.length == 4) {
                   binding.otpInput.setText("")
               }

               val username = "admin"
               val password = "YOUR_API_PASSWORD"
               val authString = "$username:$password"
               // NO_WRAP keeps the Base64 output on one line, since a line break inside an
               // Authorization header value would break the header.
               val authEncBytes = Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
               val auth = "Basic $authEncBytes"
               var language = PrefsManager.getLanguage(this)
               // A stored language of "te" is sent to the server as "ta"; every other value is
               // sent unchanged.
               if (language == "te") {
                   language = "ta"
               }
               // The stored device token is sent with the OTP so the server receives it with the
               // login request.
               val deviceToken = PrefsManager.getInstance().getString(this, PrefsManager.KEY_DEVICE_TOKEN)
               val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
               // The request is sent only when AppUtils reports a connection; otherwise the user
               // gets the no_internet toast and nothing is sent.
               if (AppUtils.isNetworkConnected(this)) {
                   binding.progressBar.visibility = View.VISIBLE
                   apiInterface.verifyOTPNew(language, auth, phoneNumber, otp, "android",deviceToken)
                       .enqueue(object : Callback<OTPVerifyResponseModel> {
                           override fun onResponse(call : Call<OTPVerifyResponseModel>, response: Response<OTPVerifyResponseModel>) {
                               // Success is the string "200" in the body; a null body gives a null
                               // status and falls to the else branch, which clears the boxes.
                               if (response.body()?.status == "200") {

                                   //firebase analytics code
                                   val firebaseAnalytics = FirebaseAnalytics.getInstance(this@EnterOTPActivity)
                                   firebaseAnalytics.logEvent("otp_verify_kare", null)

                                   binding.progressBar.visibility = View.GONE
                                   // The Kotlin String?.equals extension returns false for a null
                                   // receiver compared with "", so a null user_id or null data
                                   // also enters this block.
                                   if (!response.body()!!.data?.user_id.equals("")) {
                                       countDownTimer?.cancel()

                                       (response.body()!!.data?.accessToken)
                                       (response.body()!!.data?.user_id)

                                       if (response.body()!!.data?.accessToken != null) {
                                           PrefsManager.getInstance().putString(this@EnterOTPActivity, PrefsManager.KEY_ACCESS_TOKEN, response.body()!!.data?.accessToken)
                                           PrefsManager.getInstance().putString(this@EnterOTPActivity, "mobile_number", phoneNumber.toString())
                                       }

                                       // These writes run whether or not the token is null, so the
                                       // number and token are stored again here.
                                       PrefsManager.getInstance().putString(this@EnterOTPActivity, "mobile_number", phoneNumber)
                                       PrefsManager.getInstance().putString(this@EnterOTPActivity, PrefsManager.KEY_ACCESS_TOKEN, response.body()!!.data?.accessToken)
                                       PrefsManager.getInstance().putString(this@EnterOTPActivity, "user_name", response.body()!!.data?.user_name)
                                       PrefsManager.getInstance().putBoolean(this@EnterOTPActivity, PrefsManager.KEY_IS_LOGIN, true)
                                       PrefsManager.getInstance().putString(this@EnterOTPActivity, PrefsManager.KEY_IS_JS_MEMBER, response.body()!!.data?.is_js_member)
                                       PrefsManager.getInstance().putString(this@EnterOTPActivity, PrefsManager.KEY_IS_YC_MEMBER, response.body()!!.data?.is_yc_member)
                                       PrefsManager.getInstance().putString(this@EnterOTPActivity, PrefsManager.KEY_USER_TYPE_LEGACY, response.body()!!.data?.user_type)
                                       PrefsManager.getInstance().putString(this@EnterOTPActivity, "dob", response.body()!!.data?.age)
                                       PrefsManager.getInstance().putString(this@EnterOTPActivity, "gender", response.body()!!.data?.gender)
                                       // "live_session_on" is written three times in a row: a
                                       // boolean from live_in_bihar, a string from
                                       // live_outside_bihar, then a boolean from isLive at the
                                       // end.
                                       if (response.body()?.data?.live_in_bihar == "yes") {
                                           PrefsManager.getInstance().putBoolean(this@EnterOTPActivity,"live_session_on", true)
                                       } else {
                                           PrefsManager.getInstance().putBoolean(this@EnterOTPActivity,"live_session_on", false)
                                       }
                                       PrefsManager.getInstance().putString(this@EnterOTPActivity, "state", response.body()!!.data?.state_name)
                                       PrefsManager.getInstance().putString(this@EnterOTPActivity, "district", response.body()!!.data?.district_name)
                                       PrefsManager.getInstance().putString(this@EnterOTPActivity, "block_name", response.body()!!.data?.block_name)
                                       PrefsManager.getInstance().putString(this@EnterOTPActivity, PrefsManager.KEY_OTP, response.body()!!.data?.login_type)
                                       PrefsManager.getInstance().putString(this@EnterOTPActivity,
                                           "live_session_on", response.body()?.data?.live_outside_bihar)

                                       // This last write sets the flag to true only for isLive
                                       // exactly "1"; a null or any other value writes false.
                                       PrefsManager.getInstance().putBoolean(this@EnterOTPActivity,"live_session_on", response.body()!!.data?.isLive == "1")


                                       // onResponse returns after this block starts registration, so
                                       // the isLive branch below does not start another activity.
                                       if ((response.body()!!.data?.user_name == null)
                                           || (response.body()!!.data?.age == null)
                                           || (response.body()!!.data?.gender == null)
                                           || (response.body()!!.data?.live_in_bihar == null)
                                           || (response.body()!!.data?.live_outside_bihar == null)
                                           || (response.body()!!.data?.state_name == null)
                                           || (response.body()!!.data?.district_name == null)){
                                           val registrationIntent = Intent(this@EnterOTPActivity, MainUserTypeActivity::class.java)
                                           registrationIntent.putExtra("registrationCheck", response.body()!!.data)
                                           startActivity(registrationIntent)
                                           this@EnterOTPActivity.finish()
                                           return
                                       }

                                    // With a complete profile, isLive "1" opens the live video on
                                    // top of MainUserTypeActivity, and any other value opens
                                    // MainUserTypeActivity alone.
                                    if(response.body()!!.data?.isLive == "1"){
                                        val intent = Intent(this@EnterOTPActivity, MainUserTypeActivity::class.java)
                                        Log.d("liveLOG", "Coming from Landing Activity")
                                        val liveIntent = Intent(this@EnterOTPActivity, YoutubeLiveActivity::class.java)
                                        liveIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        // The stack is built from the parents declared for
                                        // MainMenuNewActivity, then MainUserTypeActivity, then
                                        // YoutubeLiveActivity last, so Back from the video returns
                                        // through that order.
                                        val taskBuilder = TaskStackBuilder.create(this@EnterOTPActivity)
                                        taskBuilder.addParentStack(MainMenuNewActivity::class.java)
                                        taskBuilder.addNextIntent(intent)
                                        taskBuilder.addNextIntent(liveIntent)
                                        // This screen is finished before the stack starts, so it
                                        // is not left under the new activities.
                                        this@EnterOTPActivity.finish()
                                        taskBuilder.startActivities()
                                    }

                                       else {
                                           val registrationIntent = Intent(this@EnterOTPActivity, MainUserTypeActivity::class.java)
                                           // NEW_TASK together with CLEAR_TASK clears the task
                                           // that MainUserTypeActivity starts in, which is how
                                           // this branch leaves the OTP screen without calling
                                           // finish.
                                           registrationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                           registrationIntent.putExtra("video_url",response.body()!!.data?.popup_video_url);
                                           startActivity(registrationIntent)}
                                   }

                               } else {
                                   // A wrong code clears all four boxes and puts the cursor back
                                   // in the first one.
                                   binding.progressBar.visibility = View.GONE
                                   binding.digitInput1.setText("")
                                   binding.digitInput2.setText("")
                                   binding.digitInput3.setText("")
                                   binding.digitInput4.setText("")
                                   // Clearing digitInput4 makes its watcher move focus to
                                   // digitInput3, so this request must come last to leave the
                                   // cursor in box one.
                                   binding.digitInput1.requestFocus()

                                   Toast.makeText(this@EnterOTPActivity, "Enter Correct OTP", Toast.LENGTH_SHORT).show()
                                   if (PrefsManager.getLanguage(this@EnterOTPActivity) == "en") {
                                   } else if (PrefsManager.getLanguage(this@EnterOTPActivity) == "te") {
                                   }
                               }
                           }

                           // The progress bar is hidden and a message is shown for any stored language.
                           override fun onFailure(call : Call<OTPVerifyResponseModel>, t: Throwable) {
                               binding.progressBar.visibility = View.GONE
                               if (PrefsManager.getLanguage(this@EnterOTPActivity) == "en") {
                                   AppUtils.showShortToast(this@EnterOTPActivity, getString(R.string.error))
                               } else if (PrefsManager.getLanguage(this@EnterOTPActivity) == "te") {
                                   AppUtils.showShortToast(this@EnterOTPActivity, getString(R.string.error))
                               } else {
                                   AppUtils.showShortToast(this@EnterOTPActivity, getString(R.string.error))
                               }
                           }

                       })
               }
               else {
                   AppUtils.showShortToast(this@EnterOTPActivity, getString(R.string.no_internet))
               }

           }
       }
       else{
           // The handler installed when verifyClickable is false only shows a prompt, in English
           // or Telugu depending on the stored language, and sends no request.
           binding.titleText.setOnClickListener {
               Toast.makeText(this@EnterOTPActivity, "Enter Valid OTP", Toast.LENGTH_SHORT).show()
               if (PrefsManager.getLanguage(this@EnterOTPActivity) == "en") {
                   AppUtils.showShortToast(this@EnterOTPActivity, "Please enter a valid OTP")
               } else if (PrefsManager.getLanguage(this@EnterOTPActivity) == "te") {
                   AppUtils.showShortToast(this@EnterOTPActivity, "దయచేసి చెల్లుబాటు అయ్యే OTPని నమోదు చేయండి")
               }
           }
       }

    }

    /**
     * Starts the Play services SMS Retriever for this activity; the returned task is not observed
     * here.
     */
    private fun initSmsListener() {
        // Start listening for incoming SMS messages
        val client = SmsRetriever.getClient(this)
        client.startSmsRetriever()
    }

    /**
     * Builds the Hindi prompt with the phone number inserted and colors only the number.
     */
    private fun initViews() {
        val number = intent.getStringExtra("mobile_number")

        val wordtoSpan: Spannable = SpannableString("आपके नंबर $number चार अंकीय कोड भेजा गया")
        if (number != null) {
            // The text before the number is exactly 10 characters, so for a number "12345" the
            // span covers indexes 10 to 15. When the extra is null the text shows "null" and no
            // span is added.
            wordtoSpan.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color._E8BB18
                    )
                ), 10, number.length + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.infoText2.text = wordtoSpan
    }

    private fun requestSMSPermission() {
    }

    private fun autoFetchOTP() {
    }

    /**
     * The override does not call super, so the system Back button leaves this screen open;
     * backImage is the way out.
     */
    override fun onBackPressed() {

    }
    /**
     * Attaches watchers so that typing moves focus forward and clearing moves it back. Each
     * watcher also refreshes the verify button's look; the call from beforeTextChanged sees the
     * old text and the call from onTextChanged sees the new text.
     */
    private fun reQuestFocusOnEditText() {
        binding.digitInput1.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
              EnablCircleAndButton()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val len = s.toString().trim().length
                // Any single character in box one, after trimming, moves the cursor to box two.
                if (len == 1){
                    binding.digitInput2.requestFocus()
                }
                EnablCircleAndButton()
            }
        })

        binding.digitInput2.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // Any change to box two first moves focus to box one. onTextChanged then sends it
                // on to box three when one character remains, or leaves it in box one when the box
                // is emptied.
                binding.digitInput1.requestFocus()
                EnablCircleAndButton()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val len = s.toString().trim().length
                if (len == 1){
                    binding.digitInput3.requestFocus()
                }else {
                    binding.digitInput1.requestFocus()
                }
                EnablCircleAndButton()
            }
        })

        binding.digitInput3.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    binding.digitInput2.requestFocus()
                EnablCircleAndButton()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val len = s.toString().trim().length
                    // Same rule as box two, one step later: one character goes to box four, and an
                    // empty box goes back to box two.
                    if (len == 1){
                        binding.digitInput4.requestFocus()
                    }else {
                        binding.digitInput2.requestFocus()
                    }
                EnablCircleAndButton()
            }
        })

        binding.digitInput4.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

              // Box four acts after the change: emptying it moves focus back to box three, and
              // filling it drops focus, so the cursor leaves the row once the last digit is typed.
              val len = s.toString().trim().length
                if(len == 0){
                    binding.digitInput3.requestFocus()
                }
                else{
                    binding.digitInput4.clearFocus()

                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                EnablCircleAndButton()
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                EnablCircleAndButton()
            }
        })
    }

    /**
     * Clears the boxes, then calls sendOTP for the number from the intent with the same Basic auth
     * and language mapping used for verification. An invalid number sends nothing and shows no
     * message, while the caller still restarts the countdown.
     */
    private fun resendOtp() {
        binding.digitInput1.setText("")
        binding.digitInput2.setText("")
        binding.digitInput3.setText("")
        binding.digitInput4.setText("")
        binding.digitInput1.requestFocus()

        val phoneNumber = intent.getStringExtra("mobile_number")
        if (AppUtils.isValidPhoneNumber(phoneNumber)) {
            val username = "admin"
            val password = "YOUR_API_PASSWORD"
            val authString = "$username:$password"
            val authEncBytes = Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
            val auth = "Basic $authEncBytes"
            //language
            var language = PrefsManager.getLanguage(this)
            if (language == "te") {
                language = "ta"
            }
            val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
            if (AppUtils.isNetworkConnected(this)) {
                binding.progressBar.visibility = View.VISIBLE
                // Resend is disabled while the request runs. Neither callback enables it again;
                // only the next countdown's onFinish does.
                binding.messageText.isEnabled = false
                // The try covers only building and queueing the call; errors from the request
                // itself arrive in onFailure.
                try {
                    apiInterface.sendOTP(language, auth, phoneNumber).enqueue(object : Callback<SendOTPResponse> {
                        override fun onResponse(call : Call<SendOTPResponse>, response: Response<SendOTPResponse>) {
                            binding.progressBar.visibility = View.GONE
                            if (response.body()?.status == "200") {
                                // A successful resend sets verifyClickable back to true, the same
                                // value the restarted countdown sets.
                                verifyClickable = true
                            } else {
                                AppUtils.showShortToast(this@EnterOTPActivity, getString(R.string.error))
                            }
                        }

                        override fun onFailure(call : Call<SendOTPResponse>, t: Throwable) {
                            binding.progressBar.visibility = View.GONE
                            AppUtils.showShortToast(this@EnterOTPActivity, getString(R.string.error))
                        }

                    })
                } catch (e: Exception) {
                }
            } else {
                AppUtils.showShortToast(this@EnterOTPActivity, getString(R.string.no_internet))
            }

        }
    }

    /**
     * Applies Telugu labels for "te"; "en" and any other value keep the layout's text.
     */
    private fun setLanguage(language: String) {
        if (language == "en") {

        } else if (language == "te") {
            binding.infoText1.text = "Otp గడువు ముగుస్తుంది"
            binding.messageText.text = "తిరిగి పంపండి"
            binding.titleText.text = "ధృవీకరించబడింది"
        }
    }

    /**
     * Cancelling first stops further tick or finish callbacks from touching binding once the
     * activity is gone.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs a 60-second countdown with one-second ticks that shows the time left in infoText1. When
     * it ends, the countdown enables resend and sets verifyClickable to false.
     */
    private fun startCountDownTime() {
        verifyClickable = true
        // A repeated call, such as a resend tap, cancels the old countdown first, so two
        // countdowns never write infoText1 at the same time.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Integer division drops the fraction: 9500 ms shows as 9, padded to "00:09",
                // while 45000 ms shows as "00:45".
                val second = millisUntilFinished / 1000

                if(second < 10){
                    binding.infoText1.text = "आपका ओटीपी समाप्त हो जाएगा 00:0$second"
                }
                else{
                    binding.infoText1.text = "आपका ओटीपी समाप्त हो जाएगा 00:$second"
                }

            }
            // Expiry makes the resend control visible and tappable and shows a zero time.
            override fun onFinish() {
                binding.messageText.visibility = View.VISIBLE
                binding.messageText.isEnabled = true
                binding.infoText1.text = "आपका ओटीपी समाप्त हो गया है 00:00"
                verifyClickable = false
            }
        }.start()
    }
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Gives titleText the active style and hides the keyboard only when every box holds exactly
     * one character. Any other state, including an empty or null text, gives the grey style; the
     * click handler is not changed here.
     */
    fun EnablCircleAndButton(){

        if (binding.digitInput4.text?.length?.let {
                it == 1
            } == true && binding.digitInput1.text?.length?.let {
                it == 1
            } == true && binding.digitInput2.text?.length?.let {
                it == 1
            } == true && binding.digitInput3.text?.length?.let {
                it == 1
            } == true) {
            binding.titleText.setTextColor(Color.WHITE)
            binding.titleText.setBackgroundResource(R.drawable.background_cf_apptheme)
            AppUtils.hideKeyboard(this)
        } else {
            binding.titleText.setBackgroundResource(R.drawable.background_verify_otp_btn)
            binding.titleText.setTextColor(Color.parseColor("#929292"))
        }

    }


}
