/*
 * Drives the OTP check screen: it shows the mobile number passed in the intent, runs a 60-second
 * countdown, lets the user request a new code once the countdown ends, and sends the typed code to
 * the server. onCreate localizes the texts, starts the timer and attaches an OtpTextWatcher. When
 * the fourth digit arrives, the watcher picks the verify button's click handler from the
 * activity's otpSent flag. The timer's onFinish clears otpSent and a successful resend sets it
 * again, so this flag is the state shared by the timer, the resend request and the watcher. A
 * verified code stores login details through PrefsManager and opens either registration or the
 * main menu.
 */
package com.pk.connect.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pk.connect.R
import com.pk.connect.models.login.SendOTPResponse
import com.pk.connect.models.login.VerifyOTPResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import app.common.PrefsManager
import app.ui.common.ViewIds
import databinding.ActivityVerifyOtpBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.pk.connect.network.ApiClient

class VerifyOtpActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any other member uses it; the watcher reaches it both directly and as
     * activity.binding, which refer to the same binding.
     */
    lateinit var binding: ActivityVerifyOtpBinding
    /**
     * The running countdown. Only startCountdown replaces it, and it cancels the previous timer
     * first; the watcher reads it only to cancel it after a successful verify.
     */
    var timer: CountDownTimer? = null
        private set
    /**
     * Views looked up by id in findCachedView; only ids whose view was actually found get stored.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * True while the current code counts as usable. It starts true, the timer's onFinish sets it
     * false, and a resend answered with status "200" sets it back to true.
     */
    var otpSent = true
    /**
     * Kept so setupViews can detach the previous watcher before adding a new one; without this,
     * each resend would stack another watcher on otpInput.
     */
    private var otpTextWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityVerifyOtpBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The progress bar is shown only while a network request is running.
        binding.progressBar.visibility = View.GONE

        // Only the "hi" setting changes texts here; the countdown overwrites timerText every
        // second anyway.
        val savedLanguage = PrefsManager.getLanguage(this)
        localizeTexts(savedLanguage)

        // The resend button stays hidden until the countdown's onFinish shows it.
        binding.resendButton.visibility = View.GONE
        startCountdown()
        setupViews()

        binding.resendButton.setOnClickListener {
            resendOtp(it)
        }

        binding.otpInput.setOnCompleteListener {

            onOtpComplete(it)
        }
    }

    /**
     * Can run more than once because resendOtp calls it again. It removes the earlier watcher
     * before attaching a fresh one and rebinds the change-number click. The number comes from the
     * "mobile_number" extra and is null if that extra is absent.
     */
    private fun setupViews() {

        val MOBILE_NUMBER = intent.getStringExtra("mobile_number")

        binding.mobileNumberText.text = MOBILE_NUMBER

        otpTextWatcher?.let { binding.otpInput.removeTextChangedListener(it) }
        // The watcher captures the number at this moment and later passes it to the verify
        // request.
        otpTextWatcher = OtpTextWatcher(binding, this, MOBILE_NUMBER)
        binding.otpInput.addTextChangedListener(

            otpTextWatcher
        )

        binding.changeNumberButton.setOnClickListener {
            openMobileNumberScreen(it)
        }
    }

    /**
     * Opens the number-entry screen on top of this one; this activity is not finished here.
     */
    private fun openMobileNumberScreen(view: View) {

        startActivity(Intent(this, VerifyMobileNumberActivity::class.java))
    }

    /**
     * Order matters here. The resend button is hidden and the disabled view shown until the new
     * countdown finishes. Clearing otpInput while the old watcher is still attached runs its
     * length-0 branch, which restores the inactive verify style. Only after that does setupViews
     * swap in a new watcher.
     */
    private fun resendOtp(view: View) {

        binding.resendButton.visibility = View.GONE

        binding.resendDisabledView.visibility = View.VISIBLE

        // otpSent is not set here; it turns true only when the server answers with status "200",
        // so a failed or rejected resend after expiry leaves it false.
        requestOtp()

        binding.otpInput.setText("")

        startCountdown()
        setupViews()
    }

    /**
     * Asks the server to send a new code to the number from the intent; it returns with no
     * feedback if AppUtils.isValid rejects that number.
     */
    private fun requestOtp() {

        val mobileNumber =
            intent.getStringExtra("mobile_number")

        if (!AppUtils.isValid(mobileNumber)) return

        val credentials = "admin:YOUR_API_PASSWORD"

        // Builds the Basic authorization value: "Basic " followed by the Base64 of the
        // credentials. NO_WRAP keeps the encoded text on one line, so no newline ends up in the
        // header.
        val basicAuth = "Basic ${
            android.util.Base64.encodeToString(

                credentials.toByteArray(),
                android.util.Base64.NO_WRAP
            )
        }"

        var selectedLanguage = PrefsManager.getLanguage(this)

        // A saved "hi" setting is sent to the server as "ta"; any other value is passed through
        // unchanged.
        if (selectedLanguage == "hi") {

            selectedLanguage = "ta"
        }

        val apiInterface =
            ApiClient.getClient()
                .create(ApiInterface::class.java)

        // Without a network, only a toast appears and the progress bar is never shown.
        if (AppUtils.isNetworkAvailable(this)) {

            binding.progressBar.visibility = View.VISIBLE

            apiInterface.sendOTP(

                selectedLanguage,
                basicAuth,
                mobileNumber

            ).enqueue(object : Callback<SendOTPResponse> {

                // Retrofit on Android delivers these callbacks on the main thread, so views are
                // changed here directly.
                override fun onResponse(
                    call: Call<SendOTPResponse>,
                    response: Response<SendOTPResponse>
                ) {

                    binding.progressBar.visibility = View.GONE

                    // Only the exact status string "200" marks the code as sent. A null body or
                    // any other status just hides the progress bar.
                    if (response.body()?.status == "200") {

                        otpSent = true
                    }
                }

                // Transport or parsing failure: a generic error toast is shown and otpSent is left
                // as it was.
                override fun onFailure(
                    call: Call<SendOTPResponse>,
                    t: Throwable
                ) {

                    binding.progressBar.visibility = View.GONE

                    AppUtils.showToast(
                        this@VerifyOtpActivity,
                        getString(R.string.error)
                    )
                }
            })

        } else {

            AppUtils.showToast(
                this,
                getString(R.string.no_internet)
            )
        }
    }

    /**
     * Replaces layout texts with Hindi strings for "hi"; "en" and any other value keep the texts
     * from the layout.
     */
    private fun localizeTexts(language: String) {

        when (language) {

            "en" -> {
                // English keeps the texts as they are
            }

            "hi" -> {

                binding.timerText.text = "ओटीपी समाप्त हो जाएगा"

                binding.subtitleText.text =
                    "ओटीपी के साथ सत्यापित करें"

                binding.changeNumberText.text =
                    "नंबर बदलें"

                binding.resendDisabledView.text =
                    "पुन: भेजें"

                binding.resendButton.text =
                    "पुन: भेजें"

                binding.submitText.text =
                    "प्रस्तुत करें"
            }
        }
    }

    /**
     * Runs a 60-second countdown that ticks every second. Cancelling the previous timer first
     * keeps a single timer writing timerText. An old timer left running would later fire its
     * onFinish, clear otpSent and show the resend button in the middle of the new countdown.
     */
    private fun startCountdown() {

        timer?.cancel()

        timer = object : CountDownTimer(
            60000,
            1000
        ) {

            override fun onTick(millisUntilFinished: Long) {

                // Integer division: 59999 ms gives 59 and 9999 ms gives 9.
                val seconds =
                    millisUntilFinished / 1000

                // Single-digit seconds get a leading zero by hand, so 7 shows as 00:07 while 45
                // shows as 00:45. Languages other than "en" and "hi" leave the text untouched.
                if (seconds < 10) {

                    if (PrefsManager.getLanguage(applicationContext)
                            .toString() == "en"
                    ) {

                        binding.timerText.text =
                            "Your OTP will expire in 00:0$seconds"

                    } else if (
                        PrefsManager.getLanguage(applicationContext)
                            .toString() == "hi"
                    ) {

                        binding.timerText.text =
                            "आपका ओटीपी समाप्त हो जाएगा 00:0$seconds"
                    }

                } else {

                    if (
                        PrefsManager.getLanguage(applicationContext)
                            .toString() == "en"
                    ) {

                        binding.timerText.text =
                            "Your OTP will expire in 00:$seconds"

                    } else if (
                        PrefsManager.getLanguage(applicationContext)
                            .toString() == "hi"
                    ) {

                        binding.timerText.text =
                            "आपका ओटीपी समाप्त हो जाएगा 00:$seconds"
                    }
                }
            }

            // Swaps the disabled view for the active resend button and marks the code expired. The
            // watcher then picks onInvalidOtpClick the next time four digits are entered.
            override fun onFinish() {

                binding.resendButton.visibility =
                    View.VISIBLE

                binding.resendDisabledView.visibility =
                    View.GONE

                if (
                    PrefsManager.getLanguage(applicationContext)
                        .toString() == "en"
                ) {

                    binding.timerText.text =
                        "Your OTP has been Expired 00:00"

                } else if (
                    PrefsManager.getLanguage(applicationContext)
                        .toString() == "hi"
                ) {

                    binding.timerText.text =
                        "आपका ओटीपी समाप्त हो गया है 00:00"
                }

                otpSent = false
            }

        }.start()
    }

    private fun onOtpComplete(otp: String) {

    }

    /**
     * Looks up a view once per id and serves later calls from viewCache. The return inside
     * getOrPut exits the whole function with null when findViewById finds nothing. Missing ids are
     * therefore never cached and are looked up again on the next call.
     */
    fun findCachedView(id: Int): View? {

        return viewCache.getOrPut(id) {

            findViewById(id) ?: return null
        }
    }

    /**
     * Nested rather than inner, so it receives the binding, activity and number explicitly; it
     * reacts to the input length after each change.
     */
    class OtpTextWatcher(

        private val binding: ActivityVerifyOtpBinding,
        private val activity: VerifyOtpActivity,
        private val mobileNumber: String?

    ) : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        /**
         * Lengths 1 to 3 only hide the error. Exactly 4 applies the active button style, hides the
         * keyboard and assigns the verify click handler. A length of 0 or more than 4 restores the
         * inactive style and hides the helper and error views.
         */
        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {

            when {

                s.length in 1..3 -> {

                    binding.errorText.visibility = View.GONE
                }

                s.length == 4 -> {

                    binding.verifyButton
                        .setBackgroundResource(
                            R.drawable.bg_next_button
                        )

                    binding.submitText
                        .setTextColor(
                            Color.parseColor("#2A2A2B")
                        )

                    AppUtils.hideKeyboard(activity)

                    binding.errorText.visibility =
                        View.GONE

                    // The handler is chosen from otpSent at the moment the fourth digit arrives. A
                    // later change to otpSent does not replace it until the text changes again.
                    // Until four digits are first entered, nothing here assigns a listener to the
                    // verify button.
                    if (activity.otpSent) {

                        binding.verifyButton
                            .setOnClickListener {

                                onVerifyClick(
                                    binding,
                                    activity,
                                    mobileNumber,
                                    it
                                )
                            }

                    } else {

                        binding.verifyButton
                            .setOnClickListener {

                                onInvalidOtpClick(
                                    activity,
                                    it
                                )
                            }
                    }
                }

                else -> {

                    binding.verifyButton
                        .setBackgroundResource(
                            R.drawable.otp_verify_bg
                        )

                    binding.submitText
                        .setTextColor(
                            Color.parseColor("#2A2A2B")
                        )

                    binding.helperView.visibility =
                        View.GONE

                    binding.errorText.visibility =
                        View.GONE
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
        }

        /**
         * Re-reads the input at click time, since the text may have changed after the listener was
         * set; any length other than 4 shows the error and stops.
         */
        private fun onVerifyClick(

            binding: ActivityVerifyOtpBinding,
            activity: VerifyOtpActivity,
            mobileNumber: String?,
            view: View

        ) {

            val otp =
                binding.otpInput.text.toString()

            if (otp.length == 4) {

                binding.errorText.visibility =
                    View.GONE

                // The code is copied into otp before the field is cleared, so the request still
                // sends it. Clearing also fires the watcher's length-0 branch, which resets the
                // button style.
                activity.binding.otpInput.setText("")

            } else {

                binding.errorText.visibility =
                    View.VISIBLE

                return
            }

            val credentials =
                "admin:YOUR_API_PASSWORD"

            val basicAuth = "Basic ${
                android.util.Base64.encodeToString(

                    credentials.toByteArray(),
                    android.util.Base64.NO_WRAP
                )
            }"

            var selectedLanguage =
                PrefsManager.getLanguage(activity)

            if (selectedLanguage == "hi") {

                selectedLanguage = "ta"
            }

            // The stored device id is sent to verifyOTP together with the code.
            val deviceId =
                PrefsManager.getInstance()
                    .getString(
                        activity,
                        PrefsManager.KEY_DEVICE_ID
                    )

            val apiInterface =
                ApiClient.getClient()
                    .create(ApiInterface::class.java)

            if (AppUtils.isNetworkAvailable(activity)) {

                // The button stays disabled while the request runs; the failure paths below turn
                // it back on, and the success paths leave it off while the next screen opens.
                activity.binding.verifyButton.isEnabled = false

                activity.binding.progressBar.visibility =
                    View.VISIBLE

                apiInterface.verifyOTP(

                    selectedLanguage,
                    basicAuth,
                    mobileNumber,
                    otp,
                    deviceId

                ).enqueue(object : Callback<VerifyOTPResponse> {

                    override fun onResponse(
                        call: Call<VerifyOTPResponse>,
                        response: Response<VerifyOTPResponse>
                    ) {

                        // A "200" status with an empty userId counts as a rejection and shows
                        // userErrorText; a non-empty userId counts as success.
                        if (response.body()?.status == "200") {

                            activity
                                .binding
                                .progressBar
                                .visibility = View.GONE

                            if (!response.body()!!.data.userId.equals("")) {

                                // Stops the countdown so its onFinish cannot clear otpSent or show
                                // resend after verification succeeded.
                                activity.timer?.cancel()

                                val token =
                                    response.body()!!.data.accessToken

                                val userId =
                                    response.body()!!.data.userId

                                // Token and number are saved here only when accessToken is
                                // non-null; the registered branch below writes them again.
                                if (response.body()!!.data.accessToken != null) {

                                    PrefsManager.getInstance()
                                        .putString(
                                            activity,
                                            PrefsManager.KEY_TOKEN,
                                            response.body()!!.data.accessToken
                                        )

                                    PrefsManager.getInstance()
                                        .putString(
                                            activity,
                                            "mobile_number",
                                            mobileNumber.toString()
                                        )
                                }

                                response.body()!!.data.userId

                                // An isRegistered value of "0" sends the user to registration with
                                // the number as an extra; any other value completes the login.
                                if (
                                    response.body()!!.data.isRegistered == "0"
                                ) {

                                    // If starting RegistrationActivity throws, the button is
                                    // re-enabled and an invalid-OTP toast is shown in the saved
                                    // language.
                                    try {

                                        PrefsManager.getInstance()
                                            .putString(
                                                activity,
                                                "mobile_number",
                                                mobileNumber
                                            )

                                        activity.startActivity(

                                            Intent(
                                                activity,
                                                RegistrationActivity::class.java
                                            ).apply {

                                                putExtra(
                                                    "mobile_number",
                                                    mobileNumber
                                                )
                                            }
                                        )

                                    } catch (e: Exception) {

                                        activity.binding
                                            .verifyButton
                                            .isEnabled = true

                                        if (
                                            PrefsManager.getLanguage(activity) == "en"
                                        ) {

                                            AppUtils.showToast(
                                                activity,
                                                "Please enter a valid OTP"
                                            )

                                        } else if (
                                            PrefsManager.getLanguage(activity) == "hi"
                                        ) {

                                            AppUtils.showToast(
                                                activity,
                                                "कृपया एक मान्य ओटीपी दर्ज करें"
                                            )
                                        }
                                    }

                                } else {

                                    PrefsManager.getInstance()
                                        .putString(
                                            activity,
                                            "mobile_number",
                                            mobileNumber
                                        )

                                    PrefsManager.getInstance()
                                        .putString(
                                            activity,
                                            PrefsManager.KEY_TOKEN,
                                            response.body()!!.data.accessToken
                                        )

                                    PrefsManager.getInstance()
                                        .putString(
                                            activity,
                                            "user_name",
                                            response.body()!!.data.userName
                                        )

                                    // Marks the session as logged in, after the number, token and
                                    // user name have been saved.
                                    PrefsManager.getInstance()
                                        .putBoolean(
                                            activity,
                                            PrefsManager.KEY_LOGGED_IN,
                                            true
                                        )

                                    val intent =
                                        Intent(
                                            activity,
                                            MainMenuActivity::class.java
                                        )

                                    // CLEAR_TASK together with NEW_TASK empties the current task,
                                    // so the main menu becomes its root and back cannot return to
                                    // the login screens.
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK

                                    activity.startActivity(intent)
                                }

                            } else {

                                // Re-enables the button and shows userErrorText, found through
                                // findCachedView; the progress bar was already hidden above.
                                activity.binding
                                    .verifyButton
                                    .isEnabled = true

                                (activity.findCachedView(ViewIds.userErrorText)
                                        as TextView)
                                    .visibility =
                                    View.VISIBLE
                            }

                        } else {

                            // Any status other than "200", including a null body, re-enables the
                            // button, hides the progress bar and puts the invalid-OTP message in
                            // errorText.
                            activity.binding
                                .verifyButton
                                .isEnabled = true

                            activity.binding
                                .progressBar
                                .visibility = View.GONE

                            binding.errorText.visibility =
                                View.VISIBLE

                            if (
                                PrefsManager.getLanguage(activity) == "en"
                            ) {

                                binding.errorText.text =
                                    "Please enter a valid OTP"

                            } else if (
                                PrefsManager.getLanguage(activity) == "hi"
                            ) {

                                binding.errorText.text =
                                    "कृपया एक मान्य ओटीपी दर्ज करें"
                            }
                        }
                    }

                    // A transport failure shows the same invalid-OTP message as a rejected code.
                    override fun onFailure(
                        call: Call<VerifyOTPResponse>,
                        t: Throwable
                    ) {

                        activity.binding
                            .verifyButton
                            .isEnabled = true

                        activity.binding
                            .progressBar
                            .visibility = View.GONE

                        binding.errorText.visibility =
                            View.VISIBLE

                        if (
                            PrefsManager.getLanguage(activity) == "en"
                        ) {

                            binding.errorText.text =
                                "Please enter a valid OTP"

                        } else if (
                            PrefsManager.getLanguage(activity) == "hi"
                        ) {

                            binding.errorText.text =
                                "कृपया एक मान्य ओटीपी दर्ज करें"
                        }
                    }
                })

            } else {

                // No network: the button was never disabled, so only a toast is shown.
                AppUtils.showToast(
                    activity,
                    activity.getString(
                        R.string.no_internet
                    )
                )
            }
        }

        /**
         * Used once the countdown has expired: it shows an invalid-OTP toast and sends nothing to
         * the server.
         */
        private fun onInvalidOtpClick(

            activity: VerifyOtpActivity,
            view: View

        ) {

            if (PrefsManager.getLanguage(activity) == "en") {

                AppUtils.showToast(
                    activity,
                    "Please enter a valid OTP"
                )

            } else if (
                PrefsManager.getLanguage(activity) == "hi"
            ) {

                AppUtils.showToast(
                    activity,
                    "कृपया एक मान्य ओटीपी दर्ज करें"
                )
            }
        }
    }

    /**
     * Cancelling here stops ticks and onFinish from writing to the views of a destroyed activity.
     */
    override fun onDestroy() {

        timer?.cancel()

        super.onDestroy()
    }

    /**
     * Overridden without calling super, so the back press is consumed and this screen does not
     * close through this callback.
     */
    override fun onBackPressed() {

    }
}
