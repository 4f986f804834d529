/*
 * Runs the OTP step for a registered number: it shows the stored mobile number, counts down 60
 * seconds before the code expires and lets the user resend a code or verify it. The activity owns
 * the countdown and the canVerify flag. OtpTextWatcher reads both through its activity reference,
 * and it installs the verify button's click handler once four characters are typed. A successful
 * verify request stores the returned profile in PrefsManager and opens MainMenuActivity on a
 * cleared task. Resend calls sendOtp, restarts the countdown and re-runs initViews, so it depends
 * on startCountdown and initViews being safe to call again.
 */
package com.pk.connect.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.pk.connect.R
import com.pk.connect.models.login.SendOTPResponse
import com.pk.connect.models.withoutotp.VerifyOtpDemographicResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils

import app.common.PrefsManager

import app.ui.common.ViewIds

import databinding.VerifyOtpRegisteredBinding

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.pk.connect.network.ApiClient

class VerifyOtpRegisteredActivity : AppCompatActivity() {

    lateinit var binding: VerifyOtpRegisteredBinding
    /**
     * The setter is private, but OtpTextWatcher reads this to cancel the countdown after a
     * successful verify, so a later onFinish cannot rewrite timerText or clear canVerify.
     */
    var timer: CountDownTimer? = null
        private set
    // Cleared when the countdown expires, set again once a new OTP has been sent
    var canVerify = true
    /**
     * Kept so initViews can detach the previous watcher before attaching a new one.
     */
    private var otpTextWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VerifyOtpRegisteredBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The spinner shows only while a request is in flight. Resend stays hidden until the first
        // countdown finishes.
        binding.progressBar.visibility = View.GONE
        val language = PrefsManager.getLanguage(this)
        // Only "hi" replaces layout text. Any other language keeps the strings from the layout.
        applyLanguage(language)
        binding.resendButton.visibility = View.GONE
        startCountdown()
        initViews()

        // Resend swaps resendButton for resendWaitText, clears the entered code and restarts the
        // countdown from 60 s.
        binding.resendButton.setOnClickListener {
            binding.resendButton.visibility = View.GONE
            binding.resendWaitText.visibility = View.VISIBLE
            sendOtp()
            binding.otpView.setText("")
            startCountdown()
            initViews()
        }

        binding.otpView.setOnCompleteListener { }
    }

    private fun initViews() {
        // The number shown here is the same preference key that sendOtp reads and that a
        // successful verify overwrites.
        val phoneNumber = PrefsManager.getInstance().getString(this, "mobile_number")
        binding.mobileNumberText.text = phoneNumber

        // initViews runs again on every resend. Removing the old watcher first leaves exactly one
        // watcher on otpView, so each keystroke installs the click handler only once.
        otpTextWatcher?.let { binding.otpView.removeTextChangedListener(it) }
        otpTextWatcher = OtpTextWatcher(binding, this)
        binding.otpView.addTextChangedListener(otpTextWatcher)

        binding.changeNumberButton.setOnClickListener {
            startActivity(Intent(this, VerifyMobileNumberActivity::class.java))
        }
    }

    private fun applyLanguage(language: String) {
        if (language == "hi") {
            binding.timerText.text =  "ओटीपी समाप्त हो जाएगा"
            binding.titleText.text = "ओटीपी के साथ सत्यापित करें"
            binding.changeNumberText.text = "नंबर बदलें"
            binding.resendWaitText.text = "पुन: भेजें"
            binding.resendButton.text = "पुन: भेजें"
            binding.submitText.text = "प्रस्तुत करें"
        }
    }

    private fun sendOtp() {
        val mobileNumber = PrefsManager.getInstance().getString(this, "mobile_number")
        // An invalid stored number makes this do nothing at all: no request, no spinner and no
        // message.
        if (AppUtils.isValidMobile(mobileNumber)) {
            val credential = "admin:YOUR_API_PASSWORD"
            val authHeader = "Basic " + Base64.encodeToString(credential.toByteArray(), Base64.NO_WRAP)

            var language = PrefsManager.getLanguage(this)
            // The request carries "ta" wherever the stored language is "hi". Every other code is
            // passed through as stored.
            if (language == "hi") language = "ta"

            val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
            if (AppUtils.isNetworkAvailable(this)) {
                binding.progressBar.visibility = View.VISIBLE

                apiInterface.sendOTP(language, authHeader, mobileNumber).enqueue(object : Callback<SendOTPResponse> {
                    override fun onResponse(call: Call<SendOTPResponse>, response: Response<SendOTPResponse>) {
                        binding.progressBar.visibility = View.GONE
                        // canVerify becomes true again only on status "200". Any other status, or
                        // a failure, leaves it false, so verification stays blocked even though
                        // the new countdown is running.
                        if (response.body()?.status == "200") {
                            canVerify = true
                        }
                    }

                    override fun onFailure(call: Call<SendOTPResponse>, t: Throwable) {
                        binding.progressBar.visibility = View.GONE
                        AppUtils.showMessage(this@VerifyOtpRegisteredActivity, getString(R.string.error))
                    }
                })
            } else {
                AppUtils.showMessage(this, getString(R.string.no_internet))
            }
        }
    }

    private fun startCountdown() {
        // Cancelling the previous countdown keeps two timers from writing timerText together, and
        // stops an old onFinish from clearing canVerify while the new one runs.
        timer?.cancel()
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division gives whole seconds. For example, 9400 ms gives 9, shown with a
                // padded zero as "00:09", while 42000 ms gives 42, shown as "00:42".
                val sec = millisUntilFinished / 1000
                if (sec < 10) {
                    // Only "en" and "hi" update the text. For any other language the timer text
                    // keeps its last value.
                    if (PrefsManager.getLanguage(applicationContext).toString() == "en") {
                        binding.timerText.text = "Your OTP will expire in 00:0$sec"
                    } else if(PrefsManager.getLanguage(applicationContext).toString() == "hi") {
                        binding.timerText.text = "आपका ओटीपी समाप्त हो जाएगा 00:0$sec"
                    }
                } else {
                    if (PrefsManager.getLanguage(applicationContext).toString() == "en") {
                        binding.timerText.text = "Your OTP will expire in 00:$sec"
                    } else if(PrefsManager.getLanguage(applicationContext).toString() == "hi") {
                        binding.timerText.text = "आपका ओटीपी समाप्त हो जाएगा 00:$sec"
                    }
                }
            }

            override fun onFinish() {
                // When the countdown expires, resend becomes available and the wait label is
                // hidden. This is the reverse of what the resend click does.
                binding.resendButton.visibility = View.VISIBLE
                binding.resendWaitText.visibility = View.GONE
                if (PrefsManager.getLanguage(applicationContext).toString() == "en") {
                    binding.timerText.text = "Your OTP has been Expired 00:00"
                } else if(PrefsManager.getLanguage(applicationContext).toString() == "hi") {
                    binding.timerText.text = "आपका ओटीपी समाप्त हो गया है 00:00"
                }
                canVerify = false
            }
        }.start()
    }

    /**
     * Back is ignored. The screen is left only through changeNumberButton or a successful verification.
     */
    override fun onBackPressed() {
        // Prevent back
    }

    override fun onDestroy() {
        // Cancelling here stops ticks or onFinish from touching the binding after the activity is
        // gone.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * This watcher enables verification once exactly four characters are entered, and it also
     * sends the verify request from verifyButton.
     */
    class OtpTextWatcher(
        private val binding: VerifyOtpRegisteredBinding,
        private val activity: VerifyOtpRegisteredActivity
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * The branch depends only on the current length. Lengths 1 to 3 hide the error, exactly 4
         * arms the verify button, and 0 or more than 4 reset the button style and hide both status
         * views.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            when {
                s.length in 1..3 -> {
                    binding.otpErrorText.visibility = View.GONE
                }
                s.length == 4 -> {
                    // This branch fires each time the text changes while its length is 4, so the
                    // styling, the keyboard hiding and the listener setup can repeat.
                    binding.verifyButton.setBackgroundResource(R.drawable.bg_next_button)
                    binding.submitText.setTextColor(Color.parseColor("#2A2A2B"))
                    AppUtils.hideKeyboard(activity)
                    binding.otpErrorText.visibility = View.GONE

                    // The handler is chosen from canVerify as it stands when the length reaches
                    // four, not when the button is later pressed.
                    if (activity.canVerify) {
                        binding.verifyButton.setOnClickListener {
                            var otp = binding.otpView.text.toString()
                            if (otp.length == 4) {
                                binding.otpErrorText.visibility = View.GONE
                                // Clearing the field runs this watcher with empty text, which
                                // takes the length-0 branch and restyles the button. The code was
                                // already copied into otp, so the request still uses it.
                                activity.binding.otpView.setText("")
                            } else {
                                binding.otpErrorText.visibility = View.VISIBLE
                                return@setOnClickListener
                            }

                            val credential = "admin:YOUR_API_PASSWORD"
                            val authHeader = "Basic " + Base64.encodeToString(credential.toByteArray(), Base64.NO_WRAP)

                            var language = PrefsManager.getLanguage(activity)
                            // The language is mapped the same way as in sendOtp.
                            if (language == "hi") language = "ta"

                            // The user id, token and location ids are read from preferences at
                            // click time, so they reflect whatever earlier screens stored.
                            val userId = PrefsManager.getInstance().getString(activity, PrefsManager.KEY_USER_ID)

                            val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)

                            val accessToken = PrefsManager.getInstance().getString(activity, PrefsManager.KEY_ACCESS_TOKEN)
                            val stateId = PrefsManager.getInstance().getString(activity, "state_id")
                            val districtId = PrefsManager.getInstance().getString(activity, "district_id")
                            val assemblyId = PrefsManager.getInstance().getString(activity, "assembly_constituency_id")
                            val blockId = PrefsManager.getInstance().getString(activity, "block_id")
                            val panchayatId = PrefsManager.getInstance().getString(activity, "panchayat_id")

                            if (AppUtils.isNetworkAvailable(activity)) {
                                // Disabling the button prevents a second request while one is in
                                // flight. Every callback path except navigation re-enables it.
                                activity.binding.verifyButton.setEnabled(false)
                                activity.binding.progressBar.visibility = View.VISIBLE

                                // Kotlin string templates turn every argument into text, and a
                                // null value becomes the literal "null".
                                apiInterface.profileUpdateDemographic("$authHeader", "$language", "android", "15", "1.2.9", "$accessToken",
                                    "$stateId", "$districtId", "$assemblyId", "$blockId", "$panchayatId", "$otp", "$userId"
                                ).enqueue(object : Callback<VerifyOtpDemographicResponse> {
                                    override fun onResponse(call: Call<VerifyOtpDemographicResponse>, response: Response<VerifyOtpDemographicResponse>) {
                                        // With a null body, the safe call yields null and toString
                                        // gives "null", so reaching the branch with "200" also
                                        // proves the body is non-null for the !! below.
                                        if (response.body()?.code.toString() == "200") {
                                            activity.binding.progressBar.visibility = View.GONE
                                            val response = response.body()!!
                                            // A "200" reply with an empty userId counts as an
                                            // unknown user. The button is re-enabled and a
                                            // separate message view is shown instead of
                                            // navigating.
                                            if (response.result.userId.equals("")) {
                                                activity.binding.verifyButton.setEnabled(true)
                                                // This view is looked up by id from ViewIds rather
                                                // than through the binding.
                                                val invalidUserIdField = activity.findViewById<TextView>(ViewIds.invalidUserText)
                                                invalidUserIdField.visibility = View.VISIBLE
                                            } else {
                                                // The countdown stops before leaving, so it cannot
                                                // expire and alter the views after a successful
                                                // login.
                                                activity.timer?.cancel()
                                                val token = response.result.accessToken
                                                val userId = response.result.userId
                                                PrefsManager.getInstance().put(activity, "mobile_number", response.result.phoneNumber.toString())
                                                PrefsManager.getInstance().put(activity, "login_type", response.result.isRegistered)
                                                PrefsManager.getInstance().put(activity, PrefsManager.KEY_ACCESS_TOKEN, response.result.accessToken)
                                                PrefsManager.getInstance().put(activity, "user_name", response.result.fullName)
                                                PrefsManager.getInstance().putBoolean(activity, PrefsManager.KEY_IS_LOGGED_IN, true)
                                                PrefsManager.getInstance().put(activity, "register_verify", "0")


                                                // NEW_TASK together with CLEAR_TASK starts the main
                                                // menu as the only activity in a fresh task, so back
                                                // cannot return to this screen.
                                                val intent = Intent(activity, MainMenuActivity::class.java)
                                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                                activity.startActivity(intent)
                                            }
                                        } else {
                                            // Both a non-200 reply and a network failure restore
                                            // the button and spinner and show the same invalid-OTP
                                            // message. Since the field was already cleared, the
                                            // user has to type the code again.
                                            activity.binding.verifyButton.setEnabled(true)
                                            activity.binding.progressBar.visibility = View.GONE
                                            binding.otpErrorText.visibility = View.VISIBLE
                                            if (PrefsManager.getLanguage(activity) == "en") {
                                                binding.otpErrorText.text = "Please enter a valid OTP"
                                            } else if (PrefsManager.getLanguage(activity) == "hi") {
                                                binding.otpErrorText.text = "कृपया एक मान्य ओटीपी दर्ज करें"
                                            }
                                        }
                                    }

                                    override fun onFailure(call: Call<VerifyOtpDemographicResponse>, t: Throwable) {
                                        activity.binding.verifyButton.setEnabled(true)
                                        activity.binding.progressBar.visibility = View.GONE
                                        binding.otpErrorText.visibility = View.VISIBLE
                                        if (PrefsManager.getLanguage(activity) == "en") {
                                            binding.otpErrorText.text = "Please enter a valid OTP"
                                        } else if (PrefsManager.getLanguage(activity) == "hi") {
                                            binding.otpErrorText.text = "कृपया एक मान्य ओटीपी दर्ज करें"
                                        }
                                    }
                                })
                            } else {
                                // Without a network, no request is made and the button stays
                                // enabled, but the field has already been emptied above.
                                AppUtils.showMessage(activity, activity.getString(R.string.no_internet))
                            }
                        }
                    } else {
                        // While the code is expired, pressing verify only shows an invalid-OTP
                        // message in "en" or "hi" and sends nothing.
                        binding.verifyButton.setOnClickListener {
                            if (PrefsManager.getLanguage(activity) == "en") {
                                AppUtils.showMessage(activity, "Please enter a valid OTP")
                            } else if (PrefsManager.getLanguage(activity) == "hi") {
                                AppUtils.showMessage(activity, "कृपया एक मान्य ओटीपी दर्ज करें")
                            }

                        }
                    }
                }
                else -> {
                    // Reached with an empty field, including right after a resend or a verify
                    // press clears it. This branch also restores the inactive button background.
                    binding.otpStatusView.visibility = View.GONE
                    binding.otpErrorText.visibility = View.GONE
                    binding.verifyButton.setBackgroundResource(R.drawable.otp_verify_bg)
                    binding.submitText.setTextColor(Color.parseColor("#2A2A2B"))
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }
}
