/*
 * Collects a user's state, district, assembly constituency, block and panchayat through chained
 * dropdowns, then requests an OTP for the stored mobile number and opens
 * VerifyDemographicOtpActivity with the chosen ids. Each fetch method builds a Basic auth header
 * and enqueues a Retrofit call on ApiInterface. On a 200 status it refills a pair of parallel name
 * and id lists and attaches an ArrayAdapter, and item clicks store the id and start the next
 * level's fetch. A 60-second CountDownTimer drives the expiry text and the shared resendEnabled
 * flag, which OtpTextWatcher reads to choose what the submit button does.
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
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.pk.connect.network.ApiClient
import com.pk.connect.R
import com.pk.connect.models.login.SendOTPResponse
import com.pk.connect.models.register.BlocksResponse
import com.pk.connect.models.register.PanchayatResponse
import com.pk.connect.models.register.StatesResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import databinding.ActivityVerifyOtpDemographicDetailBinding
import locations.AssemblyResponse
import locations.DistrictsResponse
import app.common.PrefsManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ui.common.ViewIds

class VerifyOtpDemographicDetailActivity : AppCompatActivity() {
    /**
     * Each name list runs parallel to its id list: stateNames[i] is the label for stateIds[i], and
     * click handlers read the id at the clicked position. Both lists of a pair are cleared and
     * refilled together in the same response callback, so their lengths match.
     */
    val stateNames = ArrayList<String>()
    val stateIds = ArrayList<String>()
    val districtNames = ArrayList<String>()
    val districtIds = ArrayList<String>()
    val assemblyNames = ArrayList<String>()
    val assemblyIds = ArrayList<String>()
    val blockNames = ArrayList<String>()
    val blockIds = ArrayList<String>()
    val panchayatNames = ArrayList<String>()
    val panchayatIds = ArrayList<String>()
    /**
     * An empty string means no state has been picked yet. It is set by the state dropdown click
     * and sent as state_id by sendOtpAndProceed.
     */
    var selectedStateId: String = ""
    /**
     * Written by the district click handler. fetchAssemblies and fetchBlocks take a parameter of
     * the same name that shadows this field inside their bodies.
     */
    var selectedDistrictId :String = ""
    /**
     * Holds the one live expiry timer. startResendTimer cancels it before creating a new one, and
     * onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * True while an entered OTP may be submitted. The timer's onFinish sets it false, and a 200
     * response in sendOtp sets it true again. OtpTextWatcher reads it when the fourth digit
     * arrives.
     */
    var resendEnabled = true
    /**
     * Sent as panchayat_id. It stays empty unless a panchayat item is clicked, because
     * validateAndSubmit doesn't check the panchayat dropdown.
     */
    private var selectedPanchayatId :String = ""
    lateinit var binding: ActivityVerifyOtpDemographicDetailBinding
    /**
     * Kept so setupMobileNumberView can remove the previous watcher before it adds a new one.
     */
    private var otpTextWatcher: TextWatcher? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding must be assigned before anything else runs, since every handler and
        // callback reaches views through it. Reading it earlier throws
        // UninitializedPropertyAccessException.
        binding = ActivityVerifyOtpDemographicDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hidden until a request starts. Each fetch shows it and hides it again in its callback.
        binding.progressBar.visibility=View.GONE
        //Localization
        val language = PrefsManager.getLanguage(this)

        // Only "en" and "hi" are handled, so any other stored language keeps the layout's own
        // text.
        applyLocalizedText(language)
        // Set up views and event handlers
        binding.resendText.visibility=View.GONE
        // The countdown starts at once, then the OTP watcher is attached, then the state list
        // loads, which begins the dropdown chain.
        startResendTimer()
        setupMobileNumberView()
        fetchStates()
        // A resend hides the link, requests a new OTP, clears the entered digits and restarts the
        // 60-second countdown. Clearing otpView fires the current watcher with length 0, which
        // restores the unfilled button style before setupMobileNumberView swaps in a fresh
        // watcher.
        binding.resendText.setOnClickListener {
            binding.resendText.visibility = View.GONE
            binding.resendWaitText.visibility= View.VISIBLE
            sendOtp()
            binding.otpView.setText("")
            startResendTimer()
            setupMobileNumberView()
        }

        binding.otpView.setOnCompleteListener {
        }

        // The view found by ViewIds.submitLayout always runs validation. OtpTextWatcher separately
        // sets its own listener on binding.submitButton.
        findViewById<LinearLayout>(ViewIds.submitLayout).setOnClickListener {
            validateAndSubmit()

        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Cancelling stops any further onTick and onFinish calls, which would otherwise write to
        // the views of a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }
    /**
     * Requests a new OTP for the stored mobile number and is used by the resend link. When the
     * number is null or empty, nothing is sent and no message is shown.
     */
    private fun sendOtp() {
        val mobileNumber = PrefsManager.getInstance().getValue(this, "mobile_number")
        if (AppUtils.isNotNullOrEmpty(mobileNumber)) {
            val username = "YOUR_API_USERNAME"
            val password = "YOUR_API_PASSWORD"
            // Encode username and password for basic authentication
            val authString = "$username:$password"
            // NO_WRAP keeps the Base64 output on one line. The default flag adds line breaks,
            // which would corrupt the header value. Every fetch below builds the same header this
            // way.
            val auth = "Basic " + Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
            // Hindi is sent to the API as "ta"
            var selectedLanguage = PrefsManager.getLanguage(this)
            if (selectedLanguage == "hi") {
                selectedLanguage = "ta"
            }
            val apiService = ApiClient.getClient().create(ApiInterface::class.java)
            if (AppUtils.isNetworkAvailable(this)) {
                // Make API call
                binding.progressBar.visibility= View.VISIBLE
                // Retrofit runs the enqueued request off the main thread and on Android delivers
                // onResponse and onFailure on the main thread, so these callbacks can update views
                // directly.
                apiService.sendOTP(selectedLanguage, auth, mobileNumber)
                    .enqueue(object : Callback<SendOTPResponse> {
                        override fun onFailure(call: Call<SendOTPResponse>, t: Throwable) {
                            // Handle failure
                            binding.progressBar.visibility=View.GONE
                          AppUtils.showMessage(this@VerifyOtpDemographicDetailActivity,this@VerifyOtpDemographicDetailActivity.getString(R.string.error))
                        }

                        override fun onResponse(call: Call<SendOTPResponse>, response: Response<SendOTPResponse>) {
                            // Handle response
                            binding.progressBar.visibility=View.GONE
                            // Only a "200" status in the body turns resendEnabled back on. A null
                            // body or any other status leaves the flag as the timer left it.
                            if (response.body()?.status == "200") {
                                resendEnabled = true
                               }
                        }
                    })
            } else {
                AppUtils.showMessage(this,this.getString(R.string.no_internet))
            }
        }
    }
    /**
     * Overwrites static labels for Hindi only. For "en" the branch is empty, so the English text
     * comes from the layout.
     */
    private fun applyLocalizedText(language: String) {
        if (language == "en") {
        } else if (language == "hi") {
            binding.timerText.setText("ओटीपी समाप्त हो जाएगा")
            binding.verifyOtpTitle.text = "ओटीपी के साथ सत्यापित करें"
            binding.changeNumberText.text = "नंबर बदलें"
            binding.resendWaitText.text = "पुन: भेजें"
            binding.resendText.text = "पुन: भेजें"
            binding.submitText.text = "प्रस्तुत करें"
        }
    }

    /**
     * Counts down 60 seconds in 1-second ticks and writes the remaining time to timerText. When it
     * ends, it reveals the resend link and marks the OTP as expired.
     */
    private fun startResendTimer() {
        // Cancel any existing timer
        val timerDuration: Long =
            60000 // Timer duration (e.g., 60 seconds)
        val timerInterval: Long = 1000 // Timer interval (1 second)
        // Cancelling first means repeated resends never leave two timers writing to timerText at
        // the same time.
        countDownTimer?.cancel()
        // Create a new timer
        countDownTimer = object : CountDownTimer(timerDuration,
            timerInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Update the timer value on each tick
                val remainingTimeInSeconds: Long =
                    millisUntilFinished / 1000
                // Values below 10 get a leading zero written by hand, so 9 seconds shows as 00:09
                // while 45 shows as 00:45. A language other than en or hi leaves the text
                // unchanged.
                if (remainingTimeInSeconds < 10) {
                    if (PrefsManager.getLanguage(applicationContext).toString() == "en") {
                        binding.timerText.setText("Your OTP will expire in 00:0$remainingTimeInSeconds")
                    } else if (PrefsManager.getLanguage(applicationContext).toString() == "hi") {
                        binding.timerText.setText("आपका ओटीपी समाप्त हो जाएगा 00:0$remainingTimeInSeconds")
                    }
                }else{
                    if (PrefsManager.getLanguage(applicationContext).toString() == "en") {
                        binding.timerText.setText("Your OTP will expire in 00:$remainingTimeInSeconds")
                    } else if (PrefsManager.getLanguage(applicationContext).toString() == "hi") {
                        binding.timerText.setText("आपका ओटीपी समाप्त हो जाएगा 00:$remainingTimeInSeconds")
                    }
                }
            }

            // On expiry the resend link replaces the waiting text and resendEnabled turns false. A
            // four-digit entry made after this point gets the invalid-OTP message instead of
            // validation.
            override fun onFinish() {
                binding.resendText.visibility = View.VISIBLE
                binding.resendWaitText.visibility = View.GONE
                // Timer has finished
                if (PrefsManager.getLanguage(applicationContext).toString() == "en") {
                    binding.timerText.setText("Your OTP has been Expired 00:00")
                } else if (PrefsManager.getLanguage(applicationContext).toString() == "hi") {
                    binding.timerText.setText("आपका ओटीपी समाप्त हो गया है 00:00")
                }
                resendEnabled = false
            }
        }

        countDownTimer?.start()
    }

    /**
     * Loads assembly constituencies for a district. On a 200 status the assembly lists are
     * refilled and a new adapter is set, and the click handler installed at the end stores the
     * chosen id.
     */
    private fun fetchAssemblies(language: String, selectedDistrictId: String) {
        val username = "YOUR_API_USERNAME"
        val password = "YOUR_API_PASSWORD"

        // Encode username and password for basic authentication
        val authString = "$username:$password"
        val auth = "Basic " + Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
        // The API key is read from preferences under PrefsManager.API_KEY and passed as read.
        val APIKey = PrefsManager.getInstance().getValue(this@VerifyOtpDemographicDetailActivity, PrefsManager.API_KEY)
        var selectedLanguage = PrefsManager.getLanguage(this)
        if (selectedLanguage == "hi") {
            selectedLanguage = "ta"
        }
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        if (AppUtils.isNetworkAvailable(this)) {
            // Make API call
            binding.progressBar.visibility= View.VISIBLE
            apiService.getAC(selectedLanguage, APIKey, auth, selectedDistrictId)
                .enqueue(object : Callback<AssemblyResponse> {
                    override fun onResponse(
                        call: Call<AssemblyResponse>,
                        response: Response<AssemblyResponse>
                    ) {
                        // The status is compared as a string here, while fetchStates and
                        // fetchBlocks compare it with the number 200. Each comparison follows the
                        // type its response model gives status.
                        if (response.body()?.status == "200") {
                            binding.progressBar.visibility= View.GONE
                            assemblyNames.clear()
                            assemblyIds.clear()
                            // This is reached only after the safe call above found a body with
                            // status "200", so body() is non-null here.
                            val assemblyList = response.body()!!.data
                            val size = assemblyList.size
                            for (i in 0 until size) {
                                assemblyNames.add(assemblyList[i].name)
                                assemblyIds.add(assemblyList[i].id)
                            }
                            binding.assemblyDropdown.setAdapter(
                                ArrayAdapter(this@VerifyOtpDemographicDetailActivity, R.layout.items_list, assemblyNames)
                            )

                        }
                    }

                    override fun onFailure(call: Call<AssemblyResponse>, t: Throwable) {
                        // Handle failure
                        binding.progressBar.visibility= View.GONE
                        AppUtils.showMessage(this@VerifyOtpDemographicDetailActivity,this@VerifyOtpDemographicDetailActivity.getString(R.string.error))
                    }
                })
        }else{
            AppUtils.showMessage(this,this.getString(R.string.no_internet))
        }
        // The adapter is attached right away over the shared assemblyNames list; the callback
        // refills the list and attaches a fresh adapter over it.
        val assemblyAdapter = ArrayAdapter(
            this,
            R.layout.items_list,
            assemblyNames
        )
        binding.assemblyDropdown.setAdapter(assemblyAdapter)
        // The position indexes assemblyIds. That index matches the clicked label because both
        // lists are filled in the same loop.
        binding.assemblyDropdown.onItemClickListener =
            OnItemClickListener { adapterView, view, position, id ->
                // Handle item selection
                selectedAssemblyId = assemblyIds[position]
                binding.assemblyInputLayout.isErrorEnabled = false
            }
    }

    /**
     * Loads blocks for a district. Once they load, it wires the block dropdown so that a pick
     * stores the block id and loads that block's panchayats.
     */
    private fun fetchBlocks(language: String, selectedDistrictId: String) {

        val username = "YOUR_API_USERNAME"
        val password = "YOUR_API_PASSWORD"

        // Encode username and password for basic authentication
        val authString = "$username:$password"
        val auth = "Basic " + Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
        val APIKey = PrefsManager.getInstance().getValue(this@VerifyOtpDemographicDetailActivity, PrefsManager.API_KEY)
        var selectedLanguage = PrefsManager.getLanguage(this)
        if (selectedLanguage == "hi") {
            selectedLanguage = "ta"
        }

        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        if (AppUtils.isNetworkAvailable(this)) {
            // Make API call
            binding.progressBar.visibility= View.VISIBLE
            apiService.getBlock(auth,selectedLanguage, APIKey, selectedDistrictId)
                .enqueue(object : Callback<BlocksResponse> {
                    override fun onResponse(
                        call: Call<BlocksResponse>,
                        response: Response<BlocksResponse>
                    ) {
                        if (response.body()?.status == 200) {
                            binding.progressBar.visibility= View.GONE
                            blockNames.clear()
                            blockIds.clear()
                            val blocksList = response.body()!!.data
                            // indices walks 0 until blocksList.size, so an empty list leaves both
                            // block lists empty and gives an adapter with no items.
                            for (i in blocksList.indices) {
                                blockNames.add(blocksList[i].blockName)
                                blockIds.add(blocksList[i].blockId)
                            }

                            val blockAdapter = ArrayAdapter(
                                this@VerifyOtpDemographicDetailActivity,
                                R.layout.items_list,
                                blockNames
                            )
                            binding.blockDropdown.setAdapter(blockAdapter)
                            binding.blockDropdown.onItemClickListener =
                                OnItemClickListener { adapterView, view, position, id ->
                                    // Handle item selection
                                    binding.blockInputLayout.isErrorEnabled = false
                                    selectedBlockId = blockIds[position]
                                    binding.submitButton.setBackgroundResource(R.drawable.otp_verify_bg)
                                    binding.submitText.setTextColor(Color.parseColor("#2A2A2B"))
                                    // The panchayat text is cleared before the new list loads, so
                                    // a panchayat from another block isn't left showing. The test
                                    // reads this method's selectedDistrictId parameter, and the
                                    // fetch receives blockIds[position].
                                    if (!selectedDistrictId.isEmpty()) {
                                        // Call the API to fetch panchayats based on the selected block ID
                                        binding.panchayatDropdown.setText("")
                                        fetchPanchayats(selectedLanguage, blockIds[position])
                                    }

                                }

                        }
                    }

                    override fun onFailure(call: Call<BlocksResponse>, t: Throwable) {
                        // Handle failure
                        binding.progressBar.visibility= View.GONE
                        AppUtils.showMessage(this@VerifyOtpDemographicDetailActivity,this@VerifyOtpDemographicDetailActivity.getString(R.string.error))
                    }
                })
        }else{
            AppUtils.showMessage(this,this.getString(R.string.no_internet))
        }
    }

    /**
     * Loads districts for a state. A district pick clears the lower levels and then starts the
     * assembly and block fetches, which run independently and may finish in either order.
     */
    private fun fetchDistricts(language: String, selectedStateId: String) {
        val username = "YOUR_API_USERNAME"
        val password = "YOUR_API_PASSWORD"

        // Encode username and password for basic authentication
        val authString = "$username:$password"
        val auth = "Basic " + Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
        val APIKey = PrefsManager.getInstance().getValue(this@VerifyOtpDemographicDetailActivity, PrefsManager.API_KEY)

        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        if (AppUtils.isNetworkAvailable(this)) {
            // Make API call
            binding.progressBar.visibility= View.VISIBLE
            // The language passed here comes from fetchStates, already mapped from "hi"
            // to "ta".
            apiService.getDistricts(language, selectedStateId, APIKey, auth)
                .enqueue(object : Callback<DistrictsResponse> {
                    override fun onResponse(
                        call: Call<DistrictsResponse>,
                        response: Response<DistrictsResponse>
                    ) {
                        if (response.body()?.status == "200") {
                            binding.progressBar.visibility= View.GONE
                            districtNames.clear()
                            districtIds.clear()
                            val districtItems = response.body()!!.data

                            for (item in districtItems) {
                                districtNames.add(item.name)
                                districtIds.add(item.id)
                            }

                            val districtAdapter = ArrayAdapter(
                                this@VerifyOtpDemographicDetailActivity,
                                R.layout.items_list,
                                districtNames
                            )
                            binding.districtDropdown.setAdapter(districtAdapter)
                            binding.districtDropdown.onItemClickListener =
                                OnItemClickListener { adapterView, view, position, _ ->
                                    // Handle item selection
                                    binding.districtInputLayout.isErrorEnabled = false
                                    // The field is assigned before the empty test, so the test
                                    // sees the id that was just picked.
                                    selectedDistrictId = districtIds[position]
                                    binding.submitButton.setBackgroundResource(R.drawable.otp_verify_bg)
                                    binding.submitText.setTextColor(Color.parseColor("#2A2A2B"))
                                    setSelectedDistrictName(districtNames[position])
                                    // Resetting the lower ids here stops sendOtpAndProceed from
                                    // sending an assembly, block or panchayat that belongs to the
                                    // previous district.
                                    if (!selectedDistrictId.isEmpty()) {
                                        binding.assemblyDropdown.setText("")
                                        binding.blockDropdown.setText("")
                                        binding.panchayatDropdown.setText("")
                                        selectedAssemblyId = ""
                                        selectedBlockId = ""
                                        selectedPanchayatId = ""
                                        fetchAssemblies(language, selectedDistrictId)
                                        fetchBlocks(language, selectedDistrictId)
                                    }
                                }
                        }
                    }

                    // A failure only hides the progress bar, with no message, and the district
                    // lists keep whatever they held before.
                    override fun onFailure(call: Call<DistrictsResponse>, t: Throwable) {
                        // Handle failure
                        binding.progressBar.visibility= View.GONE
                    }
                })
        }else{
            AppUtils.showMessage(this,this.getString(R.string.no_internet))
        }
    }

    /**
     * This is the final step after validation. It requests an OTP and, on a 200 status, opens
     * VerifyDemographicOtpActivity carrying every selected id. The submit button stays disabled
     * while the call runs and is enabled again on a non-200 response or a failure.
     */
    private fun sendOtpAndProceed() {
        if (AppUtils.isNetworkAvailable(this)) {
        //disable the button for the api hit
        binding.submitButton.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
        var selectedLanguage = PrefsManager.getLanguage(this)
        val username = "YOUR_API_USERNAME"
        val password = "YOUR_API_PASSWORD"
        // Encode username and password for basic authentication
        val authString = "$username:$password"
        val auth = "Basic " + Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
        var APIKey = PrefsManager.getInstance().getValue(this, PrefsManager.API_KEY)

        var mobileNumber = PrefsManager.getInstance().getValue(this, "mobile_number")
        val selectedOption = PrefsManager.getInstance().getValue(this, "login_type")
        val IsRegister = PrefsManager.getInstance().getValue(this, "register_verify")
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)


        // Concatenating with "" turns a null value into the text "null" rather than passing null.
        // The stored language is sent as read, with no mapping.
        apiService.sendOTP("" + selectedLanguage, "" + auth, "" + mobileNumber)
            .enqueue(object : Callback<SendOTPResponse> {
                override fun onResponse(
                    call: Call<SendOTPResponse>,
                    response: Response<SendOTPResponse>
                ) {

                    if (response.body()?.status.toString() == "200") {

                        val intent = Intent(this@VerifyOtpDemographicDetailActivity, VerifyDemographicOtpActivity::class.java)
                        // Ids that were never picked go out as empty strings. block_id and
                        // panchayat_id can be empty because validation checks only state, district
                        // and assembly.
                        intent.putExtra("state_id",selectedStateId)
                        intent.putExtra("district_id",selectedDistrictId)
                        intent.putExtra("assembly_constituency_id",selectedAssemblyId)
                        intent.putExtra("block_id",selectedBlockId)
                        intent.putExtra("panchayat_id",selectedPanchayatId)
                        // NEW_TASK together with CLEAR_TASK clears the existing task before the
                        // new activity starts, so this screen isn't left behind it. That is why
                        // the button and progress bar are not reset on success.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)


                    } else {
                        binding.submitButton.isEnabled = true
                        binding.progressBar.visibility = View.GONE
                        if (PrefsManager.getLanguage(this@VerifyOtpDemographicDetailActivity) == "en") {
                        } else if (PrefsManager.getLanguage(this@VerifyOtpDemographicDetailActivity) == "hi") {
                        }
                    }
                }

                override fun onFailure(call: Call<SendOTPResponse>, t: Throwable) {
                    binding.submitButton.isEnabled = true
                    binding.progressBar.visibility = View.GONE
                    if (PrefsManager.getLanguage(this@VerifyOtpDemographicDetailActivity) == "en") {
                    } else if (PrefsManager.getLanguage(this@VerifyOtpDemographicDetailActivity) == "hi") {
                    }
                }
            })

        }else{
            AppUtils.showMessage(this,this.getString(R.string.no_internet))
        }
    }

    /**
     * Loads panchayats for one block and sets up the dropdown so that a pick stores the panchayat
     * id and switches the submit button to the bg_next_button style.
     */
    private fun fetchPanchayats(language: String?, selectedBlockId: String) {
        val username = "YOUR_API_USERNAME"
        val password = "YOUR_API_PASSWORD"

        // Encode username and password for basic authentication
        val authString = "$username:$password"
        val auth = "Basic " + Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
        val APIKey = PrefsManager.getInstance().getValue(this@VerifyOtpDemographicDetailActivity, PrefsManager.API_KEY)
        var selectedLanguage = PrefsManager.getLanguage(this)
        if (selectedLanguage == "hi") {
            selectedLanguage = "ta"
        }
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        if (AppUtils.isNetworkAvailable(this)) {
            binding.progressBar.visibility= View.VISIBLE
            apiService.getPanchayat(auth,selectedLanguage, APIKey, selectedBlockId)
                .enqueue(object : Callback<PanchayatResponse> {

                    override fun onResponse(
                        call: Call<PanchayatResponse>,
                        response: Response<PanchayatResponse>
                    ) {
                        // Same refill pattern as assemblies: clear both lists, copy name and id
                        // from each item in order, then attach a new adapter.
                        if (response.body()?.status == "200") {
                            binding.progressBar.visibility= View.GONE
                            panchayatNames.clear()
                            panchayatIds.clear()
                            val panchayatList = response.body()!!.data
                            val size = panchayatList.size
                            for (i in 0 until size) {
                                panchayatNames.add(panchayatList[i].panchayatName)
                                panchayatIds.add(panchayatList[i].panchayatId)
                            }
                            binding.panchayatDropdown.setAdapter(
                                ArrayAdapter(this@VerifyOtpDemographicDetailActivity, R.layout.items_list, panchayatNames)
                            )
                        }
                    }

                    override fun onFailure(call: Call<PanchayatResponse>, t: Throwable) {
                        // Handle failure
                        binding.progressBar.visibility= View.GONE
                        AppUtils.showMessage(this@VerifyOtpDemographicDetailActivity,this@VerifyOtpDemographicDetailActivity.getString(R.string.error))
                    }
                })
        }else{
            AppUtils.showMessage(this,this.getString(R.string.no_internet))
        }
        // Same pattern as assemblies: the adapter wraps panchayatNames, and the callback refills it
        // under a fresh adapter.
        val panchayatAdapter =
            ArrayAdapter(this, R.layout.items_list, panchayatNames)
        binding.panchayatDropdown.setAdapter(panchayatAdapter)
        // The position indexes panchayatIds, which is filled in step with panchayatNames.
        binding.panchayatDropdown.onItemClickListener =
            OnItemClickListener { parent, view, position, id ->
                selectedPanchayatId = panchayatIds[position]
                binding.submitButton.setBackgroundResource(R.drawable.bg_next_button)
                binding.submitText.setTextColor(Color.parseColor("#2A2A2B"))
                binding.assemblyInputLayout.isErrorEnabled = false
            }

    }

    /**
     * Starts the chain by loading all states when the screen is created. The click handler
     * captures selectedLanguage and hands it to fetchDistricts.
     */
    private fun fetchStates() {
        var selectedLanguage = PrefsManager.getLanguage(this)
        if (selectedLanguage == "hi") {
            selectedLanguage = "ta"
        }

        // Encode username and password for basic authentication
        val username = "YOUR_API_USERNAME"
        val password = "YOUR_API_PASSWORD"
        val authString = "$username:$password"
        val auth = "Basic " + Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
        val APIKey = PrefsManager.getInstance().getValue(this@VerifyOtpDemographicDetailActivity, PrefsManager.API_KEY)

        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        if (AppUtils.isNetworkAvailable(this)) {
            binding.progressBar.visibility= View.VISIBLE
            apiService.getStates(selectedLanguage, APIKey, auth)
                .enqueue(object : Callback<StatesResponse> {
                    override fun onResponse(
                        call: Call<StatesResponse>,
                        response: Response<StatesResponse>
                    ) {
                        if (response.body()?.status == 200) {
                            binding.progressBar.visibility= View.GONE
                            stateNames.clear()
                            stateIds.clear()
                            // The body is non-null here because the safe call above matched status
                            // 200.
                            val states = response.body()!!.data

                            for (  item in states) {
                                stateNames.add(item.stateName)
                                stateIds.add(item.stateId)
                            }
                            val adapter = ArrayAdapter(this@VerifyOtpDemographicDetailActivity, R.layout.items_list, stateNames)
                            binding.stateDropdown.setAdapter(adapter)
                            binding.stateDropdown.onItemClickListener = OnItemClickListener { adapterView, view, position, id ->
                                // Handle item selection
                                binding.stateInputLayout.isErrorEnabled = false
                                selectedStateId = stateIds[position]
                                binding.submitButton.setBackgroundResource(R.drawable.otp_verify_bg)
                                binding.submitText.setTextColor(Color.parseColor("#2A2A2B"))
                                // Choosing a state clears the district and assembly text and
                                // removes the assembly adapter, so entries from the old state
                                // can't be picked. Block and panchayat text and the selected ids
                                // stay until a district is picked.
                                if (!selectedStateId.isEmpty()) {
                                    // Call the API to fetch districts based on the selected state ID
                                    binding.assemblyDropdown.setText("")
                                    binding.districtDropdown.setText("")
                                    binding.assemblyDropdown.setText("")
                                    binding.assemblyDropdown.setAdapter<ArrayAdapter<String>>(null)
                                    fetchDistricts(selectedLanguage, selectedStateId)
                                }
                            }
                        }
                    }

                    // A failure only hides the progress bar, with no message. fetchStates is
                    // called only from onCreate, so the state dropdown stays empty for the life of
                    // this screen.
                    override fun onFailure(call: Call<StatesResponse>, t: Throwable) {
                        // Handle failure
                        binding.progressBar.visibility= View.GONE
                    }
                })
        }else{
            AppUtils.showMessage(this,this.getString(R.string.no_internet))
        }
    }

    /**
     * Returns the assembly id, which stays empty until an assembly item is clicked and is reset on
     * each district pick.
     */
    fun getSelectedAssemblyId(): String {
        return selectedAssemblyId
    }

    private var selectedAssemblyId: String = ""
    /**
     * Returns the selected panchayat id, which stays empty until a panchayat item is clicked and
     * is reset on each district pick.
     */
    fun getSelectedTxtPanchvalue(): String {
        return selectedPanchayatId
    }

    /**
     * Sent as block_id. It is set by the block click handler and reset to empty on each district
     * pick.
     */
    var selectedBlockId: String = ""

    fun setSelectedDistrictName(selectedDistrictName: String?) {}

    /**
     * Checks the visible dropdown text rather than the stored ids and marks each empty field with
     * an error in the current language. The errors are cleared by the item click handlers through
     * isErrorEnabled, not here.
     */
    private fun validateAndSubmit() {
        if (binding.stateDropdown.getText().toString() == "") {
            if (PrefsManager.getLanguage(this).equals("en")) {
                binding.stateInputLayout.error = "Please Select Your State"
            } else if (PrefsManager.getLanguage(this).equals("hi")) {
                binding.stateInputLayout.error = "कृपया अपना राज्य चुनें"
            }
        }
        if (binding.districtDropdown.getText().toString() == "") {
            if (PrefsManager.getLanguage(this).equals("en")) {
                binding.districtInputLayout.error = "Please Select Your District"
            } else if (PrefsManager.getLanguage(this).equals("hi")) {
                binding.districtInputLayout.error = "कृपया अपने जिले का चयन करें"
            }
        }

        if (binding.assemblyDropdown.getText().toString() == "") {
            if (PrefsManager.getLanguage(this).equals("en")) {
                binding.assemblyInputLayout.error = "Please Select Your Assembly Constituency"
            } else if (PrefsManager.getLanguage(this).equals("hi")) {
                binding.assemblyInputLayout.error = "कृपया अपना विधानसभा क्षेत्र चुनें"
            }
        }

        // All three fields are rechecked together, so an empty field shows the generic
        // fill-details message as well as its own error. Block and panchayat are not required.
        if (binding.stateDropdown.getText().toString() != "" && binding.districtDropdown.getText().toString() != "" && binding.assemblyDropdown.getText().toString() != "") {
            sendOtpAndProceed()
        } else {
            AppUtils.showMessage(this,this.getString(R.string.fill_details_error))
        }

    }

    /**
     * Watches the OTP field and restyles the submit button by text length. At exactly four
     * characters it hides the keyboard and installs the submit click action.
     */
    private class OtpTextWatcher(
        private val binding: ActivityVerifyOtpDemographicDetailBinding,
        private val activity: VerifyOtpDemographicDetailActivity
    ) : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            // Not used
        }
        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            val length = charSequence.length
            // One to three characters means the user is still typing, so only the error text is
            // hidden.
            if (length in 1..3) {
                binding.otpErrorText.visibility = View.GONE
            } else if (charSequence.length == 4) {
                binding.submitButton.setBackgroundResource(R.drawable.bg_next_button)
                binding.submitText.setTextColor(Color.parseColor("#2A2A2B"))
                AppUtils.hideKeyboard(activity)
                binding.otpErrorText.visibility = View.GONE

                // The choice is made when the fourth character arrives. If the timer expires
                // later, the listener set here stays in place until the text reaches four
                // characters again.
                if (activity.resendEnabled) {
                    binding.submitButton.setOnClickListener {


                        activity.validateAndSubmit()


                    }
                } else {
                    // After expiry a complete OTP only shows an invalid-OTP message, and nothing
                    // is submitted. Languages other than en and hi show nothing.
                    binding.submitButton.setOnClickListener()
                    {
                        if (PrefsManager.getLanguage(activity ) == "en") {
                            AppUtils.showMessage(activity ,"Please enter a valid OTP")
                        } else if (PrefsManager.getLanguage(activity ) == "hi") {
                            AppUtils.showMessage(activity ,"कृपया एक मान्य ओटीपी दर्ज करें")
                        }
                    }
                }
            } else {
                // Zero characters, or more than four, restore the unfilled button style and hide
                // both the error layout and the error text.
                binding.submitButton.setBackgroundResource(R.drawable.otp_verify_bg)
                binding.submitText.setTextColor(Color.parseColor("#2A2A2B"))
                binding.otpErrorLayout.visibility=View.GONE
                binding.otpErrorText.visibility = View.GONE
            }
        }

        override fun afterTextChanged(editable: Editable?) {
            // Not used
        }
    }




    /**
     * Shows the stored mobile number and attaches a fresh OtpTextWatcher. It is called from
     * onCreate and again on each resend.
     */
    private fun setupMobileNumberView() {
        var mobileNumber = PrefsManager.getInstance().getValue(this, "mobile_number")
        binding.mobileNumberText.setText(mobileNumber)
        // Each call replaces the previous OtpTextWatcher, so only one watcher is attached.
        otpTextWatcher?.let { binding.otpView.removeTextChangedListener(it) }
        otpTextWatcher = OtpTextWatcher(binding, this)
        binding.otpView.addTextChangedListener(otpTextWatcher)
        // Opens the mobile number screen with startActivity alone, without finishing this one.
        binding.changeNumberLayout.setOnClickListener {
            startActivity(Intent(this, VerifyMobileNumberActivity::class.java));
               }
    }
}
