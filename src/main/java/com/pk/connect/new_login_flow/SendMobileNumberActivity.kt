/*
 * Collects a ten-digit mobile number, optionally filled in from the platform phone-number hint
 * picker, and requests an OTP for it before moving on to EnterOTPActivity. onCreate decides
 * whether the picker is shown: a non-empty number extra or an edit_number extra of "1" skips it,
 * and otherwise requestPhoneHint launches it once. PhoneTextWatcher restyles the next button as
 * the text changes. When the text reaches exactly ten characters, it either sends the OTP at once
 * (if the number came from the picker) or sets a click listener that validates first. sendOtp
 * disables the button during the request, and SendOtpCallback either re-enables it on an error
 * path or navigates on a "200" status.
 */
package com.pk.connect.new_login_flow

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.analytics.FirebaseAnalytics
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.activities.new_login.EnterOTPActivity
import com.pk.connect.models.login.SendOTPResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import app.binding.SendMobileNumberBinding
import app.common.PrefsManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.pk.connect.network.ApiClient

class SendMobileNumberActivity : BaseActivity() {
    lateinit var binding: SendMobileNumberBinding
    /**
     * Set only when the picker returns a result; PhoneTextWatcher reads it once at ten characters
     * to send the OTP without a tap, then clears it.
     */
    private var    hintShown = false


    /**
     * False after onCreate on every path, either because an extra skipped the hint or because the
     * hint was just requested.
     */
    private var shouldShowHint = true // Flag to control hint display

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val phoneHintLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        try {
            // Set before extraction, so if getPhoneNumberFromIntent throws, the flag stays true
            // and the next ten-character entry still sends the OTP automatically.
            hintShown = true
            val phoneNumber = Identity.getSignInClient(this).getPhoneNumberFromIntent(result.data)
            // takeLast(10) drops any prefix, e.g. "+15551234567" becomes "5551234567"; setText
            // then drives PhoneTextWatcher.
            binding.phoneInput.setText(phoneNumber.takeLast(10))

        } catch (e: java.lang.Exception) {
            Log.e("TAG", "Phone Number Hint failed")
        }
    }

    private fun addPhoneTextWatcher() {
            binding.phoneInput.addTextChangedListener(PhoneTextWatcher(binding, this))

    }

    private fun requestPhoneHint() {
        // showSoftInputOnFocus doubles as a one-shot guard: onCreate sets it false, and it is set
        // true right after the request, so later calls do nothing.
        if (!binding.phoneInput.showSoftInputOnFocus) {
            val request: GetPhoneNumberHintIntentRequest = GetPhoneNumberHintIntentRequest.builder().build()
            // The PendingIntent arrives asynchronously in the success listener, and the picker's
            // result is delivered to phoneHintLauncher.
            Identity.getSignInClient(this).getPhoneNumberHintIntent(request)
                    .addOnSuccessListener { result: PendingIntent ->
                        try {
                            phoneHintLauncher.launch(IntentSenderRequest.Builder(result).build())
                        } catch (e: java.lang.Exception) {
                            Log.e("TAG", "Launching the PendingIntent failed")
                        }
                    }.addOnFailureListener { Log.e("TAG", "Phone Number Hint failed") }

            // Runs right after the request is queued, not after the picker returns, so a second
            // call is blocked even if the hint request fails.
            binding.phoneInput.showSoftInputOnFocus = true
        }
    }

    private fun sendOtp(mobileNumber: String) {
        FirebaseAnalytics.getInstance(this).logEvent("Type_mobile_number", null)

        // Blocks repeated taps while the request is in flight; the no-network branch and every
        // failure branch in SendOtpCallback turn it back on.
        binding.rootLayout.isEnabled = false
        binding.rootLayout.isClickable = false

        // Basic Authentication Credentials
        val username = "YOUR_API_USERNAME"
        val password = "YOUR_API_PASSWORD"
        // Basic auth header from base64 of "username:password"; NO_WRAP keeps a trailing newline
        // out of the header value.
        val auth = "Basic " + Base64.encodeToString(("$username:$password").toByteArray(), Base64.NO_WRAP)
        var language = PrefsManager.getLanguage(this)
        // A stored "hi" preference is sent to the server as "ta"; any other value passes through
        // unchanged.
        if (language == "hi") {
            language = "ta"
        }
        val apiService: ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        if(AppUtils.isNetworkConnected(this)) {
            binding.progressIndicator.visibility = View.VISIBLE
            // The callback keeps the number so the success path can forward it to
            // EnterOTPActivity.
            apiService.sendOTP(language, auth, mobileNumber).enqueue(SendOtpCallback(binding,this,mobileNumber))
        }else{
            // No request is made here, so the button is restored at once and the progress
            // indicator is never shown.
            binding.rootLayout.isEnabled = true
            binding.rootLayout.isClickable = true
            AppUtils.showShortToast(this, this.getString(R.string.no_internet))
        }

    }

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SendMobileNumberBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())


           shouldShowHint = true // Initially set to true for the first input

            // Suppressing the keyboard at first also arms requestPhoneHint, which acts only while
            // this is false.
            binding.phoneInput.showSoftInputOnFocus = false
        try {
            // The extra is set before the watcher is attached, so this prefill neither restyles
            // the button nor sends an OTP.
            val mobileNumber = intent.getStringExtra("number")
            binding.phoneInput.setText(mobileNumber)
            if(mobileNumber !=  "" && mobileNumber != null){
                binding.phoneInput.isFocusable = true
                binding.phoneInput.showSoftInputOnFocus = true
                shouldShowHint = false
            }

        }catch (e:Exception){

        }

        try {
            // An edit_number extra of "1" also skips the picker, even when no number was passed.
            if(intent.getStringExtra("edit_number") == "1"){
                binding.phoneInput.isFocusable = true
                binding.phoneInput.showSoftInputOnFocus = true
                shouldShowHint = false
            }

        }catch (e:Exception){

        }

        binding.progressIndicator.visibility = View.GONE
        PrefsManager.getInstance().putBoolean(this, PrefsManager.KEY_PERMISSION, true)
        // Reached only when neither extra applied; clearing the flag first keeps onStart from
        // requesting the hint again.
        if (shouldShowHint) {
            shouldShowHint = false
            requestPhoneHint()
        }
        binding.phoneInput.performClick()
        addPhoneTextWatcher()

    }

    override fun onStart() {
        super.onStart()

        val phone = binding.phoneInput.text.toString()
        if(phone == ""){
            val name = binding.phoneInput.text.toString()

        }

        if (shouldShowHint) {
            shouldShowHint = false
            requestPhoneHint()


            binding.phoneInput.setOnClickListener(View.OnClickListener {
                shouldShowHint = false
                requestPhoneHint()
            })
        }

        binding.phoneInput.performClick()
    }

    /**
     * Holds the activity so it can read and reset hintShown and call sendOtp, both private members
     * that a nested class may access.
     */
    private class PhoneTextWatcher(private val binding: SendMobileNumberBinding, private val activity: SendMobileNumberActivity) : TextWatcher {
        /**
         * Resets the neutral styling with grey button text before each edit; onTextChanged then
         * overrides it according to the new length.
         */
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

           binding.containerLayout.setBackgroundResource(R.drawable.background_enter_number)
            binding.rootLayout.setBackgroundResource(R.drawable.background_enter_mobile_button)
            binding.textNext.setTextColor(ContextCompat.getColor(activity, R.color._929292))
        }

        @SuppressLint("ResourceAsColor")
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            binding.containerLayout.setBackgroundResource(R.drawable.background_enter_number)
            binding.rootLayout.setBackgroundResource(R.drawable.background_enter_mobile_button)
            binding.textNext.setTextColor(ContextCompat.getColor(activity, R.color.black_000))
            // Only exactly ten characters enables the button; nine or eleven fall to the else
            // branch, which disables it and hides the hint.
            if (s.length == 10) {
                binding.rootLayout.setBackgroundResource(R.drawable.background_cf_apptheme)
                binding.textNext.setTextColor(ContextCompat.getColor(activity, R.color.white))

                binding.rootLayout.isEnabled = true
                binding.rootLayout.isClickable = true
                //  Ensure we only make the API call once
                if (activity.hintShown) {
                    activity.hintShown = false // Reset flag to prevent duplicate API calls
                    val phone = binding.phoneInput.text.toString()
                    // The button is disabled before the automatic send, and sendOtp re-enables it
                    // only on failure, so a tap cannot repeat the request.
                    binding.rootLayout.isEnabled = false
                    binding.rootLayout.isClickable = false

                    if (phone.length == 10) {
                        activity.sendOtp(phone)
                    }


                }



                binding.containerLayout.setBackgroundResource(R.drawable.background_enter_number)
                AppUtils.hideKeyboard(activity)
                binding.textHint.visibility = View.GONE
                // Replaces any listener set the last time the text hit ten characters; it reads
                // the text when tapped, not the text at this moment.
                binding.rootLayout.setOnClickListener{
                    FirebaseAnalytics.getInstance(activity).logEvent("aage_badhe_button", null)

                    val phone = binding.phoneInput.text.toString()
                    val deviceToken = PrefsManager.getInstance().getString(activity, PrefsManager.KEY_DEVICE_TOKEN)
                    val valid = AppUtils.isValidPhoneNumber(phone)
                    // A number failing AppUtils.isValidPhoneNumber leaves the button enabled and
                    // shows the hint instead of sending.
                    if(valid) {
                        if (phone.length == 10) {
                            activity.sendOtp(phone)
                        }
                    }else{
                        binding.rootLayout.isEnabled = true
                        binding.rootLayout.isClickable = true
                        if (PrefsManager.getLanguage(activity) == "en") {
                            binding.textHint.setText(("Enter a valid phone number"))
                        } else if (PrefsManager.getLanguage(activity) == "hi") {
                            binding.textHint.setText(("\u090f\u0915 \u092e\u093e\u0928\u094d\u092f \u092b\u093c\u094b\u0928 \u0928\u0902\u092c\u0930 \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902"))
                        }
                        // Runs after the if/else above, so for every language other than "en" this
                        // escaped text is the final hint.
                        if (PrefsManager.getLanguage(activity) != "en") binding.textHint.setText(("\u090f\u0915 \u092e\u093e\u0928\u094d\u092f \u092b\u093c\u094b\u0928 \u0928\u0902\u092c\u0930 \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902"))
                        binding.textHint.visibility = View.VISIBLE
                    }
                }
            } else {
                // The earlier click listener stays attached, but a disabled view does not deliver
                // clicks, so it cannot fire until the text is ten characters again.
                binding.rootLayout.isEnabled = false
                binding.rootLayout.isClickable = false
                binding.containerLayout.setBackgroundResource(R.drawable.background_enter_number)
                binding.rootLayout.setBackgroundResource(R.drawable.background_enter_number)
                binding.textNext.setTextColor(ContextCompat.getColor(activity, R.color.black_000))
                binding.textHint.visibility = View.GONE
            }
        }

        override fun afterTextChanged(s: Editable) {


        }
    }

    private class SendOtpCallback(private val binding: SendMobileNumberBinding, private val activity: SendMobileNumberActivity, private val mobileNumber:String) : Callback<SendOTPResponse> {
        /**
         * Transport errors end here: progress is hidden, the button restored and an error hint
         * shown, using the same language rule as the invalid-number hint.
         */
        override fun onFailure(call: Call<SendOTPResponse>, t: Throwable) {
            binding.progressIndicator.visibility = View.GONE
            binding.rootLayout.isEnabled = true
            binding.rootLayout.isClickable = true

            if (PrefsManager.getLanguage(activity) == "en") {
                binding.textHint.setText("" + activity.getString(R.string.error))
            } else if (PrefsManager.getLanguage(activity) == "hi") {
                binding.textHint.setText("" + activity.getString(R.string.error))
            }
            if (PrefsManager.getLanguage(activity) != "en") binding.textHint.setText(("\u0915\u0941\u091b \u0917\u0932\u0924 \u0939\u094b \u0917\u092f\u093e\u0964 \u0915\u0943\u092a\u092f\u093e \u092a\u0941\u0928: \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902"))
            binding.textHint.visibility = View.VISIBLE
        }

        override fun onResponse(call: Call<SendOTPResponse>, response: Response<SendOTPResponse>) {
            // body() is null for a non-2xx response, so the safe call makes that case compare
            // unequal to "200" and take the error branch.
            val sendOTPResponse: SendOTPResponse? = response.body()
            if (sendOTPResponse?.getStatus() == "200") {
                binding.progressIndicator.visibility = View.GONE
                try {
                    val enterOtp: Intent = Intent(activity, EnterOTPActivity::class.java)
                    enterOtp.putExtra("mobile_number", mobileNumber)
                    // CLEAR_TASK together with NEW_TASK clears the current task before
                    // EnterOTPActivity starts, so Back does not return to this screen.
                    enterOtp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(enterOtp)
                } catch (e: Exception) {
                    // If starting the activity throws, the button is re-enabled and the exception
                    // message shown; progress was already hidden above.
                    binding.rootLayout.isEnabled = true
                    binding.rootLayout.isClickable = true
                    binding.textHint.setText(e.message.toString())
                    binding.textHint.visibility = View.VISIBLE
                }
            } else {
                // Any other status, or a missing body, restores the button and shows the same
                // error hint as onFailure.
                binding.rootLayout.isEnabled = true
                binding.rootLayout.isClickable = true
                binding.progressIndicator.visibility = View.GONE
                if (PrefsManager.getLanguage(activity) == "en") {
                    binding.textHint.setText("" + activity.getString(R.string.error))
                } else if (PrefsManager.getLanguage(activity) == "hi") {
                    binding.textHint.setText("" + activity.getString(R.string.error))
                }

                if (PrefsManager.getLanguage(activity) != "en") binding.textHint.setText(("\u0915\u0941\u091b \u0917\u0932\u0924 \u0939\u094b \u0917\u092f\u093e\u0964 \u0915\u0943\u092a\u092f\u093e \u092a\u0941\u0928: \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902"))
                binding.textHint.visibility = View.VISIBLE
            }
        }
    }

    companion object {

        private var counter = 1
    }
}
