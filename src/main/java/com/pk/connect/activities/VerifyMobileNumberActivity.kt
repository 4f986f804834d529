/*
 * Runs the phone-number login screen. The user can type a number, pick one from the Play services
 * phone-number hint picker, or get a waId back from priradorView, and every route that finds a
 * number ends in verifyMobile. The typed route enables submit through the TextWatcher at exactly
 * ten characters. The hint picker fills mobileInput in onActivityResult, which fires that same
 * watcher. The priradorView route goes through handleHintResult and fetchWhatsAppInfo, which look
 * up the number for the waId first. verifyMobile saves the session values in PrefsManager and
 * chooses the next screen, and showInputViews brings the form back after a failure.
 */
package com.pk.connect.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.prirador.views.PriradorManager
import com.pk.connect.R
import com.pk.connect.models.login.VerifyMobileWithoutOTPResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.prirador.ApiInterface2
import com.pk.connect.utils.AppUtils
import app.common.PrefsManager
import databinding.ActivityVerifyMobileNumberBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.pk.connect.network.ApiClient
import com.pk.connect.prirador.WaInfoResponse
import com.pk.connect.prirador.PriradorApiClient
import com.prirador.views.HintResult

class VerifyMobileNumberActivity : BaseActivity() {

    /**
     * Read only once, when onCreate decides whether to attach the tap listener; later taps are
     * held back by the showSoftInputOnFocus check inside requestPhoneHint instead.
     */
    private var hintPickerEnabled = true
    /**
     * Assigned in onCreate before any other use; every view access in the listeners and network
     * callbacks goes through it.
     */
    lateinit var binding: ActivityVerifyMobileNumberBinding

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVerifyMobileNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come after the binding is inflated, because it registers a callback on
        // binding.priradorView.
        setupPriradorManager()

        // Setup click listener only if hintPickerEnabled is true
        if (hintPickerEnabled) {
            // The first tap opens the hint picker rather than the keyboard, since
            // showSoftInputOnFocus is set to false further down in onCreate, before any tap can
            // arrive.
            binding.mobileInput.setOnClickListener {
                hintPickerEnabled = false // Disable further clicks
                requestPhoneHint()
            }
        }

        // Hide progress bar initially
        binding.progressBar.visibility = View.GONE

        applyLanguage(PrefsManager.getLanguage(this@VerifyMobileNumberActivity))

        // Marks onboarding as done as soon as this screen is created, before any number has been
        // verified.
        PrefsManager.getInstance().setBoolean(this@VerifyMobileNumberActivity, PrefsManager.ONBOARDING_KEY, true)

        // Stops the keyboard from appearing on focus so the first tap can show the hint picker;
        // requestPhoneHint turns it back on afterwards.
        binding.mobileInput.showSoftInputOnFocus = false


        binding.mobileInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Puts the neutral background back before every edit; onTextChanged then sets the
                // final look for the new text.
                binding.inputBox.setBackgroundResource(R.drawable.otp_verify_bg)
            }

            @SuppressLint("ResourceAsColor")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This runs every time the text changes
                binding.inputBox.setBackgroundResource(R.drawable.otp_verify_bg)
                // Counts raw characters: "0123456789" has 10 and enables submit, while "12345" has
                // 5 and takes the else branch.
                if (s.length == 10) {
                    // If length is exactly 10, enable the button and change background
                    binding.submitButton.isEnabled = true
                    binding.inputBox.setBackgroundResource(R.drawable.ic_login_box)
                    binding.submitButton.setBackgroundResource(R.drawable.bg_next_button)
                    binding.inputLabel.setTextColor(Color.parseColor("#2A2A2B"))
                    // The keyboard closes as soon as the tenth character arrives, including when
                    // the text is filled in by onActivityResult.
                    AppUtils.hideKeyboard(this@VerifyMobileNumberActivity)
                    binding.inputLayout.error = null

                    // Each time the text reaches ten characters, a new listener replaces the
                    // previous one. The field is read again at click time, so the number sent is
                    // whatever the field holds at that moment.
                    binding.submitButton.setOnClickListener {
                        val mobileNumber = binding.mobileInput.text.toString()
                        PrefsManager.getInstance().getString(this@VerifyMobileNumberActivity, PrefsManager.LANGUAGE_KEY)
                        // Validate mobile number and proceed
                        if (AppUtils.isValidMobile(mobileNumber)) {
                            // The progress bar shows before the request; verifyMobile's offline
                            // branch and its callbacks are what hide it again.
                            binding.progressBar.visibility = View.VISIBLE
                            verifyMobile(mobileNumber, "normal")
                        } else {
                            // Only "en" and "hi" set a message; any other language value leaves
                            // the error empty.
                            binding.submitButton.isEnabled = true
                            // Show error message if the number is invalid
                            when (PrefsManager.getLanguage(this@VerifyMobileNumberActivity)) {
                                "en" -> binding.inputLayout.error = "Enter a valid phone number"
                                "hi" -> binding.inputLayout.error = "एक मान्य फ़ोन नंबर दर्ज करें"
                            }

                        }
                    }
                } else {
                    // Otherwise keep the button enabled and reset its background and the label color
                    binding.submitButton.isEnabled = true
                    binding.submitButton.setBackgroundResource(R.drawable.otp_verify_bg)
                    binding.inputLabel.setTextColor(Color.parseColor("#2A2A2B"))
                    binding.inputLayout.error = null
                }
            }

            override fun afterTextChanged(s: Editable) {
                // No action needed after text has been changed
            }
        })

    }

    /**
     * Starts the PriradorManager singleton with this activity and sends every result from
     * priradorView to handleHintResult.
     */
    private fun setupPriradorManager() {
        val priradorManager = PriradorManager.getInstance()
        priradorManager.init(this)

        // Set result callback for the Prirador view
        binding.priradorView.setResultCallback { data ->
            handleHintResult(this, data)
        }
    }

    /**
     * Builds a phone-number hint request with the Play services Credentials client and launches
     * its picker. The result comes back in onActivityResult under hintRequestCode.
     */
    private fun requestPhoneHint() {
        // The hint picker is only shown while the soft keyboard is still suppressed
        if (binding.mobileInput.showSoftInputOnFocus) {
            // Returns early once the picker has been launched, because the last step of this
            // method sets showSoftInputOnFocus to true.
            return
        }

        // Create the hint request
        val hintRequest = HintRequest.Builder()
            .setPhoneNumberIdentifierSupported(true)
            .build()

        // Enable Save Dialog
        val credentialsOptions = CredentialsOptions.Builder()
            .forceEnableSaveDialog()
            .build()

        // Get Credentials Client
        val credentialsClient = Credentials.getClient(applicationContext, credentialsOptions)

        // Get Hint Picker Intent
        val intent = credentialsClient.getHintPickerIntent(hintRequest)

        // A failed launch is only logged. The flag below is still set, so the picker is not
        // offered again and later taps bring up the keyboard.
        try {
            // Start IntentSender for the hint picker
            startIntentSenderForResult(
                intent.intentSender,
                hintRequestCode,
                null,
                0,
                0,
                0,
                Bundle()
            )
        } catch (e: IntentSender.SendIntentException) {
            // Handle any errors here
            e.printStackTrace()
        }

        // Set flag to ensure it only happens once
        binding.mobileInput.showSoftInputOnFocus = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the hint picker's result is handled here; other request codes get only the super
        // call.
        if (requestCode == hintRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Handle hint response
                val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)

                // Keeps the last ten characters of the credential id. For example, a 13-character
                // id "+001234567890" gives substring(3, 13) = "1234567890". setText then fires the
                // TextWatcher, which enables submit.
                credential?.let {
                    // Set the last ten digits of the phone number to the EditText
                    binding.mobileInput.setText(it.id.substring(it.id.length - 10, it.id.length))
                }
            }
        }
    }

    /**
     * Acts only when the result carries a waId. If a number is also present, it swaps the form for
     * the verifying message and progress bar. The waId lookup starts either way, and a result
     * without a waId is ignored.
     */
    private fun handleHintResult(context: VerifyMobileNumberActivity, data: HintResult) {
        val mobileNumber = data.number
        data.waId?.let {
            if (mobileNumber != null) {
                // Update the TextView with the mobile number
                binding.verifyingText.text = "Verifying your number $mobileNumber"
                // Hide UI elements
                binding.priradorView.visibility = View.GONE
                binding.submitButton.visibility = View.GONE
                binding.inputLayout.visibility = View.GONE
                binding.loginLayout.visibility = View.GONE
                binding.hintLayout.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                binding.verifyingText.visibility = View.VISIBLE
            }
            // Also runs when number is null; in that case the form stays visible while the lookup
            // is in flight.
            fetchWhatsAppInfo(it)
        }
    }

    /**
     * Sends the waId to ApiInterface2.getWAInfo and passes the returned mobile to verifyMobile
     * with loginType "whatsapp". A missing mobile or a network failure brings the form back
     * through showInputViews.
     */
    private fun fetchWhatsAppInfo(waId: String) {
        val apiInterface = PriradorApiClient.getInstance().create(ApiInterface2::class.java)

        val params = HashMap<String, String>()
        params["waId"] = waId // Use the function parameter

        val call: Call<WaInfoResponse> = apiInterface.getWAInfo("PRIRADOR_CLIENT_ID", "PRIRADOR_CLIENT_SECRET", "application/json", params)

        call.enqueue(object : Callback<WaInfoResponse> {
            override fun onResponse(call: Call<WaInfoResponse>, response: Response<WaInfoResponse>) {
                val waInfo = response.body()
                val mobile = waInfo?.mobile
                // Retrofit returns a null body for non-2xx replies, so those end up here too and
                // restore the form without an error message.
                if (mobile == null) {
                    showInputViews()
                    return
                }
                verifyMobile(mobile, "whatsapp")
            }

            override fun onFailure(call: Call<WaInfoResponse>, t: Throwable) {
                showInputViews()
                // The form is restored before the message is set, so the error appears on a
                // visible inputLayout; only "en" and "hi" get text.
                when (PrefsManager.getLanguage(this@VerifyMobileNumberActivity)) {
                    "en" -> binding.inputLayout.error = "Poor internet. Try again!"
                    "hi" -> binding.inputLayout.error = "खराब इंटरनेट. फिर कोशिश करो"
                }
            }
        })
    }

    /**
     * Sends mobile to ApiInterface.mobileVerify with a Basic auth header and two language values.
     * On status "200" it saves the token, user id and number, then routes by isRegistered: "0"
     * opens RegistrationActivity, while "1" and "2" mark the user logged in and open
     * MainMenuActivity.
     */
    private fun verifyMobile(mobile: String, loginType : String) {
        val credential = "API_USER" + ":" + "API_PASSWORD"
        // Basic authentication joins user and password with a colon and encodes them in Base64.
        // NO_WRAP keeps the encoded value free of line breaks so it fits in one header.
        val authHeader = "Basic " + Base64.encodeToString(credential.toByteArray(), Base64.NO_WRAP)
        // languagep is the raw stored value and goes in the last argument; languageauth comes from
        // getLanguage, goes first, and is remapped below.
        val languagep = PrefsManager.getInstance().getString(this@VerifyMobileNumberActivity, PrefsManager.LANGUAGE_KEY)
        var languageauth = PrefsManager.getLanguage(this@VerifyMobileNumberActivity)
        if (languageauth == "hi") {
            languageauth = "ta" // Hindi is sent as "ta"
        }

        val  apiInterface = ApiClient.getClient().create(ApiInterface::class.java) //Create Retrofit instance
        // The connectivity check runs before anything is sent; when offline, the else branch
        // resets the UI and shows a toast.
        if (AppUtils.isNetworkAvailable(this@VerifyMobileNumberActivity)) {
            // Blocks repeat taps while the request is in flight; every failure branch below
            // enables it again.
            binding.submitButton.isEnabled = false
            val call = apiInterface.mobileVerify(languageauth,authHeader,mobile,languagep)
            call.enqueue(object: Callback<VerifyMobileWithoutOTPResponse> {
                override fun onResponse(call: Call<VerifyMobileWithoutOTPResponse>, response: Response<VerifyMobileWithoutOTPResponse>) {

                    val verifyMobileResponse = response.body()

                    // status is compared as a string; a null body also fails this test and falls
                    // to the else branch.
                    if (verifyMobileResponse?.status == "200") {

                        binding.progressBar.visibility = View.GONE
                        binding.verifyingText.visibility = View.GONE
                        try {
                            // A missing body makes the !! throw; the catch below shows the
                            // exception message in inputLayout and enables submit again.
                            PrefsManager.getInstance().setString(this@VerifyMobileNumberActivity, PrefsManager.ACCESS_TOKEN_KEY, response.body()!!.data.accessToken)
                            PrefsManager.getInstance().setString(this@VerifyMobileNumberActivity, PrefsManager.USER_ID_KEY, response.body()!!.data.userId)
                            PrefsManager.getInstance().setString(this@VerifyMobileNumberActivity, "mobile_number", mobile)
                            // isRegistered is saved as its string form under login_type, and that
                            // same string chooses the next screen. A null data gives "null", which
                            // matches none of the cases and reaches the final else.
                            PrefsManager.getInstance().setString(this@VerifyMobileNumberActivity, "login_type", response.body()?.data?.isRegistered.toString())
                            if (response.body()?.data?.isRegistered.toString() == "0") {
                                val intentProfileDetails = Intent(this@VerifyMobileNumberActivity, RegistrationActivity::class.java)
                                intentProfileDetails.putExtra("mobile_number", mobile)
                                startActivity(intentProfileDetails)
                            } else if (response.body()?.data?.isRegistered.toString() == "1") {
                                PrefsManager.getInstance().setString(this@VerifyMobileNumberActivity, "register_verify", "1")
                                PrefsManager.getInstance().setString(this@VerifyMobileNumberActivity, "user_name", response.body()!!.data.userName)
                                PrefsManager.getInstance().setBoolean(this@VerifyMobileNumberActivity, PrefsManager.IS_LOGGED_IN_KEY,true)
                                val intentHome = Intent(this@VerifyMobileNumberActivity, MainMenuActivity::class.java)
                                // NEW_TASK with CLEAR_TASK empties the back stack, so pressing
                                // back from the main menu does not return to this screen.
                                intentHome.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intentHome)
                            }
                            else if (response.body()?.data?.isRegistered.toString() == "2") {
                                // Same as the "1" case except that register_verify is not written.
                                PrefsManager.getInstance().setString(this@VerifyMobileNumberActivity, "user_name", response.body()!!.data.userName)
                                PrefsManager.getInstance().setBoolean(this@VerifyMobileNumberActivity, PrefsManager.IS_LOGGED_IN_KEY,true)
                                val intentHome = Intent(this@VerifyMobileNumberActivity, MainMenuActivity::class.java)
                                intentHome.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intentHome)
                            } else {
                                // Any other isRegistered value keeps the user on this screen with
                                // submit enabled and the connection message shown.
                                binding.submitButton.isEnabled = true
                                binding.progressBar.visibility = View.GONE
                                when (PrefsManager.getLanguage(this@VerifyMobileNumberActivity)) {
                                    "en" -> binding.inputLayout.error = "Poor internet. Try again!"
                                    "hi" -> binding.inputLayout.error = "खराब इंटरनेट. फिर कोशिश करो"
                                }
                            }
                        }catch (e : Exception) {
                            binding.submitButton.isEnabled = true
                            // The concatenation turns a null message into the text "null" rather
                            // than leaving the error empty.
                            binding.inputLayout.error = "" + e.message
                        }
                    }
                    else {
                        // Covers a non-"200" status or a missing body: the progress views are
                        // hidden, the form comes back and the connection message is shown.
                        binding.submitButton.isEnabled = true
                        binding.progressBar.visibility = View.GONE
                        binding.verifyingText.visibility = View.GONE
                        showInputViews()
                        when (PrefsManager.getLanguage(this@VerifyMobileNumberActivity)) {
                            "en" -> binding.inputLayout.error = "Poor internet. Try again!"
                            "hi" -> binding.inputLayout.error = "खराब इंटरनेट. फिर कोशिश करो"
                        }
                    }
                }

                override fun onFailure(call: Call<VerifyMobileWithoutOTPResponse>, t: Throwable) {
                    // A transport failure resets the same views as a bad status, so the user can
                    // try again from the form.
                    showInputViews()
                    binding.progressBar.visibility = View.GONE
                    binding.verifyingText.visibility = View.GONE
                    binding.submitButton.isEnabled = true
                    when (PrefsManager.getLanguage(this@VerifyMobileNumberActivity)) {
                        "en" -> binding.inputLayout.error = "Poor internet. Try again!"
                        "hi" -> binding.inputLayout.error = "खराब इंटरनेट. फिर कोशिश करो"
                    }
                }
            })
        }
        else {
            // Offline: nothing is sent; the form is restored and a toast explains the reason
            // instead of an inputLayout error.
            showInputViews()
            binding.progressBar.visibility = View.GONE
            binding.verifyingText.visibility = View.GONE
            binding.submitButton.isEnabled = true
            AppUtils.showToast(this@VerifyMobileNumberActivity,getString(R.string.no_internet))
        }
    }

    /**
     * Undoes what handleHintResult hides and turns the progress views off; it is called on each
     * failure path of the lookup and the verification.
     */
    private fun showInputViews() {
        binding.progressBar.visibility = View.GONE
        binding.verifyingText.visibility = View.GONE
        binding.priradorView.visibility = View.VISIBLE
        binding.submitButton.visibility = View.VISIBLE
        binding.submitButton.isEnabled = true
        binding.inputLayout.visibility = View.VISIBLE
        binding.loginLayout.visibility = View.VISIBLE
        binding.hintLayout.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun applyLanguage(language: String) {

    }

    companion object {
        /**
         * Links the hint picker launch in requestPhoneHint to its result in onActivityResult; both
         * read this single value.
         */
        private var hintRequestCode = 1
    }
}
