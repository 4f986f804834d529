/*
 * Drives an OTP screen that submits a four-digit code together with location IDs from the
 * launching intent. On success it stores the returned session and opens the main menu. onCreate
 * localizes the labels, starts a sixty-second countdown and installs an OtpTextWatcher, which
 * wires the verify button once four digits are typed. The shared otpSent flag decides which click
 * handler the watcher installs: the countdown's onFinish clears it and a resend returning status
 * "200" sets it again. The resend button stays hidden until the countdown ends, and each resend
 * restarts the countdown and reinstalls the watcher.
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
import app.ui.common.ViewIds
import databinding.VerifyDemographicOtpBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.common.PrefsManager
import com.pk.connect.network.ApiClient

class VerifyDemographicOtpActivity : AppCompatActivity() {
    /**
     * Only this activity replaces it, but OtpTextWatcher reads it to stop the countdown after a
     * successful verification.
     */
    var timer: CountDownTimer? = null
        private set
    /**
     * Read by OtpTextWatcher when the fourth digit is typed; true selects the real submit handler,
     * false the toast-only one.
     */
    var otpSent = true
    lateinit var binding: VerifyDemographicOtpBinding
    /**
     * Kept so initViews can detach the previous watcher before attaching a fresh one.
     */
    private var otpTextWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=VerifyDemographicOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progressBar.visibility = View.GONE
        val  lan = PrefsManager.getLanguage(this)
        // applyLanguage writes into binding views, so it must run after inflation and
        // setContentView.
        applyLanguage(lan)
        // Resend stays hidden until the countdown's onFinish reveals it.
        binding.resendButton.visibility=View.GONE
        startCountdown()
        initViews()
        // The countdown and watcher restart whether or not sendOtp succeeds.
        binding.resendButton.setOnClickListener {
            binding.resendButton.visibility=View.GONE
            binding.resendWaitText.visibility=View.VISIBLE
            sendOtp()
            // Clearing the text fires the watcher with length 0, which restores the inactive
            // verify button look.
            binding.otpView.setText("")
            startCountdown()
            initViews()
        }
        binding.otpView.setOnCompleteListener {
            onOtpComplete(it)
        }
    }
    private fun initViews() {
        val pref = PrefsManager.getInstance()
        val mobileNumber = pref.getString(this, "mobile_number")
        binding.mobileNumberText.setText(mobileNumber)
        // Without removing the old watcher, each resend would stack another one and every
        // keystroke would run the handlers several times.
        otpTextWatcher?.let { binding.otpView.removeTextChangedListener(it) }
        otpTextWatcher = OtpTextWatcher(binding, this)
        binding.otpView.addTextChangedListener(
            otpTextWatcher
        )
        binding.changeNumberButton.setOnClickListener {
            onChangeNumberClick(this, it)
        }
    }
    /**
     * Opens the number entry screen without finishing this one, so this activity stays on the back
     * stack beneath it.
     */
    private fun onChangeNumberClick(activity: VerifyDemographicOtpActivity, view: View?) {
        val intent =  Intent(activity, VerifyMobileNumberActivity::class.java)
        activity.startActivity(intent)
    }
    /**
     * Nested rather than inner, so it is given the activity and binding explicitly to reach the
     * activity's views, intent, timer and otpSent.
     */
    class OtpTextWatcher(
        private val binding: VerifyDemographicOtpBinding,
        private val activity: VerifyDemographicOtpActivity
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        /**
         * Picks the button state from the current length: 1 to 3 digits only hide the error,
         * exactly 4 activates the button, and 0 or more than 4 restore the inactive look.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            when {
                s.length in 1..3 -> {
                    binding.otpErrorText.visibility = View.GONE
                }

                s.length == 4 -> {
                    binding.verifyButton.setBackgroundResource(R.drawable.bg_next_button)
                    binding.submitText.setTextColor(Color.parseColor("#2A2A2B"))
                    AppUtils.hideKeyboard(activity)
                    binding.otpErrorText.visibility = View.GONE

                    // otpSent is sampled here, not at click time: a code typed after expiry wires
                    // onInvalidClick, and the choice is only revisited the next time the length
                    // reaches four.
                    if (activity.otpSent) {
                        binding.verifyButton.setOnClickListener { view -> onVerifyClick(binding, activity, view)
                        }
                    } else {
                        binding.verifyButton.setOnClickListener {
                            view -> onInvalidClick(activity, view)
                        }
                    }
                }

                else -> {
                    // Reached for an empty field, for example after a resend clears it, or for
                    // more than four characters.
                    binding.verifyButton.setBackgroundResource(R.drawable.otp_verify_bg)
                    binding.submitText.setTextColor(Color.parseColor("#2A2A2B"))
                    binding.otpStatusView.visibility = View.GONE
                    binding.otpErrorText.visibility = View.GONE
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
        }

        /**
         * Validates the code and disables the button, then sends the code with the stored token
         * and the location IDs. On success it persists the session and restarts the task at
         * MainMenuActivity.
         */
        private fun onVerifyClick(
            binding: VerifyDemographicOtpBinding,
            activity: VerifyDemographicOtpActivity,
            view: View?
        ) {
            val otp = binding.otpView.text.toString()
            // Rechecked because the listener attached at four digits stays attached when the text
            // later gets shorter; clicking with three digits just shows the error.
            if (otp.length == 4) {
                binding.otpErrorText.visibility = View.GONE
                // The code is already captured in otp; clearing the field fires the watcher with
                // length 0 and resets the button look.
                activity.binding.otpView.setText("")
            }
            else {
                binding.otpErrorText.visibility = View.VISIBLE
                return
            }
            val byteCode = "YOUR_API_USER:YOUR_API_PASSWORD".toByteArray()
            val authHeader = "Basic " + Base64.encodeToString(byteCode, Base64.NO_WRAP)
            val selectedLang = PrefsManager.getLanguage(activity)
            val apiLang = if (selectedLang == "hi") "ta" else selectedLang

            val pref = PrefsManager.getInstance()
            val userId = pref.getString(activity, PrefsManager.KEY_USER_ID)
            val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
            // Retrieve everything from intent
            val storedToken = pref.getString(activity, PrefsManager.KEY_ACCESS_TOKEN)
            // Each extra may be null; the string concatenation below turns a missing one into the
            // text "null", so an intent without block_id sends "null".
            val stateId = activity.intent.getStringExtra("state_id")
            val districtId = activity.intent.getStringExtra("district_id")
            val acId = activity.intent.getStringExtra("assembly_constituency_id")
            val blockId = activity.intent.getStringExtra("block_id")
            val panchayatId = activity.intent.getStringExtra("panchayat_id")
            if (AppUtils.isNetworkAvailable(activity)) {


                // Disabled for the length of the request so repeated taps cannot enqueue duplicate
                // submissions; every failure path below re-enables it.
                activity.binding.verifyButton.isEnabled = false
                activity.binding.progressBar.visibility = View.VISIBLE
                val call = apiInterface.profileUpdateDemographic(
                    "" + authHeader,
                    "" + apiLang,
                    "android",
                    "15",
                    "1.2.9",
                    "" + storedToken,
                    "" + stateId,
                    "" + districtId,
                    "" + acId,
                    "" + blockId,
                    "" + panchayatId,
                    "" + otp,
                    "" + userId,

                )

                call.enqueue(object : Callback<VerifyOtpDemographicResponse> {

                    override fun onResponse(
                        call: Call<VerifyOtpDemographicResponse>,
                        response: Response<VerifyOtpDemographicResponse>
                    ) {

                        // The code is compared as text; a null body yields "null" here, which
                        // falls to the else branch instead of throwing.
                        val responseCode = response.body()?.code.toString()
                        if ((responseCode == "200") ) {

                            activity.binding.progressBar.visibility = View.GONE

                            // A 200 with an empty userId counts as a failed verification.
                            if (response.body()!!.result.userId != "") {

                                // Stops the countdown so its onFinish cannot reset otpSent or
                                // reveal the resend button while the next screen starts.
                                activity.timer?.cancel()

                                val accessToken = response.body()!!.result.accessToken
                                val userId = response.body()!!.result.userId

                                val pref = PrefsManager.getInstance()
                                pref.put(activity, "mobile_number", response.body()!!.result.phoneNumber.toString())
                                pref.put(activity, "login_type", response.body()!!.result.isRegistered)
                                pref.put(activity, PrefsManager.KEY_ACCESS_TOKEN, response.body()!!.result.accessToken)
                                pref.put(activity, "user_name", response.body()!!.result.fullName)
                                pref.putBoolean(activity, PrefsManager.KEY_LOGGED_IN, true)
                                pref.put(activity, "register_verify", "0")


                                val intent = Intent(activity, MainMenuActivity::class.java)

                                // Clearing the task removes this screen and earlier ones, so back
                                // from the main menu cannot return here.
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                                activity.startActivity(intent)

                            } else {

                                activity.binding.verifyButton.isEnabled = true

                                // This view is looked up by id rather than through binding.
                                val errorText = activity.findViewById<TextView>(ViewIds.errorText)
                                errorText.visibility = View.VISIBLE
                            }

                        } else {

                            activity.binding.verifyButton.isEnabled = true
                            activity.binding.progressBar.visibility = View.GONE
                            // Only en and hi set a message; any other language shows the view with
                            // whatever text it already holds.
                            binding.otpErrorText.visibility = View.VISIBLE

                            if (PrefsManager.getLanguage(activity) == "en") {
                                binding.otpErrorText.text = "Please enter a valid OTP"
                            } else if (PrefsManager.getLanguage(activity) == "hi") {
                                binding.otpErrorText.text = "कृपया एक मान्य ओटीपी दर्ज करें"
                            }
                        }
                    }

                    // Transport errors are reported with the same invalid-OTP message as a
                    // rejected code.
                    override fun onFailure(call: Call<VerifyOtpDemographicResponse>, t: Throwable) {
                        activity.binding.verifyButton.isEnabled = true
                        activity.binding.progressBar.visibility = View.GONE
                        binding.otpErrorText.visibility = View.VISIBLE

                        if (PrefsManager.getLanguage(activity) == "en") {
                            binding.otpErrorText.text = "Please enter a valid OTP"
                        } else if (PrefsManager.getLanguage(activity) == "hi") {
                            binding.otpErrorText.text = "कृपया एक मान्य ओटीपी दर्ज करें"
                        }
                    }
                })
            }
            else {
                AppUtils.showToast(activity, activity.getString(R.string.no_internet))
            }
        }

        /**
         * Used after expiry: no request is made, and for languages other than en or hi no toast
         * appears.
         */
        private fun onInvalidClick(activity: VerifyDemographicOtpActivity, view: View?) {
            if (PrefsManager.getLanguage(activity) == "en") {
                AppUtils.showToast(activity, "Please enter a valid OTP")
            }else if (PrefsManager.getLanguage(activity) == "hi") {
                AppUtils.showToast(activity, "कृपया एक मान्य ओटीपी दर्ज करें")
            }
        }

    }
    private fun onOtpComplete(otp: String) {
    }
    /**
     * Does nothing when the stored number fails isMobileValid; otherwise it requests a new code,
     * and status "200" sets otpSent so the next four-digit entry wires the real verify handler.
     * Any other status leaves otpSent unchanged and shows no message.
     */
    private fun sendOtp() {
        val pref = PrefsManager.getInstance()
        val mobileNumber = pref.getString(this, "mobile_number")
        if (AppUtils.isMobileValid(mobileNumber)) {
            val byteCode = "YOUR_API_USER:YOUR_API_PASSWORD".toByteArray()
            val authHeader = "Basic " + Base64.encodeToString(byteCode, Base64.NO_WRAP)
            val selectedLang = PrefsManager.getLanguage(this)
            val apiLang = if (selectedLang == "hi") "ta" else selectedLang
            val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
            if (AppUtils.isNetworkAvailable(this)) {
                binding.progressBar.visibility = View.VISIBLE
                val call = apiInterface.sendOTP(apiLang, authHeader, mobileNumber)
                call.enqueue(object : Callback<SendOTPResponse> {
                    override fun onResponse(
                        call: Call<SendOTPResponse>,
                        response: Response<SendOTPResponse>
                    ) {
                        binding.progressBar.visibility = View.GONE
                        val responseData = response.body()
                        if (responseData?.status == "200") {
                            otpSent = true
                        }
                    }
                    override fun onFailure(call: Call<SendOTPResponse>, t: Throwable) {
                        binding.progressBar.visibility = View.GONE
                        AppUtils.showToast(this@VerifyDemographicOtpActivity, getString(R.string.error))
                    }
                })
            } else {
                AppUtils.showToast(this, getString(R.string.no_internet))
            }
        }
    }
    /**
     * English labels come from the layout unchanged; only hi overrides them.
     */
    private fun applyLanguage(lang: String) {
        if (lang == "en") {
        } else if (lang == "hi") {
            binding.timerText.setText("ओटीपी समाप्त हो जाएगा")
            binding.titleText.setText("ओटीपी के साथ सत्यापित करें")
            binding.changeNumberText.setText("नंबर बदलें")
            binding.resendWaitText.setText("पुन: भेजें")
            binding.resendButton.setText("पुन: भेजें")
            binding.submitText.setText("प्रस्तुत करें")
        }
    }
    /**
     * Replaces any running timer, so a resend restarts from sixty seconds instead of running two
     * countdowns.
     */
    private fun startCountdown() {
        if (timer != null) {
            timer!!.cancel()
        }
        timer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds, truncated: 9400 ms shows 00:09 and 42000 ms shows 00:42; the zero
                // pad applies only below ten.
                val seconds = millisUntilFinished / 1000
                if (seconds < 10) {
                    if (PrefsManager.getLanguage(getApplicationContext()).toString() == "en") {
                        binding.timerText.text = "Your OTP will expire in 00:0$seconds"
                    } else if (PrefsManager.getLanguage(getApplicationContext())
                            .toString() == "hi"
                    ) {
                        binding.timerText.text = "आपका ओटीपी समाप्त हो जाएगा 00:0$seconds"
                    }
                } else {
                    if (PrefsManager.getLanguage(getApplicationContext()).toString() == "en") {
                        binding.timerText.text = "Your OTP will expire in 00:$seconds"
                    } else if (PrefsManager.getLanguage(getApplicationContext())
                            .toString() == "hi"
                    ) {
                        binding.timerText.text = "आपका ओटीपी समाप्त हो जाएगा 00:$seconds"
                    }
                }
            }

            override fun onFinish() {
                binding.resendButton.visibility = View.VISIBLE
                binding.resendWaitText.visibility = View.GONE

                if (PrefsManager.getLanguage(getApplicationContext()).toString() == "en") {
                    binding.timerText.text = "Your OTP has been Expired 00:00"
                } else if (PrefsManager.getLanguage(getApplicationContext())
                        .toString() == "hi"
                ) {
                    binding.timerText.text = "आपका ओटीपी समाप्त हो गया है 00:00"
                }
                // Marks the code expired; the watcher consults this flag the next time the field
                // reaches four digits.
                otpSent = false
            }
        }.start()
    }
    /**
     * No super call, so back presses are ignored and the user leaves only by verifying or by using
     * change number.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        // Cancelled before teardown so no pending tick writes to views of a destroyed activity.
        timer?.cancel()
        super.onDestroy()
    }
}
